/*
 * Observes a count and hands it, together with the bound TextView, to one of three screens'
 * cart-badge updaters, chosen by the mode given at construction.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity;

public final class IntegerTextObserver implements Observer {
    public final int mode;
    public final TextView textView;

    public IntegerTextObserver(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object value) {
        // Mode 0 and any mode above 2 both use the product-list updater.
        switch (this.mode) {
            case 0:
                // The cast assumes the observed LiveData emits Integer; any other type throws
                // ClassCastException.
                ProductListActivity.updateCartBadge(this.textView, (Integer) value);
                break;
            case 1:
                CategoriesActivity.updateCartBadge(this.textView, (Integer) value);
                break;
            case 2:
                BoostProductListActivity.updateCartBadge(this.textView, (Integer) value);
                break;
            default:
                ProductListActivity.updateCartBadge(this.textView, (Integer) value);
        }
    }
}
