/*
 * Wraps one of two deferred actions in a Runnable. The constructor fixes the index: an activity
 * gives 0, which sets up the pager data, and a ProgressUtil gives 1, which hides it. The target is
 * stored as an Object and cast in run.
 */
package com.bratelor.shopifymobileapp.ui.productDetail;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

public final class ProductDetailIndexedRunnable implements Runnable {
    public final int index;
    /**
     * Cast in run according to index. The pair always matches because only the constructors set
     * both fields.
     */
    public final Object target;

    public ProductDetailIndexedRunnable(ProductDetailActivity productDetailActivity) {
        this.index = 0;
        this.target = productDetailActivity;
    }

    public ProductDetailIndexedRunnable(ProgressUtil progressUtil) {
        this.index = 1;
        this.target = progressUtil;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ((ProductDetailActivity) this.target).setUpPagerData();
                return;
            default:
                ((ProgressUtil) this.target).hide();
                return;
        }
    }
}
