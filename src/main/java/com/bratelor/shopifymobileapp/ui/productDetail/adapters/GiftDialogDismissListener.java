/*
 * A click listener that keeps a recommended product, its adapter and a layout mode. On a tap it
 * passes the product, the adapter and the tapped view to the static onProductClick of either
 * PortraitTypeHolder or SquareTypeHolder, chosen by mode.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import android.view.View;

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;

/**
 * The tap on a recommendation slide: mode 0 is a portrait row, any other mode a square row.
 */
public final class GiftDialogDismissListener implements View.OnClickListener {
    public final LimeSpotRecommendationResponse product;
    public final LimeSpotProductAdapter adapter;
    public final int mode;

    public GiftDialogDismissListener(LimeSpotRecommendationResponse product, LimeSpotProductAdapter adapter, int mode) {
        this.product = product;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the portrait holder; 1, 2 or a negative mode all go to the square holder.
        if (this.mode == 0) {
            LimeSpotProductAdapter.PortraitTypeHolder.onProductClick(this.product, this.adapter, view);
        } else {
            LimeSpotProductAdapter.SquareTypeHolder.onProductClick(this.product, this.adapter, view);
        }
    }
}
