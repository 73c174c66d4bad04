package com.bratelor.shopifymobileapp.ui.productDetail;

import android.view.View;

public final class ProductDetailClickDispatcherOne implements View.OnClickListener {
    public final int index;
    public final ProductDetailActivity activity;

    public ProductDetailClickDispatcherOne(ProductDetailActivity productDetailActivity, int index) {
        this.index = index;
        this.activity = productDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // index picks the activity handler. Any value other than 0, 1 or 2 falls to the default
        // handler, so index 7 behaves like the default case.
        switch (this.index) {
            case 0:
                ProductDetailActivity.onDispatcherOneClick0(this.activity, view);
                return;
            case 1:
                ProductDetailActivity.onDispatcherOneClick1(this.activity, view);
                return;
            case 2:
                ProductDetailActivity.onDispatcherOneClick2(this.activity, view);
                return;
            default:
                ProductDetailActivity.onDispatcherOneClickDefault(this.activity, view);
                return;
        }
    }
}
