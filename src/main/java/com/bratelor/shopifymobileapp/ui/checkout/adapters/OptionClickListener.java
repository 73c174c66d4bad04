/*
 * Routes a row click to one of two adapters' static click handlers, passing along the row's item,
 * its position and the clicked view. The constructor that was used fixes both the adapter type and
 * the item type. onClick recovers the pair with an instanceof test on the adapter, so each cast
 * holds as long as the pair came from the same constructor.
 */
package com.bratelor.shopifymobileapp.ui.checkout.adapters;

import android.view.View;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu;
import com.bratelor.shopifymobileapp.ui.dashboard.adapters.DrawerSubmenuAdapter;
import com.bratelor.shopifymobileapp.ui.dashboard.cart.LogBaseDeliveryTypeAdapter;

/** The click listener of an option row: hands the click, with the row's item and position, to its adapter's handler. */
public final class OptionClickListener implements View.OnClickListener {
    private final Object adapter;
    private final Object item;
    private final int position;

    /**
     * Each constructor takes its arguments in the same order its handler takes them: position
     * before menu here, and menu before position in the drawer constructor.
     */
    public OptionClickListener(LogBaseDeliveryTypeAdapter adapter, int position, LogBaseDeliveryOptionsMenu menu) {
        this.adapter = adapter;
        this.item = menu;
        this.position = position;
    }

    public OptionClickListener(DrawerSubmenuAdapter adapter, AppBottomMenuItem menu, int position) {
        this.adapter = adapter;
        this.item = menu;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only the two constructors set the adapter, so anything that is not the delivery adapter
        // here is a DrawerSubmenuAdapter.
        if (adapter instanceof LogBaseDeliveryTypeAdapter) {
            LogBaseDeliveryTypeAdapter.handleItemClick((LogBaseDeliveryTypeAdapter) adapter, position, (LogBaseDeliveryOptionsMenu) item, view);
        } else {
            DrawerSubmenuAdapter.dispatchItemClick((DrawerSubmenuAdapter) adapter, (AppBottomMenuItem) item, position, view);
        }
    }
}
