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
        // index picks the activity handler. Values 0 through 4 have their own handler. Any other
        // value, for example 5 or -1, goes to the default handler.
        switch (this.index) {
            case 0:
                ProductDetailActivity.onDispatcherThreeClick0(this.activity, view);
                return;
            case 1:
                ProductDetailActivity.onDispatcherThreeClick1(this.activity, view);
                return;
            case 2:
                ProductDetailActivity.onDispatcherThreeClick2(this.activity, view);
                return;
            case 3:
                ProductDetailActivity.onDispatcherThreeClick3(this.activity, view);
                return;
            case 4:
                ProductDetailActivity.onDispatcherThreeClick4(this.activity, view);
                return;
            default:
                ProductDetailActivity.onDispatcherThreeClickDefault(this.activity, view);
                return;
        }
    }
}
