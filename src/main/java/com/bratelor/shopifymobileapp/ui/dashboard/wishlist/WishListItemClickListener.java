/*
 * Turns a tap on a wish-list row or its bookmark into the adapter's remove or open callback for
 * one captured position. The adapter's holders choose the kind when they bind. Kinds 0 and 2 call
 * the removal callback with the position; kind 1 and any other value call the item callback with
 * mList's product at that position.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist;

import android.view.View;

/**
 * Click listener for the rows of {@link WishListAdapter}: kinds 0 and 2 remove the product,
 * kinds 1 and 3 open it.
 */
public final class WishListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final WishListAdapter adapter;
    public final int position;

    public WishListItemClickListener(WishListAdapter adapter, int itemPosition, int kind) {
        this.kind = kind;

        // Every branch assigns the same values, and covering every path is what lets the final
        // fields compile; kind only matters in onClick.
        switch (kind) {
            default:
                this.adapter = adapter;
                this.position = itemPosition;
                break;
            case 1:
                this.adapter = adapter;
                this.position = itemPosition;
                break;
            case 2:
                this.adapter = adapter;
                this.position = itemPosition;

                break;
            case 3:
                this.adapter = adapter;
                this.position = itemPosition;

        }

    }

    @Override
    public final void onClick(View it) {
        // Any kind outside 0 to 2 falls to default and opens the item, so an unexpected code never
        // triggers removal.
        switch (this.kind) {
            case 0:
                WishListAdapter.PortraitHolder.onProductRemovedClick(adapter, position, it);
                break;
            case 1:
                WishListAdapter.PortraitHolder.onItemClick(adapter, position, it);
                break;
            case 2:
                WishListAdapter.SquareHolder.onProductRemovedClick(adapter, position, it);
                break;
            default:
                WishListAdapter.SquareHolder.onItemClick(adapter, position, it);
        }
    }
}
