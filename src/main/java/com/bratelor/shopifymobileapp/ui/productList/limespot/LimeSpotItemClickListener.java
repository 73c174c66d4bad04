/*
 * Forwards a product card click to the adapter's item-click callback, going through the holder
 * type that bound the card.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot;

import android.view.View;

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;

public final class LimeSpotItemClickListener implements View.OnClickListener {
    public final LimeSpotProductListAdapter adapter;
    public final LimeSpotRecommendationResponse response;
    /**
     * 0 routes to PortraitHolder.onItemClick, and any other value routes to
     * SquareHolder.onItemClick. Both call the adapter's onItemClicked with the stored response.
     */
    public final int mode;

    public LimeSpotItemClickListener(LimeSpotProductListAdapter adapter, LimeSpotRecommendationResponse response,
                                     int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                LimeSpotProductListAdapter.PortraitHolder.onItemClick(adapter, response, view);
                break;
            default:
                LimeSpotProductListAdapter.SquareHolder.onItemClick(adapter, response, view);
                break;
        }
    }
}
