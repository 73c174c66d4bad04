package com.bratelor.shopifymobileapp.ui.productDetail;

import android.view.View;

public final class ProductDetailClickDispatcherThree implements View.OnClickListener {
    public final int index;
    public final ProductDetailActivity activity;

    public ProductDetailClickDispatcherThree(ProductDetailActivity productDetailActivity, int index) {
        this.index = index;
        this.activity = productDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // index picks the activity handler: 0 write a review, 1 ask a question, 2 close the review
        // photos, 3 reviews tab, 4 questions tab. Any other value, for example 5 or -1, reads the
        // chosen variant again.
        switch (this.index) {
            case 0:
                this.activity.onWriteReviewClick();
                return;
            case 1:
                this.activity.onWriteQuestionClick();
                return;
            case 2:
                this.activity.hideReviewImages();
                return;
            case 3:
                this.activity.showReviewsTab(true);
                return;
            case 4:
                this.activity.showReviewsTab(false);
                return;
            default:
                this.activity.getSelectedVariant();
                return;
        }
    }
}
