/*
 * Shows wishlist products as RecyclerView rows and sends row actions back to the caller through
 * the callbacks passed to the constructor. onCreateViewHolder picks one of two row layouts from
 * the section's product image type, and onBindViewHolder hands each row to that holder's bind.
 * Both holders fill title, vendor, HTML price, date, variant and a themed add-to-cart button from
 * the product at the position and from store settings read once in the constructor. Binding the
 * second-to-last row of a list longer than two calls onLoadMore. wishListedProducts replaces the
 * stored id list and rebinds every row.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButtonKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListProductPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListProductSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProduct;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreStyleSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The Advanced WishList Products Adapter
 * [context] --> Context
 * [mList] --> list of Wish list products
 * [settings] --> Wish list settings
 * extends [RecyclerView.Adapter]
 */

public final class AdvancedWishListProductsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used for Glide requests and dp conversion in both holders.
     */
    private final Context context;
    /**
     * Products backing the rows; may be null, which getItemCount treats as zero rows.
     */
    private ArrayList<AdvancedWishListProduct> mList;
    /**
     * Section settings that pick the row layout, image scaling and vendor visibility.
     */
    private AppSectionData settings;
    private final AppButton mAppButton;
    private final AppLanguage mLanguage;

    /**
     * Called with the bound product when the row itself is tapped.
     */
    private Function1<? super AdvancedWishListProduct, Unit> onItemSelected;
    /**
     * Called with the product and the adapter position it had when its row was bound, from the
     * close icon's click.
     */
    private Function2<? super AdvancedWishListProduct, ? super Integer, Unit> onItemDeleted;
    /**
     * Called only for in-stock products, from the add-to-cart button.
     */
    private Function1<? super AdvancedWishListProduct, Unit> onItemAddToCart;
    /**
     * Called when binding reaches the second-to-last row, so the caller can fetch more items.
     */
    private Function0<Unit> onLoadMore;
    /**
     * Wishlist texts for the date label and button captions; null when the application has no
     * advanced wishlist settings, and every lookup then falls back to English text.
     */
    private final AdvancedWishListStoreLanguageSettings wishListLanguage;
    /**
     * Store-level style source for button colors and corner radius; null makes bind use fixed
     * defaults.
     */
    private AdvancedWishListStoreSettings wishlistSetting;
    /**
     * Id list replaced by wishListedProducts; starts empty.
     */
    private ArrayList<String> wishList;

    public AdvancedWishListProductsAdapter(
            Context context, ArrayList<AdvancedWishListProduct> mList, AppSectionData settings,
            Function1<? super AdvancedWishListProduct, Unit> onItemSelected,
            Function2<? super AdvancedWishListProduct, ? super Integer, Unit> onItemDeleted,
            Function1<? super AdvancedWishListProduct, Unit> onItemAddToCart,
            Function0<Unit> onLoadMore) {
        super();
        // Each check throws as soon as a required argument is null, so a bad call fails at
        // construction instead of during a later bind; mList is not checked and may stay null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(onItemDeleted, "onItemDeleted");
        Intrinsics.checkNotNullParameter(onItemAddToCart, "onItemAddToCart");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.onItemSelected = onItemSelected;
        this.onItemDeleted = onItemDeleted;
        this.onItemAddToCart = onItemAddToCart;
        this.onLoadMore = onLoadMore;
        // Language, button and wishlist settings are read from BaseApplication once here, so later
        // binds use these references rather than fetching them again.
        mLanguage = BaseApplication.Companion.getLanguage();
        mAppButton = BaseApplication.Companion.getAppButton();
        AdvancedWishListStoreSettings advanced = BaseApplication.Companion.getAdvancedWishListStoreSettings();
        // Only the language part of the advanced settings is kept here; a missing settings object
        // leaves it null.
        wishListLanguage = advanced == null ? null : advanced.getLanguage();
        wishlistSetting = BaseApplication.Companion.getAdvancedWishListStoreSettings();
        wishList = new ArrayList<>();
    }

    /**
     * Alternate constructor taking a bit mask: when bit 64 of i is set, the passed function0 is
     * ignored and onLoadMore becomes a callback that just returns Unit. For example i = 64 gives a
     * no-op load-more, while i = 0 keeps function0.
     */
    public AdvancedWishListProductsAdapter(Context context, ArrayList arrayList, AppSectionData appSectionData, Function1 function1, Function2 function2, Function1 function12, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, arrayList, appSectionData, function1, function2, function12, (i & 64) != 0 ? new Function0<Unit>() {
            @Override // kotlin.jvm.functions.Function0
            public final Unit invoke() {
                return Unit.INSTANCE;
            }
        } : function0);
    }

    /**
     * Row count is the list size, or 0 when the list is null, so a null list shows an empty view
     * without failing.
     */
    @Override
    public int getItemCount() {
        ArrayList<AdvancedWishListProduct> arrayList = this.mList;
        return arrayList == null ? 0 : arrayList.size();
    }

    public final AppButton getMAppButton() {
        return mAppButton;
    }

    public final AppLanguage getMLanguage() {
        return mLanguage;
    }

    /**
     * Dispatches to whichever holder type onCreateViewHolder produced; any other holder type is
     * left untouched.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SquareHolder) {
            ((SquareHolder) holder).bind(position);
        } else if (holder instanceof PortraitHolder) {
            ((PortraitHolder) holder).bind(position);
        }
    }

    /**
     * viewType is not read: the layout depends only on settings, so every row of one adapter has
     * the same shape.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate;
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");


        // Only the exact value "square" selects the square layout; any other value, including
        // null, falls through to the portrait layout.
        if (Intrinsics.areEqual(settings.getProductImageType(), "square")) {
            inflate = DataBindingUtil.inflate(inflater, R.layout.item_advanced_wish_list_product_square, parent, false);
            // Throws if inflation returned null rather than passing a null binding to the holder.
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
            return new SquareHolder((ItemAdvancedWishListProductSquareBinding) inflate);
        } else {
            inflate = DataBindingUtil.inflate(inflater, R.layout.item_advanced_wish_list_product_portrait, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
            return new PortraitHolder((ItemAdvancedWishListProductPortraitBinding) inflate);
        }
    }

    /**
     * Clears the stored list before copying so the adapter keeps exactly the given ids, with no
     * leftovers or duplicates from an earlier call. notifyDataSetChanged then rebinds every
     * visible row.
     */
    public final void wishListedProducts(ArrayList<String> mList) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.wishList.clear();
        this.wishList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Holder for the portrait layout; its bind reads the adapter's list, settings and callbacks
     * directly, so it only works as an inner object of this adapter.
     */
    public final class PortraitHolder extends RecyclerView.ViewHolder {
        private ItemAdvancedWishListProductPortraitBinding binding;

        public PortraitHolder(ItemAdvancedWishListProductPortraitBinding binding) {
            super(binding.getRoot());
            // Checks the enclosing adapter reference before the holder uses adapter state.
            Intrinsics.checkNotNullParameter(AdvancedWishListProductsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

        }

        /**
         * Fills one row from mList at the given position. A null list or null element is replaced
         * by an empty AdvancedWishListProduct, so binding goes on with its default values. Colors
         * pass through Color.parseColor, which throws IllegalArgumentException on a string it
         * cannot parse.
         */
        @SuppressLint("SetTextI18n")
        public void bind(final int position) {

            AdvancedWishListProduct advancedWishListProduct = mList == null ? null : mList.get(position);
            if (advancedWishListProduct == null)
                advancedWishListProduct = new AdvancedWishListProduct();
            // In "fill" mode the image is center-cropped and given the placeholder before the load
            // starts.
            if (Intrinsics.areEqual(settings.getImageViewType(), "fill")) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);

            }

            if (advancedWishListProduct.getImage() != null) {
                // withPlaceholder wraps the request with the place_holder drawable, and into()
                // binds the load to this ImageView.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().load(advancedWishListProduct.getImage());
                GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), requestBuilder)
                        .into(binding.ivProductImage);

            } else {
                // With no image URL, any Glide request still tied to this recycled view is cleared
                // first, so an earlier product's image cannot finish loading into it after the
                // placeholder is set.
                Glide.with(context).clear(binding.ivProductImage);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            // A null title is set to empty text so a recycled row does not keep the previous
            // product's title.
            if (advancedWishListProduct.getTitle() != null) {
                binding.tvProductTitle.setText(advancedWishListProduct.getTitle());
            } else {
                binding.tvProductTitle.setText("");
            }

            // Vendor visibility is set on every bind because the view may be recycled from a row
            // where it was shown.
            if (settings.getShowVendor()) {

                ViewExtKt.beGone(binding.tvProductVendor);
                if (advancedWishListProduct.getVendor() != null) {
                    // The vendor is shown only when the setting is on and the vendor is non-empty.
                    // A null vendor hides the view.
                    if (!Intrinsics.areEqual(advancedWishListProduct.getVendor(), "")) {
                        HulkTextView tv_product_vendor = binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tv_product_vendor, "binding.tvProductVendor");
                        ViewExtKt.beVisible(tv_product_vendor);
                        binding.tvProductVendor.setText(advancedWishListProduct.getVendor());
                    } else {
                        HulkTextView tv_product_vendor = binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tv_product_vendor, "binding.tvProductVendor");
                        ViewExtKt.beGone(tv_product_vendor);
                    }

                }
            } else {
                HulkTextView tv_product_vendor = binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(tv_product_vendor, "binding.tvProductVendor");
                ViewExtKt.beGone(tv_product_vendor);
            }
            // Price is parsed as HTML so markup in the price string is rendered; API 24 and up use
            // the mode-taking overload with legacy mode, older versions use the single-argument
            // form.
            if (advancedWishListProduct.getPrice() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvCurrentPrice.setText(Html.fromHtml(advancedWishListProduct.getPrice(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvCurrentPrice.setText(Html.fromHtml(advancedWishListProduct.getPrice()));
                }
            } else {
                // A null price clears the text instead of leaving a recycled value.
                binding.tvCurrentPrice.setText("");
            }
            // Date line is the configured label, or "Added on" when there is no language settings
            // object or no label, then one space, then the product's added-on value.
            binding.tvDate.setText((wishListLanguage == null || wishListLanguage.getDateLabel() == null ? "Added on" : wishListLanguage.getDateLabel()) + " " + advancedWishListProduct.getAddedOn());
            String variantOptions = advancedWishListProduct.getVariantOptions();
            // Shows "-" for a null or empty variant, or for "Default Title" in any letter case;
            // for example "default title" becomes "-" while "Red / M" is shown unchanged.
            binding.tvVariant.setText(
                    variantOptions == null || variantOptions.isEmpty()
                            || StringsKt.equals(variantOptions, "Default Title", true)
                            ? "-"
                            : variantOptions
            );
            AdvancedWishListStoreStyleSettings style = wishlistSetting == null ? null : wishlistSetting.getStyle();
            // Theme color defaults to black and button text color to white when style or the field
            // is missing.
            String themeColor = style == null || style.getThemeColor() == null ? "#000000" : style.getThemeColor();
            binding.btnAddToCart.setBackgroundColor(Color.parseColor(themeColor));
            String buttonTextColor = style == null || style.getButtonTextColor() == null ? "#FFFFFF" : style.getButtonTextColor();
            binding.btnAddToCart.setTextColor(Color.parseColor(buttonTextColor));

            // Without a settings object the radius stays the raw 5. With one, the configured
            // radius, or 5 if absent, goes through dpToPx with the context before setCornerRadius.
            int cornerRadius = 5;
            if (wishlistSetting != null) {
                Integer buttonBorderRadius = style == null ? null : style.getButtonBorderRadius();
                cornerRadius = HulkButtonKt.dpToPx(context, buttonBorderRadius == null ? 5f : buttonBorderRadius.floatValue());
            }
            binding.btnAddToCart.setCornerRadius(cornerRadius);

            // In-stock rows keep the theme color and show the move-to-cart caption, defaulting to
            // "Add to cart". Out-of-stock rows overwrite the theme background set above with grey,
            // so this step must come after it, and show the out-of-stock caption or "Out of
            // stock".
            if (advancedWishListProduct.getInStock()) {
                AdvancedWishListLanguage buttonLanguage = wishListLanguage == null ? null : wishListLanguage.getButton();
                String moveToCart = buttonLanguage == null ? null : buttonLanguage.getMoveToCart();
                binding.btnAddToCart.setText(moveToCart == null ? "Add to cart" : moveToCart);
            } else {
                binding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"));
                AdvancedWishListLanguage buttonLanguage = wishListLanguage == null ? null : wishListLanguage.getButton();
                String outOfStock = buttonLanguage == null ? null : buttonLanguage.getOutOfStock();
                binding.btnAddToCart.setText(outOfStock == null ? "Out of stock" : outOfStock);
            }

            // Final copy so the click lambdas below can capture the product chosen for this bind.
            final AdvancedWishListProduct product = advancedWishListProduct;
            // Stock is checked again at click time, so tapping an out-of-stock button does
            // nothing.
            binding.btnAddToCart.setOnClickListener(view -> {

                // Add the product to cart
                if (product.getInStock()) onItemAddToCart.invoke(product);
            });
            // The close icon is tinted with the same theme color as the button background.
            ImageViewCompat.setImageTintList(binding.ivWishListClose, ColorStateList.valueOf(Color.parseColor(themeColor)));

            binding.ivWishListClose.setOnClickListener(view -> onItemDeleted.invoke(product, position));
            binding.getRoot().setOnClickListener(view -> onItemSelected.invoke(product));
            // Triggers only for lists longer than two, when the bound position is size minus 2.
            // For size 10, binding position 8 calls onLoadMore, and it calls it again each time
            // that row is rebound.
            if (mList != null && !mList.isEmpty() && mList.size() > 2 && position == mList.size() - 2) {
                onLoadMore.invoke();
            }
        }

    }

    /**
     * Holder for the square layout; same adapter state and callbacks as PortraitHolder, but bound
     * to the square item binding.
     */
    public final class SquareHolder extends RecyclerView.ViewHolder {
        private ItemAdvancedWishListProductSquareBinding binding;

        public SquareHolder(ItemAdvancedWishListProductSquareBinding binding) {
            super(binding.getRoot());
            // Checks the enclosing adapter reference before the holder uses adapter state.
            Intrinsics.checkNotNullParameter(AdvancedWishListProductsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

        }

        /**
         * Same steps and fallbacks as PortraitHolder.bind, writing into the square layout's views:
         * an empty product for a null list or element, the Glide load or clear, HTML price, date
         * label, variant dash, themed button, delete and select clicks, and the load-more check.
         */
        @SuppressLint("SetTextI18n")
        public void bind(final int position) {
            AdvancedWishListProduct advancedWishListProduct = mList == null ? null : mList.get(position);
            if (advancedWishListProduct == null)
                advancedWishListProduct = new AdvancedWishListProduct();
            // Only the "fill" image type switches to center-crop and preloads the placeholder.
            if (Intrinsics.areEqual(settings.getImageViewType(), "fill")) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);

            }

            if (advancedWishListProduct.getImage() != null) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().load(advancedWishListProduct.getImage());
                GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), requestBuilder)
                        .into(binding.ivProductImage);

            } else {
                // Clearing cancels any pending Glide load into this reused view before the
                // placeholder is set.
                Glide.with(context).clear(binding.ivProductImage);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            if (advancedWishListProduct.getTitle() != null) {
                binding.tvProductTitle.setText(advancedWishListProduct.getTitle());
            } else {
                binding.tvProductTitle.setText("");
            }

            // Visibility is reset each bind: hidden when the setting is off or the vendor is
            // empty, visible with text only for a non-empty vendor.
            if (settings.getShowVendor()) {

                ViewExtKt.beGone(binding.tvProductVendor);
                if (advancedWishListProduct.getVendor() != null) {
                    if (!Intrinsics.areEqual(advancedWishListProduct.getVendor(), "")) {
                        HulkTextView tv_product_vendor = binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tv_product_vendor, "binding.tvProductVendor");
                        ViewExtKt.beVisible(tv_product_vendor);
                        binding.tvProductVendor.setText(advancedWishListProduct.getVendor());
                    } else {
                        HulkTextView tv_product_vendor = binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tv_product_vendor, "binding.tvProductVendor");
                        ViewExtKt.beGone(tv_product_vendor);
                    }

                }
            } else {
                HulkTextView tv_product_vendor = binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(tv_product_vendor, "binding.tvProductVendor");
                ViewExtKt.beGone(tv_product_vendor);
            }
            // HTML price; on API 24 and up the mode-taking overload with legacy mode is used.
            if (advancedWishListProduct.getPrice() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvCurrentPrice.setText(Html.fromHtml(advancedWishListProduct.getPrice(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvCurrentPrice.setText(Html.fromHtml(advancedWishListProduct.getPrice()));
                }
            } else {
                binding.tvCurrentPrice.setText("");
            }
            // Label from the language settings, else "Added on", joined to the added-on value by
            // one space.
            binding.tvDate.setText((wishListLanguage == null || wishListLanguage.getDateLabel() == null ? "Added on" : wishListLanguage.getDateLabel()) + " " + advancedWishListProduct.getAddedOn());
            String variantOptions = advancedWishListProduct.getVariantOptions();
            // A null, empty or case-insensitive "Default Title" variant shows "-".
            binding.tvVariant.setText(
                    variantOptions == null || variantOptions.isEmpty()
                            || StringsKt.equals(variantOptions, "Default Title", true)
                            ? "-"
                            : variantOptions
            );
            AdvancedWishListStoreStyleSettings style = wishlistSetting == null ? null : wishlistSetting.getStyle();
            // Black and white are the fallbacks for theme and button text colors.
            String themeColor = style == null || style.getThemeColor() == null ? "#000000" : style.getThemeColor();
            binding.btnAddToCart.setBackgroundColor(Color.parseColor(themeColor));
            String buttonTextColor = style == null || style.getButtonTextColor() == null ? "#FFFFFF" : style.getButtonTextColor();
            binding.btnAddToCart.setTextColor(Color.parseColor(buttonTextColor));
            // Raw 5 when there is no settings object; otherwise dpToPx of the configured radius,
            // or of 5 when absent.
            int cornerRadius = 5;
            if (wishlistSetting != null) {
                Integer buttonBorderRadius = style == null ? null : style.getButtonBorderRadius();
                cornerRadius = HulkButtonKt.dpToPx(context, buttonBorderRadius == null ? 5f : buttonBorderRadius.floatValue());
            }
            binding.btnAddToCart.setCornerRadius(cornerRadius);

            if (advancedWishListProduct.getInStock()) {
                AdvancedWishListLanguage buttonLanguage = wishListLanguage == null ? null : wishListLanguage.getButton();
                String moveToCart = buttonLanguage == null ? null : buttonLanguage.getMoveToCart();
                binding.btnAddToCart.setText(moveToCart == null ? "Add to cart" : moveToCart);
            } else {
                // Grey replaces the theme background for out-of-stock products, which is why the
                // theme color is applied first.
                binding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"));
                AdvancedWishListLanguage buttonLanguage = wishListLanguage == null ? null : wishListLanguage.getButton();
                String outOfStock = buttonLanguage == null ? null : buttonLanguage.getOutOfStock();
                binding.btnAddToCart.setText(outOfStock == null ? "Out of stock" : outOfStock);
            }

            final AdvancedWishListProduct product = advancedWishListProduct;
            // The click only forwards to onItemAddToCart when the product is in stock.
            binding.btnAddToCart.setOnClickListener(view -> {

                // Add the product to cart
                if (product.getInStock()) onItemAddToCart.invoke(product);
            });
            ImageViewCompat.setImageTintList(binding.ivWishListClose, ColorStateList.valueOf(Color.parseColor(themeColor)));

            // Passes the position captured at bind time along with the product.
            binding.ivWishListClose.setOnClickListener(view -> onItemDeleted.invoke(product, position));
            binding.getRoot().setOnClickListener(view -> onItemSelected.invoke(product));
            // With 10 items, binding position 8 calls onLoadMore; lists of two items or fewer
            // never do.
            if (mList != null && !mList.isEmpty() && mList.size() > 2 && position == mList.size() - 2) {
                onLoadMore.invoke();
            }
        }

    }

}
