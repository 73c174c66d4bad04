package com.bratelor.shopifymobileapp.ui.productDetail;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity;
import com.bratelor.shopifymobileapp.ui.recentViews.RecentViewsActivity;
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity;

public final class TextViewIntObserver implements Observer {
    public final int index;
    public final TextView textView;

    public TextViewIntObserver(TextView textView, int index) {
        this.index = index;
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object obj) {
        // index picks which screen's updateCartBadge gets the count. Any value other than 0, 1 or
        // 2 goes to BoostSearchActivity. The observed value must be an Integer, or the cast
        // throws.
        switch (this.index) {
            case 0:
                ProductDetailActivity.updateCartBadge(this.textView, (Integer) obj);
                return;
            case 1:
                LimeSpotProductListActivity.updateCartBadge(this.textView, (Integer) obj);
                return;
            case 2:
                RecentViewsActivity.updateCartBadge(this.textView, (Integer) obj);
                return;
            default:
                BoostSearchActivity.updateCartBadge(this.textView, (Integer) obj);
                return;
        }
    }
}
