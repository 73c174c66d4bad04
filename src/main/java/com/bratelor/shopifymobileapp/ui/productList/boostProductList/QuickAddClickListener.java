/*
 * Routes a click in the quick add bottom sheet to one of two static handlers on
 * BoostProductListActivity, passing along the dialog, the activity and the product. The two
 * constructors take the same three arguments in different orders, and that order alone decides
 * which handler runs.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;

/**
 * Click listener for the quick add bottom sheet, forwarding to BoostProductListActivity.
 */
public final class QuickAddClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final BoostProductListActivity activity;
    public final SearchProducts products;
    /**
     * 0 comes from the (dialog, activity, products) constructor and calls onQuickAddClick; 1 comes
     * from the (products, dialog, activity) constructor and calls onQuickAdd2.
     */
    public final int mode;

    public QuickAddClickListener(BottomSheetDialog dialog, BoostProductListActivity activity, SearchProducts products) {
        mode = 0;
        this.dialog = dialog;
        this.activity = activity;
        this.products = products;
    }

    public QuickAddClickListener(SearchProducts products, BottomSheetDialog dialog, BoostProductListActivity activity) {
        mode = 1;
        this.products = products;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                BoostProductListActivity.onQuickAddClick(dialog, activity, products, view);
                break;
            default:
                BoostProductListActivity.onQuickAdd2(products, dialog, activity, view);
                break;
        }
    }
}
