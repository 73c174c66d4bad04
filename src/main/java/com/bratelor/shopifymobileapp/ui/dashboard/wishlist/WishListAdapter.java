/*
 * Renders wish-list products in a RecyclerView, using a square or portrait row layout chosen from
 * the section settings. onCreateViewHolder picks the holder type, and onBindViewHolder routes to
 * that holder's bind. bind fills the image, title, vendor, prices and add-to-cart button from the
 * WishListModel at the position. Clicks go through WishListItemClickListener and
 * WishListAddToCartClickListener, whose kind codes route back to the holders' static helpers and
 * from there to the three callbacks given to the constructor. Both holders read the adapter's
 * shared list, settings, visibility flags, language and button style.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding;
import com.bratelor.shopifymobileapp.db.pojo.WishListModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to show all the product in wish list.
 */
public final class WishListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Both holders use this list: bind and onItemClick look products up by adapter position, so
     * its order must match the positions the RecyclerView was given.
     */
    private ArrayList<WishListModel> mList;
    /**
     * Read when holders are created, for the layout choice ("square"), and on each bind, for the
     * image scale mode ("fill").
     */
    private AppSectionData settings;
    /**
     * When false, bind hides the compare-at price but leaves the current price view as it is.
     */
    private final boolean isShowPrice;
    /**
     * When false, bind hides the vendor view whatever vendor the product has.
     */
    private final boolean isShowVendor;
    /**
     * Callbacks supplied by the screen: onItemClick and onAddCart receive the WishListModel, and
     * onProductRemoved receives the row position.
     */
    private final Function1<WishListModel, Unit> onItemClick;
    private final Function1<WishListModel, Unit> onAddCart;
    private final Function1<Integer, Unit> onProductRemoved;
    /**
     * Read once from BaseApplication in the constructor, so every bind uses these same objects;
     * bind treats a null language or button as "no localized label" or "no styling".
     */
    private final AppLanguage mLanguage;
    private final AppButton mAppButton;

    /**
     * Instantiates a new Wish list adapter.
     *
     * @param context           the context
     * @param mList             the m list
     * @param settings          the settings
     * @param isShowPrice       the is show price
     * @param isShowVendor      the is show vendor
     * @param onItemClick       the on item click
     * @param onAddCart         the on add cart
     * @param onProductRemoved  the on product removed
     */
    public WishListAdapter(Context context, ArrayList<WishListModel> mList, AppSectionData settings,
                           boolean isShowPrice, boolean isShowVendor,
                           Function1<? super WishListModel, Unit> onItemClick,
                           Function1<? super WishListModel, Unit> onAddCart,
                           Function1<? super Integer, Unit> onProductRemoved) {

        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.isShowPrice = isShowPrice;
        this.isShowVendor = isShowVendor;
        // These casts narrow the wildcard types the constructor accepts. The adapter only passes
        // WishListModel and Integer values into these callbacks, and a function over a supertype
        // also accepts those.
        this.onItemClick = (Function1<WishListModel, Unit>) onItemClick;
        this.onAddCart = (Function1<WishListModel, Unit>) onAddCart;
        this.onProductRemoved = (Function1<Integer, Unit>) onProductRemoved;
        mLanguage = BaseApplication.Companion.getLanguage();
        mAppButton = BaseApplication.Companion.getAppButton();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");
        RecyclerView.ViewHolder holder;

        // Intrinsics.areEqual is null-safe, so any other image type, including null, gives the
        // portrait layout. For example, "square" gives SquareHolder, while "portrait" or null
        // gives PortraitHolder. viewType is ignored, so every row created under one setting uses
        // the same layout.
        if (Intrinsics.areEqual(settings.getProductImageType(), "square")) {
            ViewDataBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_product_square, parent, false);

            ItemProductSquareBinding itemProductSquareBinding = (ItemProductSquareBinding) binding;
            holder = new SquareHolder(itemProductSquareBinding);
        } else {
            ViewDataBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_product_portrait, parent, false);

            ItemProductPortraitBinding itemProductPortraitBinding = (ItemProductPortraitBinding) binding;
            holder = new PortraitHolder(itemProductPortraitBinding);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Routes by the holder's class rather than by view type; each holder reads its product
        // from mList itself, using the position.
        if (holder instanceof PortraitHolder) {
            ((PortraitHolder) holder).bind((position));

        } else if (holder instanceof SquareHolder) {
            ((SquareHolder) holder).bind((position));

        }


    }

    /**
     * The type Square holder.
     */
    public final class SquareHolder extends RecyclerView.ViewHolder {
        private ItemProductSquareBinding binding;

        /**
         * Instantiates a new Square holder.
         *
         * @param binding the binding
         */
        public SquareHolder(@NonNull ItemProductSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Bind.
         *
         * @param position the position
         */
        public final void bind(int position) {

            // RecyclerView reuses holders, so the steps below reset the visibility and content
            // that depend on the product.
            WishListModel product = mList.get(position);

            // Wish-list rows hide the sale label and show the bookmark icon; a tap on the bookmark
            // is wired to the removal callback.
            HulkTextView labelOnSale = binding.labelOnSale;
            ViewExtKt.beGone(labelOnSale);

            ImageView fabLike = binding.fabLike;
            ViewExtKt.beVisible(fabLike);

            // The filled wish-list icon comes from BaseApplication. The bundled bookmark drawable
            // shows while it loads and if loading fails, and full disk caching lets rows reuse the
            // icon.
            Glide.with(context)
                    .load(BaseApplication.Companion.getFilledWishListIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_bookmark_filled)
                    .error(R.drawable.ic_bookmark_filled)
                    .into(binding.fabLike);

            // With image view type "fill", the image is centre-cropped and reset to place_holder
            // before the product load; other values keep the layout's scale type.
            if (Intrinsics.areEqual(settings.getImageViewType(), "fill")) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            // A non-null src is loaded with place_holder applied through
            // GlidePlaceholderKt.withPlaceholder.
            String str = product.getSrc();
            if (str != null) {
                RequestBuilder<Drawable> load = Glide.with(context)
                        .asDrawable()
                        .load(str);

                RequestManager glide1 = Glide.with(context);
                int i = R.drawable.place_holder;
                load = GlidePlaceholderKt.withPlaceholder(i, glide1, load);
                load.into(binding.ivProductImage);
            } else {
                // Clearing cancels any load still pending for this reused view from an earlier
                // product, so that image cannot arrive after the placeholder is set.
                Glide.with(context).clear(binding.ivProductImage);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }


            String title = product.getProductTitle();
            // A null title leaves whatever text the view already holds.
            if (title != null) {
                binding.tvProductTitle.setText(title);
            }


            // Vendor view rules: with the flag off it is gone; a non-empty vendor is shown; an
            // empty string hides it; a null vendor leaves the view as it was. For example, with
            // isShowVendor true, "North" is shown and "" hides the view.
            if (isShowVendor) {
                String vendor = product.getVendor();
                if (vendor != null) {
                    if (!Intrinsics.areEqual(vendor, "")) {

                        HulkTextView tvProductVendor = binding.tvProductVendor;
                        ViewExtKt.beVisible(tvProductVendor);
                        binding.tvProductVendor.setText(product.getVendor());
                    } else {

                        HulkTextView tvProductVendor = binding.tvProductVendor;
                        ViewExtKt.beGone(tvProductVendor);
                    }


                }
            } else {

                HulkTextView tvProductVendor = binding.tvProductVendor;
                ViewExtKt.beGone(tvProductVendor);
            }


            // The current price goes through BaseApplication.getFormattedPrice; a null price
            // leaves the existing text.
            if (isShowPrice) {
                String price = product.getPrice();
                if (price != null) {
                    binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                }


                // tvOldPrice doubles as a marker: it stays null only when there is no compare-at
                // price, and the check below then hides the view.
                String comparePrice = product.getCompareAtPrice();
                TextView tvOldPrice;
                if (comparePrice == null) {
                    tvOldPrice = null;
                } else {
                    tvOldPrice = binding.tvOldPrice;
                    // OR-ing adds the strike-through flag while keeping the view's other paint
                    // flags; doing it again on a rebind leaves the flags unchanged.
                    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ViewExtKt.beVisible(tvOldPrice);
                    tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(comparePrice));
                }
                if (tvOldPrice == null) {

                    HulkTextView tvOldPrice2 = binding.tvOldPrice;
                    ViewExtKt.beGone(tvOldPrice2);
                }
            } else {

                // With prices off, only the compare-at price is hidden; tvCurrentPrice is not
                // touched here.
                HulkTextView tvOldPrice = binding.tvOldPrice;
                ViewExtKt.beGone(tvOldPrice);
            }


            // Colours come from the shared app button style. Color.parseColor throws
            // IllegalArgumentException on text it cannot parse, and a null style or colour keeps
            // the layout's colour.
            AppButton appButton = getMAppButton();
            if (appButton != null) {
                String textColor = appButton.getTextColor();
                if (textColor != null) {
                    binding.tvQuickAdd.setTextColor(Color.parseColor(textColor));
                }
            }


            AppButton appButton1 = getMAppButton();
            if (appButton1 != null) {
                String bgColor = appButton1.getBgColor();
                if (bgColor != null) {
                    binding.tvQuickAdd.setBackgroundColor(Color.parseColor(bgColor));
                }
            }


            // The localized add-to-cart text is used when present; if the language or its text is
            // null, the label falls back to "Add to cart".
            boolean isLabelSet = false;
            AppLanguage mAppLanguage = getMLanguage();
            if (mAppLanguage != null) {
                String addToCart = mAppLanguage.getAddToCartButton();
                if (addToCart != null) {
                    binding.tvQuickAdd.setText(addToCart);
                    isLabelSet = true;
                }
            }
            if (!isLabelSet) {
                binding.tvQuickAdd.setText("Add to cart");

            }


            // Square kind codes: add-to-cart is 1, bookmark is 2 (remove) and row is 3 (open), all
            // routed to SquareHolder's helpers. The listeners carry the position passed to this
            // bind call.
            binding.tvQuickAdd.setOnClickListener(new WishListAddToCartClickListener(WishListAdapter.this, product, 1));

            binding.fabLike.setOnClickListener(new WishListItemClickListener(WishListAdapter.this, position, 2));


            binding.getRoot().setOnClickListener(new WishListItemClickListener(WishListAdapter.this, position, 3));

        }

        /**
         * Passes the clicked position to the remove callback.
         *
         * @param adapter  the adapter
         * @param position position of clicked row
         * @param it       the clicked view
         */
        public static void onProductRemovedClick(WishListAdapter adapter, int position, View it) {
            // Hands the bound position to the screen's removal callback; mList is not changed
            // here.
            adapter.onProductRemoved.invoke(position);
        }

        /**
         * Passes the product at the clicked position to the item click callback.
         *
         * @param adapter  the adapter
         * @param position position of clicked row
         * @param it       the clicked view
         */
        public static void onItemClick(WishListAdapter adapter, int position, View it) {
            // Looks up the product in mList at click time, using the position captured during
            // bind.
            adapter.onItemClick.invoke(adapter.mList.get(position));
        }

        public static void onAddCartClick(WishListAdapter adapter, WishListModel product, View it) {
            // Passes the product object captured at bind time straight to the add-to-cart
            // callback.
            adapter.onAddCart.invoke(product);
        }

    }

    /**
     * The type Portrait holder.
     */
    public final class PortraitHolder extends RecyclerView.ViewHolder {
        private ItemProductPortraitBinding binding;

        /**
         * Instantiates a new Portrait holder.
         *
         * @param binding the binding
         */
        public PortraitHolder(@NonNull ItemProductPortraitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


        /**
         * Bind.
         *
         * @param position the position
         */
        public final void bind(int position) {

            // Follows the same steps as SquareHolder.bind on the portrait layout; it differs in
            // how a null src is handled and in the listener kind codes.
            WishListModel product = mList.get(position);

            HulkTextView labelOnSale = binding.labelOnSale;
            ViewExtKt.beGone(labelOnSale);

            ImageView fabLike = binding.fabLike;
            ViewExtKt.beVisible(fabLike);

            Glide.with(context)
                    .load(BaseApplication.Companion.getFilledWishListIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_bookmark_filled)
                    .error(R.drawable.ic_bookmark_filled)
                    .into(binding.fabLike);

            if (Intrinsics.areEqual(settings.getImageViewType(), "fill")) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            String str = product.getSrc();

            // Only a non-null src starts a load. For a null src the view keeps its current
            // drawable, which is place_holder when the image type is "fill".
            if (str != null) {
                RequestBuilder<Drawable> load = Glide.with(context)
                        .asDrawable()
                        .load(str);

                RequestManager glide1 = Glide.with(context);
                int i = R.drawable.place_holder;
                load = GlidePlaceholderKt.withPlaceholder(i, glide1, load);
                load.into(binding.ivProductImage);
            }


            String title = product.getProductTitle();
            if (title != null) {
                binding.tvProductTitle.setText(title);
            }


            if (isShowVendor) {
                String vendor = product.getVendor();
                if (vendor != null) {
                    if (!Intrinsics.areEqual(vendor, "")) {

                        HulkTextView tvProductVendor = binding.tvProductVendor;
                        ViewExtKt.beVisible(tvProductVendor);
                        binding.tvProductVendor.setText(product.getVendor());
                    } else {

                        HulkTextView tvProductVendor = binding.tvProductVendor;
                        ViewExtKt.beGone(tvProductVendor);
                    }


                }
            } else {

                HulkTextView tvProductVendor = binding.tvProductVendor;
                ViewExtKt.beGone(tvProductVendor);
            }


            if (isShowPrice) {
                String price = product.getPrice();
                if (price != null) {
                    binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                }


                String comparePrice = product.getCompareAtPrice();
                TextView tvOldPrice;
                if (comparePrice == null) {
                    tvOldPrice = null;
                } else {
                    tvOldPrice = binding.tvOldPrice;
                    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ViewExtKt.beVisible(tvOldPrice);
                    tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(comparePrice));
                }
                if (tvOldPrice == null) {

                    HulkTextView tvOldPrice2 = binding.tvOldPrice;
                    ViewExtKt.beGone(tvOldPrice2);
                }
            } else {

                HulkTextView tvOldPrice = binding.tvOldPrice;
                ViewExtKt.beGone(tvOldPrice);
            }


            AppButton appButton = getMAppButton();
            if (appButton != null) {
                String textColor = appButton.getTextColor();
                if (textColor != null) {
                    binding.tvQuickAdd.setTextColor(Color.parseColor(textColor));
                }
            }


            AppButton appButton1 = getMAppButton();
            if (appButton1 != null) {
                String bgColor = appButton1.getBgColor();
                if (bgColor != null) {
                    binding.tvQuickAdd.setBackgroundColor(Color.parseColor(bgColor));
                }
            }


            boolean isLabelSet = false;
            AppLanguage mAppLanguage = getMLanguage();
            if (mAppLanguage != null) {
                String addToCart = mAppLanguage.getAddToCartButton();
                if (addToCart != null) {
                    binding.tvQuickAdd.setText(addToCart);
                    isLabelSet = true;
                }
            }
            if (!isLabelSet) {
                binding.tvQuickAdd.setText("Add to cart");

            }


            // Portrait kind codes: add-to-cart is 0, bookmark is 0 (remove) and row is 1 (open),
            // all routed to PortraitHolder's helpers.
            binding.tvQuickAdd.setOnClickListener(new WishListAddToCartClickListener(WishListAdapter.this, product, 0));

            binding.fabLike.setOnClickListener(new WishListItemClickListener(WishListAdapter.this, position, 0));


            binding.getRoot().setOnClickListener(new WishListItemClickListener(WishListAdapter.this, position, 1));

        }

        /**
         * Passes the clicked position to the remove callback.
         *
         * @param adapter  the adapter
         * @param position position of clicked row
         * @param it       the clicked view
         */
        public static void onProductRemovedClick(WishListAdapter adapter, int position, View it) {
            // Reached through WishListItemClickListener kind 0; it behaves the same as
            // SquareHolder's removal helper.
            adapter.onProductRemoved.invoke(position);
        }

        /**
         * Passes the product at the clicked position to the item click callback.
         *
         * @param adapter  the adapter
         * @param position position of clicked row
         * @param it       the clicked view
         */
        public static void onItemClick(WishListAdapter adapter, int position, View it) {
            // Reached through WishListItemClickListener kind 1; it looks up the product at click
            // time, like SquareHolder's helper.
            adapter.onItemClick.invoke(adapter.mList.get(position));
        }

        public static void onAddCartClick(WishListAdapter adapter, WishListModel product, View it) {
            // Reached through WishListAddToCartClickListener kind 0.
            adapter.onAddCart.invoke(product);
        }

    }


    /**
     * Gets language.
     *
     * @return the language
     */
    public final AppLanguage getMLanguage() {
        // Read by both holders during bind; a null value makes them use the "Add to cart" fallback
        // label.
        return mLanguage;
    }

    /**
     * Gets app button.
     *
     * @return the app button
     */
    public final AppButton getMAppButton() {
        // Read by both holders during bind; a null value leaves the button's text and background
        // colours as the layout defines them.
        return mAppButton;
    }
}
