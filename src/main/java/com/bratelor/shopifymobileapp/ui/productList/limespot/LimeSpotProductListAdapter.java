/*
 * Shows recommendation products in a RecyclerView as square or portrait cards, picked from the
 * section settings' image type. onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder calls that holder's bind. bind fills the image, title, vendor, price, sold-out
 * styling and wish-list icon from mList and the shared wishList. Card and wish-list clicks go
 * through LimeSpotItemClickListener and LimeSpotWishListClickListener to static holder methods,
 * which call the onItemClicked and onItemWishListed callbacks. wishListedProducts replaces the set
 * of listed identifiers and rebinds every row, so the icons follow it.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;
import com.bratelor.shopifymobileapp.repository.service.AppFeatures;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LimeSpotProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing list, read by index in bind, and its size is the item count. The caller's list is
     * stored as is, not copied.
     */
    private ArrayList<LimeSpotRecommendationResponse> mList;
    private AppSectionData settings;
    private Function1<? super LimeSpotRecommendationResponse, Unit> onItemClicked;
    /**
     * Called with the product, whether its identifier was already in wishList at click time, and
     * the position captured when the card was bound.
     */
    private Function3<? super LimeSpotRecommendationResponse, ? super Boolean, ? super Integer, Unit> onItemWishListed;
    /**
     * Read from settings once in the constructor. Vendor display follows that value even if the
     * settings object changes later.
     */
    private final boolean isShowVendor;
    /**
     * Identifiers of wish-listed products, compared with each product's getIdentifier. It starts
     * empty, so every card shows the outline icon until wishListedProducts is called.
     */
    private ArrayList<String> wishList;
    private boolean showWishList;

    public LimeSpotProductListAdapter(Context context, ArrayList<LimeSpotRecommendationResponse> mList,
            AppSectionData settings, Function1<? super LimeSpotRecommendationResponse, Unit> onItemClicked,
            Function3<? super LimeSpotRecommendationResponse, ? super Boolean, ? super Integer, Unit> onItemWishListed) {
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.onItemClicked = onItemClicked;
        this.onItemWishListed = onItemWishListed;
        this.isShowVendor = settings.getShowVendor();
        this.wishList = new ArrayList<>();
        // The wish-list button shows when the store's wish list is on, as in the other product lists.
        this.showWishList = AppFeatures.Companion.isWishListEnabled();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only these two holder types, so one of the branches binds
        // every row.
        if (holder instanceof PortraitHolder)
            ((PortraitHolder) holder).bind(position);
        else if (holder instanceof SquareHolder)
            ((SquareHolder) holder).bind(position);
    }

    /**
     * The parameter hides the field mList, so only wishList changes here. The identifiers are
     * copied into the adapter's own list, and then every row is redrawn because any card's icon
     * may change. An empty list marks nothing as listed.
     */
    public final void wishListedProducts(ArrayList<String> mList) {
        this.wishList.clear();
        this.wishList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");
        // viewType is not used, so all rows share one layout. "square" gives SquareHolder, and any
        // other value, including null, gives PortraitHolder.
        if ("square".equals(settings.getProductImageType())) {
            ItemProductSquareBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.item_product_square, parent, false);
            return new SquareHolder(binding);
        } else {
            ItemProductPortraitBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_product_portrait, parent, false);
            return new PortraitHolder(binding);
        }
    }

    /**
     * Binds one portrait card. Its static handlers take the adapter as a parameter and are reached
     * from the listener classes with mode 0.
     */
    public final class PortraitHolder extends RecyclerView.ViewHolder {
        private ItemProductPortraitBinding binding;

        public PortraitHolder(ItemProductPortraitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {

            // Quick add and both labels are hidden first because holders are recycled and a
            // previous row's state would otherwise carry over. Nothing later in bind shows them
            // again.
            ViewExtKt.beGone(binding.tvQuickAdd);
            ViewExtKt.beGone(binding.labelOnSale);
            ViewExtKt.beGone(binding.labelSoldOut);
            // With "fill" the image is center-cropped and reset to the placeholder before loading.
            // Any other value leaves the scale type as it is.
            if ("fill".equals(settings.getImageViewType())) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            if (showWishList)
                ViewExtKt.beVisible(binding.fabLike);
            else
                ViewExtKt.beGone(binding.fabLike);

            LimeSpotRecommendationResponse product = mList.get(position);

            int errorIcon;
            BaseRequestOptions wishListRequest;
            // If wishList holds this product's identifier, the filled icon URL loads with
            // ic_bookmark_filled as placeholder and error image. Otherwise the outline icon loads
            // with ic_bookmark_border. Both requests use DiskCacheStrategy.ALL, and the chosen
            // error drawable is attached just before loading into fabLike.
            if (wishList.contains(product.getIdentifier())) {
                BaseRequestOptions iconRequest = Glide.with(context)
                        .load(BaseApplication.Companion.getFilledWishListIcon());
                errorIcon = R.drawable.ic_bookmark_filled;
                wishListRequest = ((RequestBuilder) iconRequest.placeholder(R.drawable.ic_bookmark_filled)).diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                BaseRequestOptions iconRequest = (RequestBuilder) Glide.with(context)
                        .load(BaseApplication.Companion.getWishListIcon()).diskCacheStrategy(DiskCacheStrategy.ALL);
                errorIcon = R.drawable.ic_bookmark_border;
                wishListRequest = iconRequest.placeholder(R.drawable.ic_bookmark_border);
            }
            ((RequestBuilder) ((RequestBuilder) wishListRequest).error(errorIcon)).into(binding.fabLike);
            // Captures this product and the position at bind time. Mode 0 routes the click to
            // PortraitHolder.onWishListClick.
            binding.fabLike.setOnClickListener(
                    new LimeSpotWishListClickListener(LimeSpotProductListAdapter.this, product, position, 0));

            // A null URL skips loading, clears any earlier request and shows the placeholder.
            String imageUrl = product.getImageUrl();
            // A null URL skips loading, clears any earlier request and shows the
            // placeholder.
            if (imageUrl != null) {
                RequestBuilder<Drawable> imageRequest = Glide.with(context).asDrawable().load(imageUrl);
                GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder,
                        Glide.with(context), imageRequest).into(binding.ivProductImage);
            } else {
                Glide.with(context).clear(binding.ivProductImage);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            // A null title sets empty text, so a recycled card does not keep the previous
            // product's title.
            String title = product.getTitle();
            if (title != null) {
                binding.tvProductTitle.setText(title);
            } else {
                binding.tvProductTitle.setText("");
            }
            // The vendor shows only when enabled and non-empty. A null vendor hides it.
            if (isShowVendor) {
                String vendor = product.getVendor();
                if (vendor != null) {
                    if (!"".equals(vendor)) {
                        ViewExtKt.beVisible(binding.tvProductVendor);
                        binding.tvProductVendor.setText(product.getVendor());
                    } else
                        ViewExtKt.beGone(binding.tvProductVendor);
                } else
                    ViewExtKt.beGone(binding.tvProductVendor);
            } else
                ViewExtKt.beGone(binding.tvProductVendor);

            binding.tvCurrentPrice.setText(
                    BaseApplication.Companion.getFormattedPrice(String.valueOf(product.getPrice())));

            // The cast requires the label's background to be a GradientDrawable, or a
            // ClassCastException is thrown. Color.parseColor throws IllegalArgumentException for a
            // color string it cannot parse. The label is recolored only when a color is configured
            // and a background exists.
            GradientDrawable background = (GradientDrawable) binding.labelSoldOut.getBackground();
            String soldOutColor = settings.getSoldOutColor();
            if (soldOutColor != null && background != null) {
                background.setColor(Color.parseColor(soldOutColor));
            }
            String soldOutLabel = settings.getSoldOutLabel();
            // A null label keeps the layout's own text.
            if (soldOutLabel != null) {
                binding.labelSoldOut.setText(soldOutLabel);
            }

            if (binding.labelSoldOut.getVisibility() == View.VISIBLE)
                ViewExtKt.beGone(binding.labelOnSale);

            // Mode 0 sends the card click to PortraitHolder.onItemClick, which passes this product
            // to onItemClicked.
            binding.getRoot().setOnClickListener(
                    new LimeSpotItemClickListener(LimeSpotProductListAdapter.this, product, 0));
        }

        /**
         * Ignores the view and forwards only the product to the adapter's callback.
         */
        public static void onItemClick(LimeSpotProductListAdapter adapter, LimeSpotRecommendationResponse product,
                View view) {
            adapter.onItemClicked.invoke(product);
        }

        /**
         * Membership is read at click time, not bind time, so a wishListedProducts update made
         * since binding is reflected in the flag passed on.
         */
        public static void onWishListClick(LimeSpotProductListAdapter adapter,
                LimeSpotRecommendationResponse product, int position, View view) {
            boolean isWishListed = adapter.wishList.contains(product.getIdentifier());
            adapter.onItemWishListed.invoke(product, isWishListed, position);
        }
    }

    /**
     * Binds one square card with the same steps as PortraitHolder, on the square layout. Its
     * listeners use mode 1 to reach these static handlers.
     */
    public final class SquareHolder extends RecyclerView.ViewHolder {
        private ItemProductSquareBinding binding;

        public SquareHolder(ItemProductSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            // Resets recycled state the same way as the portrait card: quick add and both labels
            // start hidden.
            ViewExtKt.beGone(binding.tvQuickAdd);
            ViewExtKt.beGone(binding.labelOnSale);
            ViewExtKt.beGone(binding.labelSoldOut);
            if ("fill".equals(settings.getImageViewType())) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            if (showWishList)
                ViewExtKt.beVisible(binding.fabLike);
            else
                ViewExtKt.beGone(binding.fabLike);
            LimeSpotRecommendationResponse product = mList.get(position);

            int errorIcon;
            BaseRequestOptions wishListRequest;
            // Picks the filled or outline wish-list icon by identifier membership, with the
            // matching placeholder and error drawable.
            if (wishList.contains(product.getIdentifier())) {
                BaseRequestOptions iconRequest = Glide.with(context)
                        .load(BaseApplication.Companion.getFilledWishListIcon());
                errorIcon = R.drawable.ic_bookmark_filled;
                wishListRequest = ((RequestBuilder) iconRequest.placeholder(R.drawable.ic_bookmark_filled)).diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                BaseRequestOptions iconRequest = (RequestBuilder) Glide.with(context)
                        .load(BaseApplication.Companion.getWishListIcon()).diskCacheStrategy(DiskCacheStrategy.ALL);
                errorIcon = R.drawable.ic_bookmark_border;
                wishListRequest = iconRequest.placeholder(R.drawable.ic_bookmark_border);
            }
            ((RequestBuilder) ((RequestBuilder) wishListRequest).error(errorIcon)).into(binding.fabLike);
            // Mode 1 routes the click to SquareHolder.onWishListClick with this product and its
            // bind-time position.
            binding.fabLike.setOnClickListener(
                    new LimeSpotWishListClickListener(LimeSpotProductListAdapter.this, product, position, 1));

            // A null URL clears any earlier Glide request on the view and shows the placeholder.
            String imageUrl = product.getImageUrl();
            if (imageUrl != null) {
                RequestBuilder<Drawable> imageRequest = Glide.with(context).asDrawable().load(imageUrl);
                GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder,
                        Glide.with(context), imageRequest).into(binding.ivProductImage);
            } else {
                Glide.with(context).clear(binding.ivProductImage);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            String title = product.getTitle();
            if (title != null) {
                binding.tvProductTitle.setText(title);
            } else {
                binding.tvProductTitle.setText("");
            }
            // The vendor shows only when isShowVendor is on and the vendor is neither null nor
            // empty. Otherwise it is hidden.
            if (isShowVendor) {
                String vendor = product.getVendor();
                if (vendor != null) {
                    if (!"".equals(vendor)) {
                        ViewExtKt.beVisible(binding.tvProductVendor);
                        binding.tvProductVendor.setText(product.getVendor());
                    } else
                        ViewExtKt.beGone(binding.tvProductVendor);
                } else
                    ViewExtKt.beGone(binding.tvProductVendor);
            } else
                ViewExtKt.beGone(binding.tvProductVendor);

            binding.tvCurrentPrice.setText(
                    BaseApplication.Companion.getFormattedPrice(String.valueOf(product.getPrice())));

            // Recolored only when both a sold-out color and a background exist. The cast and
            // Color.parseColor fail in the same ways as on the portrait card.
            GradientDrawable background = (GradientDrawable) binding.labelSoldOut.getBackground();
            String soldOutColor = settings.getSoldOutColor();
            if (soldOutColor != null && background != null) {
                background.setColor(Color.parseColor(soldOutColor));
            }
            String soldOutLabel = settings.getSoldOutLabel();
            if (soldOutLabel != null) {
                binding.labelSoldOut.setText(soldOutLabel);
            }

            if (binding.labelSoldOut.getVisibility() == View.VISIBLE)
                ViewExtKt.beGone(binding.labelOnSale);
            // Mode 1 sends the card click to SquareHolder.onItemClick.
            binding.getRoot().setOnClickListener(
                    new LimeSpotItemClickListener(LimeSpotProductListAdapter.this, product, 1));
        }

        /**
         * Reports whether the product is currently in wishList, together with the bind-time
         * position, to onItemWishListed.
         */
        public static void onWishListClick(LimeSpotProductListAdapter adapter,
                LimeSpotRecommendationResponse product, int position, View view) {
            boolean isWishListed = adapter.wishList.contains(product.getIdentifier());
            adapter.onItemWishListed.invoke(product, isWishListed, position);
        }

        public static void onItemClick(LimeSpotProductListAdapter adapter, LimeSpotRecommendationResponse product,
                View view) {
            adapter.onItemClicked.invoke(product);
        }
    }
}
