/*
 * Passes an observed Integer to one of three static count handlers, picked by the selector fixed
 * at construction. This lets one observer class update a TextView on the dashboard, the home
 * screen or the product list.
 */
package com.bratelor.shopifymobileapp.ui.dashboard;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;

public final /* synthetic */ class CountTextObserver implements Observer {

    public final /* synthetic */ int selector;

    public final /* synthetic */ TextView textView;

    public /* synthetic */ CountTextObserver(TextView textView, int i) {

        this.selector = i;

        this.textView = textView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                DashboardActivity.onCountChanged(this.textView, (Integer) obj);
                return;
            case 1:
                HomeActivity.onCartCountChanged(this.textView, (Integer) obj);
                return;
            // Any selector other than 0 or 1 lands here. Every branch casts the value to Integer,
            // so a value of another type throws ClassCastException.
            default:
                ProductListActivity.updateCartBadge(this.textView, (Integer) obj);
                return;
        }
    }
}
