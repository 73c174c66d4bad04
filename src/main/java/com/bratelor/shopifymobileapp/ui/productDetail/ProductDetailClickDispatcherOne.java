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
        // index picks the activity handler: 0 back, 1 one more, 2 one less, any other value add to
        // cart, so index 7 behaves like the default case.
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.onQuantityChanged(this.activity.getQuantity() + 1);
                return;
            case 2:
                this.activity.onQuantityChanged(this.activity.getQuantity() - 1);
                return;
            default:
                this.activity.onAddToCartClick();
                return;
        }
    }
}
