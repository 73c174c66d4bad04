/*
 * Fills a RecyclerView with product recommendation slides, each showing an image, title, optional
 * vendor and formatted price. onCreateViewHolder picks one of two layouts for every row from
 * productImageType. onBindViewHolder then hands the position to that holder's bind, which reads
 * the matching entry of the shared list. Both holders read the adapter's context, list, imageType
 * and isShowVendor through the outer instance, so these settings apply to every row alike. A tap
 * on a bound row goes to a listener built with the product and the adapter, and the holders'
 * handleProductClick passes the product identifier to onItemClick when it is not null.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LimeSpotProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the Glide request owner for every image load and clear.
     */
    private Context context;
    /**
     * Held as the caller's list, not copied; the row count and every bound row come straight from
     * it.
     */
    private final ArrayList<LimeSpotRecommendationResponse> mList;
    /**
     * Receives a product identifier, never null, since handleProductClick checks it before
     * calling.
     */
    private Function1<? super String, Unit> onItemClick;
    /**
     * Only "fill" has an effect: it switches the image to CENTER_CROP; any other value, null
     * included, leaves the layout's scale type.
     */
    private String imageType;
    private final boolean isShowVendor;
    /**
     * "square" selects the square layout; any other value, null included, gives the portrait one.
     */
    private String productImageType;

    public LimeSpotProductAdapter(
            Context context,
            ArrayList<LimeSpotRecommendationResponse> mList,
            boolean isShowVendor,
            String imageType,
            String productImageType,
            Function1<? super String, Unit> onItemClick) {
        this.context = context;
        this.mList = mList;
        this.isShowVendor = isShowVendor;
        this.imageType = imageType;
        this.productImageType = productImageType;
        this.onItemClick = onItemClick;
    }

    // Falls back to a no-op click handler when bit 0x20 of the mask is set.
    public LimeSpotProductAdapter(Context context, ArrayList mList, boolean isShowVendor, String imageType, String productImageType, Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
        // Bit 5, counted from zero, matches the sixth parameter, onItemClick, so a mask of 32
        // replaces whatever handler is passed with NoOpProductClick.INSTANCE.
        this(context, mList, isShowVendor, imageType, productImageType, (mask & 32) != 0 ? NoOpProductClick.INSTANCE : onItemClick);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return this.mList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever creates these two holder types; any other holder would be
        // left unbound.
        if (viewHolder instanceof PortraitTypeHolder) {
            ((PortraitTypeHolder) viewHolder).bind(position);
        } else if (viewHolder instanceof SquareTypeHolder) {
            ((SquareTypeHolder) viewHolder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not consulted; one adapter only ever produces one layout.
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflaterKt.getInflater(viewGroup, "parent");
        if (Objects.equals(this.productImageType, "square")) {
            ViewDataBinding squareBinding = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_slide_square, viewGroup, false);
            holder = new SquareTypeHolder((ItemFeaturedCollectionSlideSquareBinding) squareBinding);
        } else {
            ViewDataBinding portraitBinding = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_slide_portrait, viewGroup, false);
            holder = new PortraitTypeHolder((ItemFeaturedCollectionSlidePortraitBinding) portraitBinding);
        }
        return holder;
    }

    public final class PortraitTypeHolder extends RecyclerView.ViewHolder {
        private ItemFeaturedCollectionSlidePortraitBinding binding;

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            // The sale and sold-out labels are hidden on every bind, so a recycled view never
            // carries them over.
            HulkTextView labelSoldOut = this.binding.labelSoldOut;
            ViewExtKt.beGone(labelSoldOut);
            HulkTextView labelOnSale = this.binding.labelOnSale;
            ViewExtKt.beGone(labelOnSale);
            // Setting the placeholder here means a recycled view shows it instead of the previous
            // product's image until the new load lands.
            if (Objects.equals(LimeSpotProductAdapter.this.imageType, "fill")) {
                this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            if (!LimeSpotProductAdapter.this.mList.isEmpty()) {
                // The position indexes mList directly, so it must be below the list's size.
                LimeSpotRecommendationResponse item = (LimeSpotRecommendationResponse) LimeSpotProductAdapter.this.mList.get(position);
                final LimeSpotRecommendationResponse product = item;
                String imageUrl = product.getImageUrl();
                // A null URL clears any earlier request and shows the placeholder.
                if (imageUrl != null) {
                    LimeSpotProductAdapter adapter = LimeSpotProductAdapter.this;
                    // Glide shows the placeholder while the URL loads, and into() on the same view
                    // replaces any earlier request left by a recycled row.
                    GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(adapter.context), Glide.with(adapter.context).asDrawable().load(imageUrl)).into(this.binding.ivProductImage);
                } else {
                    Glide.with(LimeSpotProductAdapter.this.context).clear(this.binding.ivProductImage);
                    this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
                }
                String title = product.getTitle();
                if (title != null) {
                    this.binding.tvProductTitle.setText(title);
                } else {
                    // An empty string clears the title a recycled view may still show.
                    this.binding.tvProductTitle.setText("");
                }
                // Every branch below sets vendor visibility explicitly, since a reused view may
                // have been shown or hidden by an earlier bind.
                if (LimeSpotProductAdapter.this.isShowVendor) {
                    String vendor = product.getVendor();
                    // A null or empty vendor hides the view.
                    if (vendor != null) {
                        if (!Objects.equals(vendor, "")) {
                            HulkTextView shownVendor = this.binding.tvProductVendor;
                            ViewExtKt.beVisible(shownVendor);
                            this.binding.tvProductVendor.setText(product.getVendor());
                        } else {
                            HulkTextView emptyVendor = this.binding.tvProductVendor;
                            ViewExtKt.beGone(emptyVendor);
                        }
                    } else {
                        ViewExtKt.beGone(this.binding.tvProductVendor);
                    }
                } else {
                    HulkTextView hiddenVendor = this.binding.tvProductVendor;
                    ViewExtKt.beGone(hiddenVendor);
                }
                // The price is turned into a string and formatted through BaseApplication before
                // display.
                this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(String.valueOf(product.getPrice())));
                // The listener is built with this product and adapter; the portrait holder passes
                // 0 where the square holder passes 1.
                this.binding.getRoot().setOnClickListener(new GiftDialogDismissListener(product, LimeSpotProductAdapter.this, 0));
                // Returning here keeps the sample-content branch below from overwriting real data.
                return;
            }
            // No recommendations yet: show sample content in the slide.
            HulkTextView tvProductTitle = this.binding.tvProductTitle;
            // Title, vendor and price are forced visible because an earlier bind may have hidden
            // the vendor.
            ViewExtKt.beVisible(tvProductTitle);
            HulkTextView tvProductVendor = this.binding.tvProductVendor;
            ViewExtKt.beVisible(tvProductVendor);
            HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
            ViewExtKt.beVisible(tvCurrentPrice);
            HulkTextView tvOldPrice = this.binding.tvOldPrice;
            // The old price stays hidden so only the sample current price appears.
            ViewExtKt.beGone(tvOldPrice);
            this.binding.tvProductTitle.setText("Product Title");
            this.binding.tvProductVendor.setText("Product Vendor");
            this.binding.tvCurrentPrice.setText("$0.00");
        }

        /**
         * Forwards to handleProductClick; the view argument is not used by it.
         */
        public static void onProductClick(LimeSpotRecommendationResponse product, LimeSpotProductAdapter adapter, View view) {
            handleProductClick(product, adapter, view);
        }

        private static final void handleProductClick(LimeSpotRecommendationResponse product, LimeSpotProductAdapter adapter, View view) {
            String identifier = product.getIdentifier();
            // A product without an identifier makes the tap do nothing.
            if (identifier != null) {
                adapter.onItemClick.invoke(identifier);
            }
        }

        /**
         * The root view goes to ViewHolder, and the binding is kept so bind can reach the child
         * views.
         */
        public PortraitTypeHolder(ItemFeaturedCollectionSlidePortraitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shares the portrait holder's binding steps, applied to the square layout's views.
     */
    public final class SquareTypeHolder extends RecyclerView.ViewHolder {
        private ItemFeaturedCollectionSlideSquareBinding binding;

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            // Sold-out and on-sale labels are reset on each bind for reused views.
            HulkTextView labelSoldOut = this.binding.labelSoldOut;
            ViewExtKt.beGone(labelSoldOut);
            HulkTextView labelOnSale = this.binding.labelOnSale;
            ViewExtKt.beGone(labelOnSale);
            // "fill" crops the image and shows the placeholder before any load.
            if (Objects.equals(LimeSpotProductAdapter.this.imageType, "fill")) {
                this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            if (!LimeSpotProductAdapter.this.mList.isEmpty()) {
                // The position must be within mList's size.
                LimeSpotRecommendationResponse item = (LimeSpotRecommendationResponse) LimeSpotProductAdapter.this.mList.get(position);
                final LimeSpotRecommendationResponse product = item;
                String imageUrl = product.getImageUrl();
                // A null URL clears any earlier request and shows the placeholder.
                if (imageUrl != null) {
                    LimeSpotProductAdapter adapter = LimeSpotProductAdapter.this;
                    // The placeholder covers the load, and a new request replaces a recycled row's
                    // old one.
                    GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(adapter.context), Glide.with(adapter.context).asDrawable().load(imageUrl)).into(this.binding.ivProductImage);
                } else {
                    Glide.with(LimeSpotProductAdapter.this.context).clear(this.binding.ivProductImage);
                    this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
                }
                String title = product.getTitle();
                if (title != null) {
                    this.binding.tvProductTitle.setText(title);
                } else {
                    // Clears a title left from a previous bind.
                    this.binding.tvProductTitle.setText("");
                }
                // Vendor visibility is set on every path so recycled rows stay consistent.
                if (LimeSpotProductAdapter.this.isShowVendor) {
                    String vendor = product.getVendor();
                    // A null or empty vendor hides the view.
                    if (vendor != null) {
                        if (!Objects.equals(vendor, "")) {
                            HulkTextView shownVendor = this.binding.tvProductVendor;
                            ViewExtKt.beVisible(shownVendor);
                            this.binding.tvProductVendor.setText(product.getVendor());
                        } else {
                            HulkTextView emptyVendor = this.binding.tvProductVendor;
                            ViewExtKt.beGone(emptyVendor);
                        }
                    } else {
                        ViewExtKt.beGone(this.binding.tvProductVendor);
                    }
                } else {
                    HulkTextView hiddenVendor = this.binding.tvProductVendor;
                    ViewExtKt.beGone(hiddenVendor);
                }
                // The price is formatted the same way as in the portrait holder.
                this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(String.valueOf(product.getPrice())));
                // Unlike the portrait holder, this one passes 1 to the listener.
                this.binding.getRoot().setOnClickListener(new GiftDialogDismissListener(product, LimeSpotProductAdapter.this, 1));
                // Skips the sample-content branch after a real bind.
                return;
            }
            // No recommendations yet: show sample content in the slide.
            HulkTextView tvProductTitle = this.binding.tvProductTitle;
            // Forces the sample fields visible after a real bind may have hidden the vendor.
            ViewExtKt.beVisible(tvProductTitle);
            HulkTextView tvProductVendor = this.binding.tvProductVendor;
            ViewExtKt.beVisible(tvProductVendor);
            HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
            ViewExtKt.beVisible(tvCurrentPrice);
            HulkTextView tvOldPrice = this.binding.tvOldPrice;
            ViewExtKt.beGone(tvOldPrice);
            this.binding.tvProductTitle.setText("Product Title");
            this.binding.tvProductVendor.setText("Product Vendor");
            this.binding.tvCurrentPrice.setText("$0.00");
        }

        /**
         * The view argument is passed on but unused.
         */
        public static void onProductClick(LimeSpotRecommendationResponse product, LimeSpotProductAdapter adapter, View view) {
            handleProductClick(product, adapter, view);
        }

        private static final void handleProductClick(LimeSpotRecommendationResponse product, LimeSpotProductAdapter adapter, View view) {
            String identifier = product.getIdentifier();
            // A null identifier leaves the tap ignored.
            if (identifier != null) {
                adapter.onItemClick.invoke(identifier);
            }
        }

        /**
         * The binding is kept for bind, and its root becomes the holder's item view.
         */
        public SquareTypeHolder(ItemFeaturedCollectionSlideSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
