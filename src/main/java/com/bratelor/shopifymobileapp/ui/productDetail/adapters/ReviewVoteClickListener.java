/*
 * Routes a vote tap on a review row to the adapter's static helpful or not-helpful handler. It
 * passes along the row position captured at construction and the tapped view.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import android.view.View;

/**
 * The helpful (mode 0) and not helpful (any other mode) buttons of a review row.
 */
public final class ReviewVoteClickListener implements View.OnClickListener {
    public final ProductDetailReviewsAdapter adapter;
    public final int position;
    public final int mode;

    public ReviewVoteClickListener(ProductDetailReviewsAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 counts as helpful; any other value goes to the not-helpful handler.
        if (this.mode == 0) {
            ProductDetailReviewsAdapter.onHelpfulClick(this.adapter, this.position, view);
        } else {
            ProductDetailReviewsAdapter.onNotHelpfulClick(this.adapter, this.position, view);
        }
    }
}
