/*
 * Shows offer banners in the carousel banner layout, one image per AppSectionDataItem, loaded with
 * Glide using the place_holder drawable. Unlike the plain banner adapter, a bind only clears the
 * view when there is nothing to load; otherwise the new load replaces the view's earlier request.
 * Each bind attaches an ItemClickListener built from this adapter and the bound position.
 * onBannerClick resolves a position back to the item in mList and passes it to onItemClick.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerCarouselBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.address.adapters.ItemClickListener;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OfferBannerCollectionCarouselAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends ItemOfferBannerCarouselBinding>> {
    private Context context;

    /**
     * Banners in display order; onBannerClick indexes it by position at click time, so that index
     * must still be valid then.
     */
    private ArrayList<AppSectionDataItem> mList;
    /**
     * Receives the whole AppSectionDataItem that was tapped.
     */
    private Function1<? super AppSectionDataItem, Unit> onItemClick;

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    // Static entry point for the banner click listener.
    public static void performBannerClick(
            OfferBannerCollectionCarouselAdapter adapter, int position, View view) {
        onBannerClick(adapter, position, view);
    }

    /**
     * The view argument is unused. The item is looked up when the click happens, so a position
     * outside the list throws IndexOutOfBoundsException.
     */
    private static final void onBannerClick(
            OfferBannerCollectionCarouselAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<? super AppSectionDataItem, Unit> function1 = adapter.onItemClick;
        AppSectionDataItem appSectionDataItem = adapter.mList.get(position);
        Intrinsics.checkNotNullExpressionValue(
                appSectionDataItem, "mList[position]");
        function1.invoke(appSectionDataItem);
    }

    public OfferBannerCollectionCarouselAdapter(
            Context context,
            ArrayList<AppSectionDataItem> mList,
            Function1<? super AppSectionDataItem, Unit> onItemClick) {
        // A null context, list or listener fails here at construction.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.mList = mList;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(
            BindingHolder<? extends ItemOfferBannerCarouselBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An item with no image, or an image with no src, starts no load; any earlier load is
        // cleared and the view is emptied.
        AppSectionSliderImage appSectionSliderImage = this.mList.get(position).getImage();
        // A missing image and a missing src both end up as a null src, so one test below covers
        // both cases.
        String src = appSectionSliderImage != null ? appSectionSliderImage.getSrc() : null;
        if (src != null) {
            // Glide's into on the same view replaces any request already attached to it, so this
            // path needs no separate clear.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).asDrawable().load(src);
            GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(this.context), requestBuilder).into(holder.getBinding().imageViewOfferBanner);
        } else {
            Glide.with(this.context).clear(holder.getBinding().imageViewOfferBanner);
            // Setting a null drawable after the clear leaves the view empty instead of showing a
            // banner bound earlier to this recycled holder.
            holder.getBinding().imageViewOfferBanner.setImageDrawable(null);
        }
        // A new listener is attached on every bind and carries the position as bound here.
        holder.getBinding().imageViewOfferBanner.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public BindingHolder<ItemOfferBannerCarouselBinding> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflated unattached; RecyclerView adds the item view itself.
        ItemOfferBannerCarouselBinding inflate =
                (ItemOfferBannerCarouselBinding) BindingInflater.inflate(
                        parent,
                        "parent",
                        R.layout.item_offer_banner_carousel,
                        parent,
                        false,
                        "inflate(inflater, R.layo\u2026_carousel, parent, false)");
        return new BindingHolder<>(inflate);
    }
}
