/*
 * Binds product recommendations into cards of the featured-collection carousel layout.
 * onCreateViewHolder inflates that layout and wraps it in a BindingHolder. onBindViewHolder hides
 * the sale label and old price, applies the image scale rule from the section settings, and loads
 * the image or a placeholder. It then fills in the title, vendor and formatted price, and sets a
 * card tap that goes through onProductClick. The list and settings come from the caller and are
 * read on every bind.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionCarouselBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LimeSpotSectionCarouselProductsAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends ItemFeaturedCollectionCarouselBinding>> {
    private Context context;
    private ArrayList<LimeSpotRecommendationResponse> mList;
    private AppSectionData settings;
    private Function1<? super LimeSpotRecommendationResponse, Unit> onItemClicked;

    public LimeSpotSectionCarouselProductsAdapter(Context context, ArrayList<LimeSpotRecommendationResponse> mList,
            AppSectionData settings, Function1<? super LimeSpotRecommendationResponse, Unit> onItemClicked) {
        super();
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(
        BindingHolder<? extends ItemFeaturedCollectionCarouselBinding> holder,
        int position
    ) {
        // Both are hidden on every bind, recycled cards included, since nothing here sets a sale
        // or old price.
        ViewExtKt.beGone(holder.getBinding().labelOnSale);
        ViewExtKt.beGone(holder.getBinding().tvOldPrice);
        // Only the "fill" image type switches to center crop and shows the placeholder before
        // loading; for other types the layout's own scale type is kept.
        if ("fill".equals(settings.getImageViewType())) {
            holder.getBinding().ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.getBinding().ivProductImage.setImageResource(R.drawable.place_holder);
        }
        LimeSpotRecommendationResponse product = mList.get(position);
        String imageUrl = product.getImageUrl();
        // Only null is checked, so an empty string still takes this loading branch.
        if (imageUrl != null) {
            GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context),
                    Glide.with(context).asDrawable().load(imageUrl))
                .into(holder.getBinding().ivProductImage);
        } else {
            // Clearing cancels any load still pending from this card's previous product before the
            // placeholder is set, so a late image cannot replace it.
            Glide.with(context).clear(holder.getBinding().ivProductImage);
            holder.getBinding().ivProductImage.setImageResource(R.drawable.place_holder);
        }

        String title = product.getTitle();
        if (title != null) {
            holder.getBinding().tvProductTitle.setText(title);
        }
        // With vendor display on, an empty or null vendor hides the view.
        if (settings.getShowVendor()) {
            String vendor = product.getVendor();
            if (vendor != null) {
                // Only an exactly empty string counts as empty; a vendor made of spaces is still
                // shown.
                if (!vendor.equals("")) {
                    ViewExtKt.beVisible(holder.getBinding().tvProductVendor);
                    holder.getBinding().tvProductVendor.setText(product.getVendor());
                } else {
                    ViewExtKt.beGone(holder.getBinding().tvProductVendor);
                }
            } else {
                ViewExtKt.beGone(holder.getBinding().tvProductVendor);
            }

        } else {
            ViewExtKt.beGone(holder.getBinding().tvProductVendor);
        }

        // The price is turned into text with String.valueOf and then formatted for display by
        // BaseApplication's companion helper.
        holder.getBinding().tvCurrentPrice
            .setText(BaseApplication.Companion.getFormattedPrice(String.valueOf(product.getPrice())));

        // The lambda captures this product object rather than the position, so a tap reports the
        // product bound here.
        holder.getBinding().getRoot().setOnClickListener(v -> onProductClick(product, this, v));

    }

    /**
     * A tap on a product whose identifier is null does nothing; otherwise the adapter's
     * onItemClicked receives the product.
     */
    public static void onProductClick(LimeSpotRecommendationResponse product, LimeSpotSectionCarouselProductsAdapter adapter, View v) {
        if (product.getIdentifier() != null)
            adapter.onItemClicked.invoke(product);
    }

    @Override
    public BindingHolder<ItemFeaturedCollectionCarouselBinding> onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        // The inflated binding is cast to the carousel binding type, with attachToRoot false so
        // the RecyclerView adds the view itself.
        ItemFeaturedCollectionCarouselBinding binding = (ItemFeaturedCollectionCarouselBinding) BindingInflater.inflate(
            parent, "parent", R.layout.item_featured_collection_carousel, parent, false,
            "inflate(\n               \u2026      false\n            )"
        );
        return new BindingHolder<>(binding);
    }


}
