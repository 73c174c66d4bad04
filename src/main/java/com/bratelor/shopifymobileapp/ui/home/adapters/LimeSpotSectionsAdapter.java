/*
 * Lays out a list of LimeSpot sections, each a list of LimeSpotData, in one of two modes picked by
 * viewType. With "slider", a section's entries go into a vertical RecyclerView run by
 * LimeSpotSectionProductsAdapter, and its String clicks are passed on to onItemClick. Any other
 * value shows a ViewPager2 carousel of the first entry's products, and carousel taps open
 * ProductDetailActivity directly. Both views sit in the same row layout, and each non-empty bind
 * hides one and shows the other. The carousel look comes from transformCarouselPage together with
 * a horizontal margin decoration that is added once per view.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.views.HorizontalMarginItemDecoration;
import com.bratelor.shopifymobileapp.databinding.ItemLimespotSectionBinding;
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LimeSpotSectionsAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends ItemLimespotSectionBinding>> {
    /**
     * Used to build adapters, read the carousel dimensions and start ProductDetailActivity from
     * carousel taps.
     */
    private Context context;

    /**
     * One inner list per row; a row whose inner list is empty binds to nothing.
     */
    private final ArrayList<ArrayList<LimeSpotData>> mList;
    /**
     * Reached only from slider mode; carousel taps go straight to openProductDetail and never
     * reach it.
     */
    private Function1<? super String, Unit> onItemClick;
    private AppSectionData settings;
    /**
     * Compared exactly with "slider"; any other string, including one that differs only in case,
     * selects the carousel.
     */
    private String viewType;

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * Bit 16 of the mask marks onItemClick as omitted and swaps in the shared no-op listener; no
     * other bit is read.
     */
    public LimeSpotSectionsAdapter(
            Context context,
            ArrayList list,
            AppSectionData data,
            String s,
            Function1 onItemClick,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        this(
                context,
                list,
                data,
                s,
                (defaultsMask & 16) != 0
                        ? LimeSpotSectionsDefaultClickListener.INSTANCE
                        : onItemClick);
    }

    public LimeSpotSectionsAdapter(
            Context context,
            ArrayList<ArrayList<LimeSpotData>> mList,
            AppSectionData settings,
            String viewType,
            Function1<? super String, Unit> onItemClick) {
        // A null for any of the five arguments fails here at construction.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.mList = mList;
        this.context = context;
        this.settings = settings;
        this.viewType = viewType;
        this.onItemClick = onItemClick;
    }

    // Static entry point for the carousel page transformer.
    public static void applyPageTransform(float translation, View page, float position) {
        transformCarouselPage(translation, page, position);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(
            BindingHolder<? extends ItemLimespotSectionBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<LimeSpotData> itemData = this.mList.get(position);
        Intrinsics.checkNotNullExpressionValue(
                itemData, "mList[position]");
        ArrayList<LimeSpotData> data = itemData;
        // For an empty section nothing is touched, so a recycled holder keeps the visibility and
        // adapters from its previous bind.
        if (!data.isEmpty()) {
            if (Intrinsics.areEqual(this.viewType, "slider")) {
                // Slider mode hides the pager and shows the list.
                ViewPager2 vpLimespotProduct = holder.getBinding().vpLimespotProduct;
                Intrinsics.checkNotNullExpressionValue(
                        vpLimespotProduct, "holder.binding.vpLimespotProduct");
                ViewExtKt.beGone(vpLimespotProduct);
                RecyclerView rvLimespotProduct = holder.getBinding().rvLimespotProduct;
                Intrinsics.checkNotNullExpressionValue(
                        rvLimespotProduct, "holder.binding.rvLimespotProduct");
                ViewExtKt.beVisible(rvLimespotProduct);
                // The whole section goes to the inner adapter, one horizontal row per entry.
                LimeSpotSectionProductsAdapter limeSpotSectionProductsAdapter =
                        new LimeSpotSectionProductsAdapter(
                                this.context,
                                data,
                                this.settings,
                                new Function1() {
                                    @Override
                                    public final Object invoke(Object obj) {
                                        return LimeSpotSectionsAdapter.onSectionProductClick(
                                                LimeSpotSectionsAdapter.this, (String) obj);
                                    }
                                });
                holder.getBinding().rvLimespotProduct.setAdapter(limeSpotSectionProductsAdapter);
                // The default LinearLayoutManager is vertical, so entries stack top to bottom
                // while each scrolls sideways inside its own row.
                holder.getBinding()
                        .rvLimespotProduct
                        .setLayoutManager(new LinearLayoutManager(this.context));
                // Returning here keeps the carousel set-up below from running for slider sections.
                return;
            } else {
                // Carousel mode shows the pager and hides the list.
                ViewPager2 vpLimespotProduct2 = holder.getBinding().vpLimespotProduct;
                Intrinsics.checkNotNullExpressionValue(
                        vpLimespotProduct2, "holder.binding.vpLimespotProduct");
                ViewExtKt.beVisible(vpLimespotProduct2);
                RecyclerView rvLimespotProduct2 = holder.getBinding().rvLimespotProduct;
                Intrinsics.checkNotNullExpressionValue(
                        rvLimespotProduct2, "holder.binding.rvLimespotProduct");
                ViewExtKt.beGone(rvLimespotProduct2);
                // getDimension returns pixels. For example, with a 20 px margin and 40 px of the
                // next item visible, pageTranslation is 60 px.
                final float nextItemVisible =
                        this.context.getResources().getDimension(R.dimen.viewpager_next_item_visible);
                final float pageTranslation =
                        this.context
                                        .getResources()
                                        .getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                                + nextItemVisible;
                // Set on every bind, replacing any earlier transformer; pageTranslation is
                // captured once here and not recomputed per frame.
                holder.getBinding()
                        .vpLimespotProduct
                        .setPageTransformer(
                                new ViewPager2.PageTransformer() {
                                    @Override
                                    public final void transformPage(View view, float f) {
                                        LimeSpotSectionsAdapter.transformCarouselPage(
                                                pageTranslation, view, f);
                                    }
                                });
                // Holders are reused, so without this check each rebind would add another margin
                // decoration and the spacing would grow every time.
                if (vpLimespotProduct2.getItemDecorationCount() == 0) {
                    holder.getBinding()
                            .vpLimespotProduct
                            .addItemDecoration(
                                    new HorizontalMarginItemDecoration(
                                            this.context, R.dimen.viewpager_current_item_horizontal_margin));
                }
                // Only the first entry's products feed the carousel; later entries in the section
                // are not shown in this mode.
                LimeSpotSectionCarouselProductsAdapter carouselAdapter =
                        new LimeSpotSectionCarouselProductsAdapter(
                                this.context,
                                data.get(0).getLimeSpotProductList(),
                                this.settings,
                                new Function1() {
                                    @Override
                                    public final Object invoke(Object obj) {
                                        return LimeSpotSectionsAdapter.openProductDetail(
                                                LimeSpotSectionsAdapter.this, (LimeSpotRecommendationResponse) obj);
                                    }
                                });
                holder.getBinding().vpLimespotProduct.setAdapter(carouselAdapter);
                // Keeps one page on each side of the current page laid out, so the neighbours
                // exist for the transformer to shift into view.
                holder.getBinding().vpLimespotProduct.setOffscreenPageLimit(1);
                // With three products the pager opens on index 1, so there is a neighbour on both
                // sides; with one product it stays at index 0.
                if (!data.get(0).getLimeSpotProductList().isEmpty()
                        && data.get(0).getLimeSpotProductList().size() > 1) {
                    holder.getBinding().vpLimespotProduct.setCurrentItem(1);
                }
            }
        }
    }

    // Shifts neighbouring pages inwards and shrinks them vertically.
    private static final void transformCarouselPage(float translation, View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        page.setTranslationX(-translation * position);
        page.setScaleY(1.0f - (Math.abs(position) * 0.25f));
    }

    @Override
    public BindingHolder<ItemLimespotSectionBinding> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflated unattached; RecyclerView adds the item view itself.
        ItemLimespotSectionBinding inflate =
                (ItemLimespotSectionBinding) BindingInflater.inflate(
                        parent,
                        "parent",
                        R.layout.item_limespot_section,
                        parent,
                        false,
                        "inflate(inflater, R.layo\u2026t_section, parent, false)");
        return new BindingHolder<>(inflate);
    }

    /**
     * Forwards the String from the slider list to onItemClick; a null value throws at the check
     * first.
     */
    private static final Unit onSectionProductClick(LimeSpotSectionsAdapter adapter, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        adapter.onItemClick.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Puts the identifier, passed through encodeProductID, under the "ProductKey" extra. A null
     * identifier stores a null extra, and the activity is still started.
     */
    private static final Unit openProductDetail(
            LimeSpotSectionsAdapter adapter, LimeSpotRecommendationResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String identifier = it.getIdentifier();
        adapter.context.startActivity(
                new Intent(adapter.context, (Class<?>) ProductDetailActivity.class)
                        .putExtra("ProductKey",
                                identifier == null ? null : StringExtKt.encodeProductID(identifier)));
        return Unit.INSTANCE;
    }
}
