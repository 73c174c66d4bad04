/*
 * Ties a product detail activity to one of two follow-up actions, chosen by the index given at
 * construction, so the call can be passed wherever a Runnable is expected.
 */
package com.bratelor.shopifymobileapp.ui.productDetail;

public final class ProductDetailInitRunnable implements Runnable {
    public final int index;
    public final ProductDetailActivity activity;

    /**
     * Any int is accepted. Values such as 1, 7 or -3 all take the default branch.
     */
    public ProductDetailInitRunnable(ProductDetailActivity productDetailActivity, int index) {
        this.index = index;
        this.activity = productDetailActivity;
    }

    @Override
    public final void run() {
        // Index 0 redraws the product options. Every other index reads the chosen variant again.
        switch (this.index) {
            case 0:
                this.activity.initProductOptions();
                return;
            default:
                this.activity.getSelectedVariant();
                return;
        }
    }
}
