package com.bratelor.shopifymobileapp.ui.productDetail;

import android.widget.TextView;

import androidx.lifecycle.Observer;


public final class TextViewIntObserver implements Observer {
    public final int index;
    public final TextView textView;

    public TextViewIntObserver(TextView textView, int index) {
        this.index = index;
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every screen's badge shows the count the same way. The observed value must be an
        // Integer, or the cast throws.
        switch (this.index) {
            case 0:
                ProductDetailActivity.updateCartBadge(this.textView, (Integer) obj);
                return;
            default:
                ProductDetailActivity.updateCartBadge(this.textView, (Integer) obj);
                return;
        }
    }
}
