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
        // index picks the activity handler. Any value other than 0, 1 or 2 falls to the default
        // handler, so index 7 behaves like the default case.
        switch (this.index) {
            case 0:
                ProductDetailActivity.onDispatcherTwoClick0(this.activity, view);
                return;
            case 1:
                ProductDetailActivity.onDispatcherTwoClick1(this.activity, view);
                return;
            case 2:
                ProductDetailActivity.onDispatcherTwoClick2(this.activity, view);
                return;
            default:
                ProductDetailActivity.onDispatcherTwoClickDefault(this.activity, view);
                return;
        }
    }
}
