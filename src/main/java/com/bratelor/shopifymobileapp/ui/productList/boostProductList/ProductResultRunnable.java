/*
 * Hands one of two results to the product list activity as a Runnable: a Throwable is shown as a
 * product-details error, and a SearchProducts is passed to onQuickAdd.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList;

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;

/**
 * Runnable delivering either a product details error or a quick add result.
 */
public final class ProductResultRunnable implements Runnable {
    public final BoostProductListActivity activity;
    public final Object data;
    /**
     * Fixed by the constructor used, 0 for a Throwable and 1 for SearchProducts, so the cast in
     * run always matches the stored data.
     */
    public final int mode;

    public ProductResultRunnable(BoostProductListActivity activity, Throwable data) {
        mode = 0;
        this.activity = activity;
        this.data = data;
    }

    public ProductResultRunnable(BoostProductListActivity activity, SearchProducts data) {
        mode = 1;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ProductDetailsFetchKt.showProductDetailsError(activity, (Throwable) data);
                break;
            default:
                activity.onQuickAdd((SearchProducts) data);
                break;
        }
    }
}
