/*
 * Forwards a wish-list button click to a static holder handler. The handler checks whether the
 * product is already listed and passes that, with the position, to the adapter's callback.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot;

import android.view.View;

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;

public final class LimeSpotWishListClickListener implements View.OnClickListener {
    public final LimeSpotProductListAdapter adapter;
    public final LimeSpotRecommendationResponse response;
    /**
     * 0 calls PortraitHolder.onWishListClick, and any other value calls
     * SquareHolder.onWishListClick. Both handlers run the same membership check and callback.
     */
    public final int mode;
    /**
     * Adapter position captured when the card was bound and passed through unchanged to
     * onItemWishListed.
     */
    public final int position;

    public LimeSpotWishListClickListener(LimeSpotProductListAdapter adapter, LimeSpotRecommendationResponse response,
                                         int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.response = response;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                LimeSpotProductListAdapter.PortraitHolder.onWishListClick(adapter, response, position, view);
                break;
            default:
                LimeSpotProductListAdapter.SquareHolder.onWishListClick(adapter, response, position, view);
                break;
        }
    }
}
