/*
 * Renders a list of filtered products in a RecyclerView. It picks a square or portrait card layout
 * from the section settings and fills each card with image, title, vendor, prices, sale badge,
 * wishlist icon and quick-add button. Clicks are not handled here but passed to the caller's
 * callbacks for opening an item, quick add and wishlist toggling; the wishlist callback also gets
 * whether the product is already saved and its position. Binding the second-to-last row fires
 * onLoadMore so the caller can append the next page to the shared list. Wishlist state is a list
 * of product ids that the caller replaces through wishListedProducts, which rebinds every row.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProduct;
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.RecommendedProductMedia;
import com.bratelor.shopifymobileapp.repository.models.responseModel.RecommendedProductVariant;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The adapter keeps the caller's list reference rather than a copy, so getItemCount and both bind
 * methods always read the caller's current contents, and the caller must notify the adapter after
 * changing that list.
 */
public final class FilteredProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Controls the struck-through compare-at price; the sale badge is decided separately at the
     * end of bind.
     */
    private final boolean isShowPrice;
    /**
     * When false the vendor line is hidden for every row; when true it is shown only for a
     * non-empty vendor.
     */
    private final boolean isShowVendor;
    private Context context;
    /**
     * Supplies the quick-add button's text and background colours; it and mLanguage are read once
     * in the constructor, so later changes in the application are not picked up by an existing
     * adapter.
     */
    final private AppButton mAppButton;
    final private AppLanguage mLanguage;
    private ArrayList<FilteredProductModel> mList;
    private Function1<? super FilteredProductModel, Unit> onItemClicked;
    /**
     * Receives the product, whether its id was in wishList at click time, and the adapter position
     * captured when the row was bound.
     */
    private Function3<? super FilteredProductModel, ? super Boolean, ? super Integer, Unit> onItemWishListed;
    private Function1<? super FilteredProductModel, Unit> onQuickAdd;
    private AppSectionData settings;
    private boolean showWishList;
    /**
     * Product ids currently saved; bind looks up each product's id here to choose the filled or
     * outlined icon.
     */
    private ArrayList<String> wishList;
    /**
     * Called from onBindViewHolder when the second-to-last row is bound; never null after the
     * defaulting constructor.
     */
    private final Function0<Unit> onLoadMore;

    public FilteredProductListAdapter(Context context, ArrayList<FilteredProductModel> mList, AppSectionData settings,
            boolean showWishList, boolean isShowPrice, boolean isShowVendor, Function1<? super FilteredProductModel, Unit> onQuickAdd,
            Function1<? super FilteredProductModel, Unit> onItemClicked, Function3<? super FilteredProductModel, ? super Boolean, ? super Integer, Unit> onItemWishListed,
            Function0<Unit> onLoadMore) {
        // Starts empty, so every row shows the outlined icon until wishListedProducts supplies
        // ids.
        wishList = new ArrayList<>();
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.showWishList = showWishList;
        this.isShowPrice = isShowPrice;
        this.isShowVendor = isShowVendor;
        this.onQuickAdd = onQuickAdd;
        this.onItemClicked = onItemClicked;
        this.onItemWishListed = onItemWishListed;
        this.onLoadMore = onLoadMore;
        mAppButton = BaseApplication.Companion.getAppButton();
        mLanguage = BaseApplication.Companion.getLanguage();
    }

    // Used by Kotlin callers that omit onLoadMore; bit 0x200 of the mask selects the empty default.
    public FilteredProductListAdapter(Context context, ArrayList list, AppSectionData settings, boolean showWishList,
            boolean isShowPrice, boolean isShowVendor, Function1 onQuickAdd, Function1 onItemClicked,
            Function3 onItemWishListed, Function0 onLoadMore, int mask, DefaultConstructorMarker marker) {
        this(context, list, settings, showWishList, isShowPrice, isShowVendor, onQuickAdd, onItemClicked,
                onItemWishListed, (mask & 0x200) != 0 ? EmptyLoadMoreAction.INSTANCE : onLoadMore);
    }

    /**
     * Hides both the old price and the sale badge; bind calls it when the compare-at price is
     * exactly "0.00". The two overloads exist because each layout has its own generated binding
     * type.
     */
    private final void disableLabel(ItemProductPortraitBinding binding) {
        HulkTextView tvOldPrice = binding.tvOldPrice;
        Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
        ViewExtKt.beGone(tvOldPrice);
        HulkTextView labelOnSale = binding.labelOnSale;
        Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
        ViewExtKt.beGone(labelOnSale);
    }

    private final void disableLabel(ItemProductSquareBinding binding) {
        HulkTextView tvOldPrice = binding.tvOldPrice;
        Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
        ViewExtKt.beGone(tvOldPrice);
        HulkTextView labelOnSale = binding.labelOnSale;
        Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
        ViewExtKt.beGone(labelOnSale);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class created in onCreateViewHolder; a holder of any other
        // class gets no binding but can still trigger the load-more check below.
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof PortraitHolder) {
            ((PortraitHolder) holder).bind(position);
        } else if (holder instanceof SquareHolder) {
            ((SquareHolder) holder).bind(position);
        }

        // Request the next page when the second-to-last item is bound.
        if (mList.size() > 2 && position == mList.size() - 2) {
            onLoadMore.invoke();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");
        RecyclerView.ViewHolder holder;

        // viewType is ignored: the layout comes from settings and is the same for every row. Any
        // value other than "square", including null, gives the portrait layout.
        if ("square".equals(settings.getProductImageType())) {
            // attachToParent is false because RecyclerView adds the item view itself.
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_square, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, R.layo…ct_square, parent, false)");
            holder = new SquareHolder(
                (ItemProductSquareBinding) viewBinding);
        } else {
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_portrait, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, R.layo…_portrait, parent, false)");
            holder = new PortraitHolder(
                (ItemProductPortraitBinding) viewBinding);
        }

        return holder;
    }

    /**
     * Copies the given ids into the adapter's own list, so later changes to the argument have no
     * effect until this is called again.
     */
    public final void wishListedProducts(ArrayList<String> mList) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        wishList.clear();
        wishList.addAll(mList);

        // Every visible row is rebound so its wishlist icon and click state match the new ids.
        notifyDataSetChanged();
    }

    /**
     * An inner class so bind can read the adapter's settings, list, wishlist and callbacks
     * directly.
     */
    public final class PortraitHolder extends RecyclerView.ViewHolder {
        private ItemProductPortraitBinding binding;

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            if (settings.isQuickView()) {
                binding.tvQuickAdd.setVisibility(View.VISIBLE);
                // With no language or no label, the button keeps its current text.
                String quickViewButton = mLanguage != null ? mLanguage.getQuickViewButton() : null;
                if (quickViewButton != null) {
                    binding.tvQuickAdd.setText(quickViewButton);
                }
                String textColor = mAppButton != null ? mAppButton.getTextColor() : null;
                if (textColor != null) {
                    // Color.parseColor expects a form such as #RRGGBB or a colour name; other text
                    // throws IllegalArgumentException during bind.
                    binding.tvQuickAdd.setTextColor(Color.parseColor(textColor));
                }
                String bgColor = mAppButton != null ? mAppButton.getBgColor() : null;
                if (bgColor != null) {
                    binding.tvQuickAdd.setBackgroundColor(Color.parseColor(bgColor));
                }
            } else {
                binding.tvQuickAdd.setVisibility(View.GONE);
            }

            // Only "fill" changes the scale type; for any other value the image keeps the layout's
            // scale type.
            if ("fill".equals(settings.getImageViewType())) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            if (showWishList) {
                ViewExtKt.beVisible(binding.fabLike);
            } else {
                ViewExtKt.beGone(binding.fabLike);
            }

            FilteredProductModel productModel = mList.get(position);
            FilteredProduct product = productModel.getProduct();
            int iconResId;
            RequestBuilder<Drawable> requestBuilder;

            // A product without data looks up a null id, which matches only if the wishlist itself
            // holds null.
            if (wishList.contains(product == null ? null : product.getId())) {
                // The icon image comes from the application with full disk caching; the local
                // drawable chosen below is shown while it loads and if it fails.
                requestBuilder = Glide.with(context).load(BaseApplication.Companion.getFilledWishListIcon()).diskCacheStrategy(DiskCacheStrategy.ALL);
                iconResId = R.drawable.ic_bookmark_filled;
            } else {
                requestBuilder = Glide.with(context).load(BaseApplication.Companion.getWishListIcon()).diskCacheStrategy(DiskCacheStrategy.ALL);
                iconResId = R.drawable.ic_bookmark_border;
            }

            requestBuilder.placeholder(iconResId).error(iconResId).into(binding.fabLike);

            // Membership is checked again at click time, so the flag passed on reflects wishList
            // after any wishListedProducts call since binding, while position stays the value from
            // this bind.
            binding.fabLike.setOnClickListener(view -> {
                FilteredProduct clickedProduct = productModel.getProduct();
                boolean isAddedToWishList = wishList.contains(clickedProduct == null ? null : clickedProduct.getId());
                onItemWishListed.invoke(productModel, isAddedToWishList, position);
            });

            // Cancels any pending load into this recycled view so an image requested for the
            // previous product cannot replace this one.
            Glide.with(context).clear(binding.ivProductImage);
            binding.ivProductImage.setImageResource(R.drawable.place_holder);
            if (product != null) {
                ArrayList<RecommendedProductMedia> mediaList = product.getMedia();
                if (mediaList != null && !mediaList.isEmpty()) {
                    // Only the first media entry is shown; a null entry or missing URL leaves the
                    // placeholder.
                    RecommendedProductMedia firstMedia = mediaList.get(0);
                    String mediaUrl = firstMedia != null ? firstMedia.getMedia() : null;
                    if (mediaUrl != null) {
                        RequestBuilder<Drawable> mediaRequestBuilder = Glide.with(context).asDrawable().load(mediaUrl);
                        int placeholderResId = R.drawable.place_holder;
                        GlidePlaceholderKt.withPlaceholder(placeholderResId, Glide.with(context), mediaRequestBuilder).into(binding.ivProductImage);
                    }
                }
            }

            String title = product != null ? product.getTitle() : null;
            if (title != null) {
                binding.tvProductTitle.setText(title);
            }

            // When isShowVendor is true and the vendor is null, the vendor view keeps the
            // visibility and text from the previous bind.
            if (isShowVendor) {
                String vendor = product != null ? product.getVendor() : null;
                if (vendor != null) {
                    if (!"".equals(vendor)) {
                        ViewExtKt.beVisible(binding.tvProductVendor);
                        binding.tvProductVendor.setText(productModel.getProduct().getVendor());
                    } else {
                        ViewExtKt.beGone(binding.tvProductVendor);
                    }
                }
            } else {
                ViewExtKt.beGone(binding.tvProductVendor);
            }

            ArrayList<RecommendedProductVariant> variants = product != null ? product.getVariants() : null;
            // Only the first variant supplies the prices shown.
            RecommendedProductVariant firstVariant = variants != null ? variants.get(0) : null;

            String currentPrice = firstVariant != null ? firstVariant.getPrice() : null;
            if (currentPrice != null) {
                binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPriceFilter(currentPrice));
            }

            // oldPrice is null whenever isShowPrice is false, which sends control to the else
            // branch and hides both price and badge.
            String oldPrice = isShowPrice && firstVariant != null ? firstVariant.getCompareAtPrice() : null;
            if (isShowPrice && oldPrice != null && !"".equals(oldPrice)) {
                // Only the exact text "0.00" counts as no compare-at price; "0" or "0.0" would
                // take the else branch and be shown struck through.
                if ("0.00".equals(oldPrice)) {
                    disableLabel(binding);
                } else {
                    ViewExtKt.beVisible(binding.tvOldPrice);
                    // OR keeps the view's other paint flags while adding the strike-through.
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOldPrice.setText(BaseApplication.Companion.getFormattedPriceFilter(oldPrice));
                }
            } else {
                ViewExtKt.beGone(binding.tvOldPrice);
                ViewExtKt.beGone(binding.labelOnSale);
            }

            // The badge background must be a GradientDrawable in the layout, otherwise this cast
            // throws ClassCastException.
            GradientDrawable drawable = (GradientDrawable) binding.labelOnSale.getBackground();
            String saleColor = settings.getSaleColor();
            if (saleColor != null && drawable != null) {
                drawable.setColor(Color.parseColor(saleColor));
            }

            // This check runs whether or not isShowPrice is set, so it decides the badge's final
            // visibility; if either price is null or empty, the badge stays as the price branch
            // left it.
            if (firstVariant != null) {
                String compareAtPrice = firstVariant.getCompareAtPrice();
                if (compareAtPrice != null) {
                    String price = firstVariant.getPrice();
                    if (price != null && !"".equals(compareAtPrice) && !"".equals(price)) {
                        String saleLabel = settings.getSaleLabel();
                        // Example: compare-at "25.00" and price "19.99" gives 25.0 > 19.99, so a
                        // non-empty sale label is shown; equal prices hide it. Non-numeric text
                        // makes parseFloat throw NumberFormatException.
                        if (Float.parseFloat(compareAtPrice) > Float.parseFloat(price) && saleLabel != null && !"".equals(saleLabel)) {
                            binding.labelOnSale.setText(saleLabel);
                            binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                            ViewExtKt.beVisible(binding.labelOnSale);
                        } else {
                            ViewExtKt.beGone(binding.labelOnSale);
                        }
                    }
                }
            }

            // The item is looked up again at click time, using the position captured at bind.
            binding.tvQuickAdd.setOnClickListener(view ->
                onQuickAdd.invoke(mList.get(position)));

            binding.getRoot().setOnClickListener(view ->
                onItemClicked.invoke(mList.get(position)));
        }

        public PortraitHolder(ItemProductPortraitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Runs the same steps as PortraitHolder against the square binding, so a change to one bind
     * method has to be repeated in the other.
     */
    public final class SquareHolder extends RecyclerView.ViewHolder {
        private ItemProductSquareBinding binding;

        public final void bind(int position) {
            if (settings.isQuickView()) {
                binding.tvQuickAdd.setVisibility(View.VISIBLE);
                String quickViewButton = mLanguage != null ? mLanguage.getQuickViewButton() : null;
                if (quickViewButton != null) {
                    binding.tvQuickAdd.setText(quickViewButton);
                }
                String textColor = mAppButton != null ? mAppButton.getTextColor() : null;
                if (textColor != null) {
                    binding.tvQuickAdd.setTextColor(Color.parseColor(textColor));
                }
                String bgColor = mAppButton != null ? mAppButton.getBgColor() : null;
                if (bgColor != null) {
                    binding.tvQuickAdd.setBackgroundColor(Color.parseColor(bgColor));
                }
            } else {
                binding.tvQuickAdd.setVisibility(View.GONE);
            }

            // As in the portrait card, only "fill" switches to centre crop.
            if ("fill".equals(settings.getImageViewType())) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            if (showWishList) {
                ViewExtKt.beVisible(binding.fabLike);
            } else {
                ViewExtKt.beGone(binding.fabLike);
            }

            FilteredProductModel productModel = mList.get(position);
            FilteredProduct product = productModel.getProduct();
            int iconResId;
            RequestBuilder<Drawable> requestBuilder;

            // Same id lookup as the portrait card; a null product matches only a null entry in the
            // wishlist.
            if (wishList.contains(product == null ? null : product.getId())) {
                requestBuilder = Glide.with(context).load(BaseApplication.Companion.getFilledWishListIcon()).diskCacheStrategy(DiskCacheStrategy.ALL);
                iconResId = R.drawable.ic_bookmark_filled;
            } else {
                requestBuilder = Glide.with(context).load(BaseApplication.Companion.getWishListIcon()).diskCacheStrategy(DiskCacheStrategy.ALL);
                iconResId = R.drawable.ic_bookmark_border;
            }

            requestBuilder.placeholder(iconResId).error(iconResId).into(binding.fabLike);

            // The wishlist flag is computed when tapped, not when bound.
            binding.fabLike.setOnClickListener(view -> {
                FilteredProduct clickedProduct = productModel.getProduct();
                boolean isAddedToWishList = wishList.contains(clickedProduct == null ? null : clickedProduct.getId());
                onItemWishListed.invoke(productModel, isAddedToWishList, position);
            });

            // Clearing first stops an earlier request for this recycled view from overwriting the
            // new product's image.
            Glide.with(context).clear(binding.ivProductImage);
            binding.ivProductImage.setImageResource(R.drawable.place_holder);
            if (product != null) {
                ArrayList<RecommendedProductMedia> mediaList = product.getMedia();
                if (mediaList != null && !mediaList.isEmpty()) {
                    RecommendedProductMedia firstMedia = mediaList.get(0);
                    String mediaUrl = firstMedia != null ? firstMedia.getMedia() : null;
                    if (mediaUrl != null) {
                        RequestBuilder<Drawable> mediaRequestBuilder = Glide.with(context).asDrawable().load(mediaUrl);
                        int placeholderResId = R.drawable.place_holder;
                        GlidePlaceholderKt.withPlaceholder(placeholderResId, Glide.with(context), mediaRequestBuilder).into(binding.ivProductImage);
                    }
                }
            }

            String title = product != null ? product.getTitle() : null;
            if (title != null) {
                binding.tvProductTitle.setText(title);
            }

            if (isShowVendor) {
                String vendor = product != null ? product.getVendor() : null;
                if (vendor != null) {
                    if (!"".equals(vendor)) {
                        ViewExtKt.beVisible(binding.tvProductVendor);
                        binding.tvProductVendor.setText(productModel.getProduct().getVendor());
                    } else {
                        ViewExtKt.beGone(binding.tvProductVendor);
                    }
                }
            } else {
                ViewExtKt.beGone(binding.tvProductVendor);
            }

            ArrayList<RecommendedProductVariant> variants = product != null ? product.getVariants() : null;
            RecommendedProductVariant firstVariant = variants != null ? variants.get(0) : null;

            String currentPrice = firstVariant != null ? firstVariant.getPrice() : null;
            if (currentPrice != null) {
                binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPriceFilter(currentPrice));
            }

            // False isShowPrice makes oldPrice null and hides both price and badge in the else
            // branch.
            String oldPrice = isShowPrice && firstVariant != null ? firstVariant.getCompareAtPrice() : null;
            if (isShowPrice && oldPrice != null && !"".equals(oldPrice)) {
                if ("0.00".equals(oldPrice)) {
                    // Exactly "0.00" hides the old price and badge; any other non-empty value is
                    // shown struck through.
                    disableLabel(binding);
                } else {
                    ViewExtKt.beVisible(binding.tvOldPrice);
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOldPrice.setText(BaseApplication.Companion.getFormattedPriceFilter(oldPrice));
                }
            } else {
                ViewExtKt.beGone(binding.tvOldPrice);
                ViewExtKt.beGone(binding.labelOnSale);
            }

            // Requires a GradientDrawable background for the badge; a sale colour that is set is
            // parsed with Color.parseColor.
            GradientDrawable drawable = (GradientDrawable) binding.labelOnSale.getBackground();
            String saleColor = settings.getSaleColor();
            if (saleColor != null && drawable != null) {
                drawable.setColor(Color.parseColor(saleColor));
            }

            // Decides the badge last, after the price branch, and only when both prices are
            // present and non-empty.
            if (firstVariant != null) {
                String compareAtPrice = firstVariant.getCompareAtPrice();
                if (compareAtPrice != null) {
                    String price = firstVariant.getPrice();
                    if (price != null && !"".equals(compareAtPrice) && !"".equals(price)) {
                        String saleLabel = settings.getSaleLabel();
                        // Shows the label only when compare-at is strictly greater than price,
                        // e.g. 30.0 > 24.5, and a non-empty label is configured.
                        if (Float.parseFloat(compareAtPrice) > Float.parseFloat(price) && saleLabel != null && !"".equals(saleLabel)) {
                            binding.labelOnSale.setText(saleLabel);
                            binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                            ViewExtKt.beVisible(binding.labelOnSale);
                        } else {
                            ViewExtKt.beGone(binding.labelOnSale);
                        }
                    }
                }
            }

            // Both listeners are replaced on every bind, so a recycled view always reports its
            // current row.
            binding.tvQuickAdd.setOnClickListener(view ->
                onQuickAdd.invoke(mList.get(position)));

            binding.getRoot().setOnClickListener(view ->
                onItemClicked.invoke(mList.get(position)));
        }

        /**
         * Keeps the binding for bind; the root view becomes the holder's item view.
         */
        public SquareHolder(ItemProductSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
