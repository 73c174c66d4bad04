/*
 * Routes a tap on a wish-list row's add-to-cart button to the adapter's add-to-cart callback, with
 * the product captured at bind. Kind 0 goes through PortraitHolder's helper and any other kind
 * through SquareHolder's. Both helpers pass the same product to the same callback.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist;

import android.view.View;

import com.bratelor.shopifymobileapp.db.pojo.WishListModel;

/**
 * Click listener for the add to cart button of {@link WishListAdapter} rows.
 */
public final class WishListAddToCartClickListener implements View.OnClickListener {
    public final int kind;
    public final WishListAdapter adapter;
    public final WishListModel model;

    public WishListAddToCartClickListener(WishListAdapter adapter, WishListModel model, int kind) {
        this.kind = kind;

        // Both branches assign the two final fields, which Java requires on every path; kind does
        // not change what is stored.
        switch (kind) {
            default:
                this.adapter = adapter;
                this.model = model;

                break;
            case 1:
                this.model = model;
                this.adapter = adapter;

        }

    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                WishListAdapter.PortraitHolder.onAddCartClick(adapter, model, it);
                break;
            default:
                WishListAdapter.SquareHolder.onAddCartClick(adapter, model, it);

        }
    }
}
