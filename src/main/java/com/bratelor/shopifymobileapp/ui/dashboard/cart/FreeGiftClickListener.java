/*
 * Click listener for one row of FreeGiftCartAdapter. It keeps the adapter, the row position from
 * bind time and an action. On click it calls the adapter's open handler for action 0 and its
 * remove handler for every other action.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.view.View;

/**
 * Click listener for a free gift row: action 0 opens the product, any other removes it.
 */
public final class FreeGiftClickListener implements View.OnClickListener {
    public final int action;
    public final FreeGiftCartAdapter adapter;
    public final int position;

    /**
     * The arguments come as adapter, position, action. The adapter passes 0 for the row itself and
     * 1 for the delete icon.
     */
    public FreeGiftClickListener(FreeGiftCartAdapter freeGiftCartAdapter, int position, int action) {
        this.action = action;
        this.adapter = freeGiftCartAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                FreeGiftCartAdapter.handleOpenProduct(this.adapter, this.position, it);
                return;
            default:
                FreeGiftCartAdapter.handleRemoveProduct(this.adapter, this.position, it);
                return;
        }
    }
}
