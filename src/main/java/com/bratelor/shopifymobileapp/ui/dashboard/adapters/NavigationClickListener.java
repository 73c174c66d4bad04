/*
 * Forwards a click on a second-level drawer row to a static method on DrawerNavigationAdapter,
 * handing over every captured value plus the clicked view, so the adapter gets the menu item,
 * holder, sub list and position in one call.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import android.view.View;

import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;

import java.util.ArrayList;

/**
 * Click on a second-level drawer row: kind 0 is the arrow (expand), any other kind the row itself.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final AppBottomMenuItem menu;
    public final BindingHolder holder;
    /**
     * Raw ArrayList: the listener never reads it and only passes it on, so its element type is
     * whatever the creator supplies.
     */
    public final ArrayList sub;
    public final DrawerNavigationAdapter adapter;
    public final int position;
    public final int kind;

    public NavigationClickListener(AppBottomMenuItem menu, BindingHolder holder, ArrayList sub,
                                   DrawerNavigationAdapter adapter, int position, int kind) {
        this.menu = menu;
        this.holder = holder;
        this.sub = sub;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            DrawerNavigationAdapter.dispatchToggleExpand(menu, holder, sub, adapter, position, view);
        } else {
            DrawerNavigationAdapter.dispatchRowClick(menu, holder, sub, adapter, position, view);
        }
    }
}
