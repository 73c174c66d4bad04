/*
 * Builds a horizontally paged carousel of offer banners and appends it to a shared container. A
 * page transformer and an item decoration together let the neighbouring banners peek in at the
 * sides. Tapping a banner forwards its link to the hosting activity's click handler. Items come
 * from the section data, and a missing list gives an empty carousel.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.HorizontalMarginItemDecoration;
import com.bratelor.shopifymobileapp.databinding.SectionSliderBannerBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionCarouselAdapter;

import java.util.ArrayList;

/**
 * Image slider banner section
 */
public final class OfferBannerCarouselSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;

    public OfferBannerCarouselSection(AppCompatActivity context, LayoutInflater inflater,
                                      LinearLayout mainView) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
    }

    public final void showOfferBanner(AppSectionData data) {
        final SectionSliderBannerBinding sBinding =
                SectionSliderBannerBinding.inflate(this.inflater);
        this.mainView.addView(sBinding.getRoot());

        float nextItemVisible = context.getResources().getDimension(R.dimen.offer_banner_next_item_visible);
        // The shift per page is the current item's horizontal margin plus the visible slice of the
        // next item, both in pixels. For example, a 16 px margin and a 24 px slice give 40 px.
        float pageMargin = context.getResources().getDimension(R.dimen.offer_banner_current_item_horizontal_margin) + nextItemVisible;

        sBinding.slideList.setPageTransformer((page, position) -> transformPage(pageMargin, page, position));

        HorizontalMarginItemDecoration horizontalMarginItemDecoration = new HorizontalMarginItemDecoration(
                context,
                R.dimen.offer_banner_current_item_horizontal_margin
        );

        sBinding.slideList.addItemDecoration(horizontalMarginItemDecoration);

        // Kotlin function object handed to the adapter. The generic invoke casts its argument and
        // returns Unit, as the Kotlin function type requires, and the typed overload does the
        // dispatch.
        kotlin.jvm.functions.Function1 onItemClick = new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((AppSectionDataItem) o);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(AppSectionDataItem item) {
                AppSectionSliderLink link = item.getLink();

                // A banner without a link, or a host that is neither a dashboard nor a home
                // activity, makes the tap do nothing.
                if (link != null) {
                    if (OfferBannerCarouselSection.this.context instanceof DashboardActivity) {
                        ((DashboardActivity) OfferBannerCarouselSection.this.context).globalClickManager(link);
                    } else if (OfferBannerCarouselSection.this.context instanceof HomeActivity) {
                        ((HomeActivity) OfferBannerCarouselSection.this.context).globalClickManager(link);
                    }
                }
            }
        };

        ArrayList<AppSectionDataItem> items = data.getItems();
        OfferBannerCollectionCarouselAdapter adapter = new OfferBannerCollectionCarouselAdapter(this.context, items != null ? items : new ArrayList<>(), onItemClick);

        sBinding.slideList.setAdapter(adapter);
        // Keeping one extra page laid out on each side lets the neighbours be drawn, so the peek
        // effect is visible.
        sBinding.slideList.setOffscreenPageLimit(1);
        // The carousel opens on the second item, so the first banner peeks in from the left.
        sBinding.slideList.setCurrentItem(1);
    }

    /**
     * Each page moves against its offset. With a 40 px shift, a page at position 1 moves 40 px
     * left and one at -1 moves 40 px right, pulling both neighbours toward the centre; the
     * vertical scale is reset to full size.
     */
    private static final void transformPage(float pageMargin, View page, float position) {
        page.setTranslationX(-pageMargin * position);
        page.setScaleY(1f);
    }
}
