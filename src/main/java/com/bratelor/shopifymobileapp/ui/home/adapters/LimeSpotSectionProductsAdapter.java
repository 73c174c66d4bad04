/*
 * Renders one row per LimeSpot recommendation entry, and each row holds a horizontally scrolling
 * list of that entry's products. For every bound row it builds a fresh LimeSpotProductAdapter from
 * the entry's product list and three display values read from the shared AppSectionData. It routes
 * that inner adapter's product clicks through onProductClick to the listener held here. The
 * listener gets only the String the inner adapter reports, and this class never calls it on its
 * own.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemLimespotSectionProductBinding;
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotProductAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LimeSpotSectionProductsAdapter
        extends RecyclerView.Adapter<
                BindingHolder<? extends ItemLimespotSectionProductBinding>> {
    /**
     * Used to build each inner adapter and its layout manager, and kept for the adapter's
     * lifetime.
     */
    private Context context;

    /**
     * One row per entry; getItemCount reads its size directly, so any change to this list has to
     * be followed by a RecyclerView notify call before the next layout.
     */
    private final ArrayList<LimeSpotData> mList;
    /**
     * Receives the String that each inner product adapter reports when a product is tapped.
     */
    private Function1<? super String, Unit> onItemClick;
    /**
     * Shared display settings; every row reads the same vendor flag, image view type and product
     * image type from it.
     */
    private AppSectionData settings;

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * Takes a mask of omitted arguments: when bit 8 is set, the passed onItemClick is ignored and
     * the shared no-op listener is used instead, so a mask of 8 with a null listener still builds
     * a working adapter; no other bit is read here.
     */
    public LimeSpotSectionProductsAdapter(
            Context context,
            ArrayList list,
            AppSectionData data,
            Function1 onItemClick,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        this(
                context,
                list,
                data,
                (defaultsMask & 8) != 0
                        ? LimeSpotSectionProductsDefaultClickListener.INSTANCE
                        : onItemClick);
    }

    public LimeSpotSectionProductsAdapter(
            Context context,
            ArrayList<LimeSpotData> mList,
            AppSectionData settings,
            Function1<? super String, Unit> onItemClick) {
        // A null list, settings or listener fails here at construction rather than on the first
        // bind.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.mList = mList;
        this.context = context;
        this.settings = settings;
        this.onItemClick = onItemClick;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(
            BindingHolder<? extends ItemLimespotSectionProductBinding> holder,
            int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView supplies a position in 0..size-1 only while the list and the reported count
        // agree.
        LimeSpotData limeSpotData = this.mList.get(position);
        Intrinsics.checkNotNullExpressionValue(
                limeSpotData, "mList[position]");
        LimeSpotData recommendationData = limeSpotData;
        // A new inner adapter is made on every bind, including when a recycled row is rebound, so
        // no product state carries over from the entry the row showed before.
        LimeSpotProductAdapter productAdapter =
                new LimeSpotProductAdapter(
                        this.context,
                        recommendationData.getLimeSpotProductList(),
                        this.settings.getShowVendor(),
                        this.settings.getImageViewType(),
                        this.settings.getProductImageType(),
                        new Function1() {
                            @Override
                            public final Object invoke(Object obj) {
                                return LimeSpotSectionProductsAdapter.onProductClick(
                                        LimeSpotSectionProductsAdapter.this, (String) obj);
                            }
                        });
        // The adapter and then the layout manager are replaced on each bind, so a reused row never
        // keeps the previous entry's list.
        holder.getBinding().rvLimespotProduct.setAdapter(productAdapter);
        // Not reversed, so products scroll left to
        // right within the row.
        holder.getBinding()
                .rvLimespotProduct
                .setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
    }

    // Forwards a product click to the section's listener.
    private static final Unit onProductClick(
            LimeSpotSectionProductsAdapter adapter, String it) {
        // A null String from the inner adapter throws here before it reaches the listener.
        Intrinsics.checkNotNullParameter(it, "it");
        adapter.onItemClick.invoke(it);
        return Unit.INSTANCE;
    }

    @Override
    public BindingHolder<ItemLimespotSectionProductBinding> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView adds the item view to the
        // parent itself.
        ItemLimespotSectionProductBinding inflate =
                (ItemLimespotSectionProductBinding) BindingInflater.inflate(
                        parent,
                        "parent",
                        R.layout.item_limespot_section_product,
                        parent,
                        false,
                        "inflate(inflater, R.layo\u2026n_product, parent, false)");
        return new BindingHolder<>(inflate);
    }
}
