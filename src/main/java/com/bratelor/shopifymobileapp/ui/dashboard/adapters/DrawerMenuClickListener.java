/*
 * Forwards a click on a drawer row to one of two static dispatch methods on DrawerAdapter, passing
 * the adapter, menu item and position captured at construction together with the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import android.view.View;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;

/**
 * Click on a top-level drawer row: kind 0 is the arrow (expand), any other kind the row itself.
 */
public final class DrawerMenuClickListener implements View.OnClickListener {
    public final DrawerAdapter adapter;
    public final AppBottomMenuItem menu;
    public final int position;
    public final int kind;

    /**
     * All fields are final, so the listener always reports the position it was built with; a row
     * that moves needs a new listener.
     */
    public DrawerMenuClickListener(DrawerAdapter adapter, AppBottomMenuItem menu, int position, int kind) {
        this.adapter = adapter;
        this.menu = menu;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            DrawerAdapter.dispatchExpandMainMenu(adapter, menu, position, view);
        } else {
            DrawerAdapter.dispatchItemClick(adapter, menu, position, view);
        }
    }
}
