/*
 * Routes a list row's click to the handler of the adapter that created it. Each listener holds one
 * adapter and a position fixed when it was made; onClick tests the adapter's runtime type against
 * seven adapter classes in turn and calls that class's static click handler with the adapter,
 * position and clicked view. An adapter of any other type makes the click do nothing.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.blogList.BlogListAdapter;
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftsVariantsAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionCarouselAdapter;
import com.bratelor.shopifymobileapp.ui.notificationHistory.AdapterNotificationHistory;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple.MultipleSelectionBottomSheetAdapter;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionsAdapter;

/** The click listener of a list item: hands the click, with the item's position, to its adapter's handler. */
public final class ItemClickListener implements View.OnClickListener {
    private final RecyclerView.Adapter<?> adapter;
    /**
     * Fixed when the listener is made; the handler receives this value, not the row's current
     * adapter position.
     */
    private final int position;

    public ItemClickListener(RecyclerView.Adapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Checks run in this order and the first match wins; a new adapter type needs its own
        // branch, since the else-if chain has no fallback.
        if (adapter instanceof SubCollectionsAdapter) {
            SubCollectionsAdapter.onItemClicked((SubCollectionsAdapter) adapter, position, view);
        } else if (adapter instanceof MultipleSelectionBottomSheetAdapter) {
            MultipleSelectionBottomSheetAdapter.onSelectionClick((MultipleSelectionBottomSheetAdapter) adapter, position, view);
        } else if (adapter instanceof GiftsVariantsAdapter) {
            GiftsVariantsAdapter.onItemClicked((GiftsVariantsAdapter) adapter, position, view);
        } else if (adapter instanceof OfferBannerCollectionAdapter) {
            OfferBannerCollectionAdapter.performBannerClick((OfferBannerCollectionAdapter) adapter, position, view);
        } else if (adapter instanceof OfferBannerCollectionCarouselAdapter) {
            OfferBannerCollectionCarouselAdapter.performBannerClick((OfferBannerCollectionCarouselAdapter) adapter, position, view);
        } else if (adapter instanceof BlogListAdapter) {
            BlogListAdapter.onItemClicked((BlogListAdapter) adapter, position, view);
        } else if (adapter instanceof AdapterNotificationHistory) {
            AdapterNotificationHistory.onItemClick((AdapterNotificationHistory) adapter, position, view);
        }
    }
}
