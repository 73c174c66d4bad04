package com.bratelor.shopifymobileapp.ui.productDetail;

import android.view.View;

public final class ProductDetailClickDispatcherTwo implements View.OnClickListener {
    public final int index;
    public final ProductDetailActivity activity;

    public ProductDetailClickDispatcherTwo(ProductDetailActivity productDetailActivity, int index) {
        this.index = index;
        this.activity = productDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // index picks the activity handler: 0 notify me, 1 size chart, 2 delivery, any other value
        // all reviews, so index 7 behaves like the default case.
        switch (this.index) {
            case 0:
                this.activity.onNotifyMeClick();
                return;
            case 1:
                this.activity.onSizeChartClick();
                return;
            case 2:
                this.activity.onDeliveryClick();
                return;
            default:
                this.activity.onViewAllReviewsClick();
                return;
        }
    }
}
