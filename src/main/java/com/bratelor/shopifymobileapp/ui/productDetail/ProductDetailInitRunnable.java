package com.bratelor.shopifymobileapp.ui.productDetail;

public final class ProductDetailInitRunnable implements Runnable {
    public final int index;
    public final ProductDetailActivity activity;

    public ProductDetailInitRunnable(ProductDetailActivity productDetailActivity, int index) {
        this.index = index;
        this.activity = productDetailActivity;
    }

    @Override
    public final void run() {
        // Index 0 runs ProductDetailActivity$initProductOptions$3. Every other index runs
        // ProductDetailActivity$variantsRadioType$1$2.
        switch (this.index) {
            case 0:
                ProductDetailActivity$initProductOptions$3.run(this.activity);
                return;
            default:
                ProductDetailActivity$variantsRadioType$1$2.run(this.activity);
                return;
        }
    }
}
