/*
 * Binds the lowest level of the drawer. Each row shows only a title, and a tap anywhere on the row
 * reports the item and its position through onItemClicked. There is no expand state or nested list
 * here. DrawerNavigationAdapter builds one of these for each row with children and forwards its
 * reports upward.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerSubmenuBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.OptionClickListener;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerSubmenuAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemDrawerSubmenuBinding>> {
    private final Context context;
    /**
     * Stored as given, not copied; getItemCount follows its size.
     */
    private final ArrayList<AppBottomMenuItem> menus;
    /**
     * Receives each tapped item with its index in this list.
     */
    private final Function2<AppBottomMenuItem, Integer, Unit> onItemClicked;

    public DrawerSubmenuAdapter(
        Context context,
        ArrayList<AppBottomMenuItem> menus,
        Function2<? super AppBottomMenuItem, ? super Integer, Unit> onItemClicked
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menus, "menus");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.context = context;
        this.menus = menus;
        this.onItemClicked = (Function2<AppBottomMenuItem, Integer, Unit>) onItemClicked;
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(
        BindingHolder<? extends ItemDrawerSubmenuBinding> holder, int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object returnNonNull = this.menus.get(position);
        Intrinsics.checkNotNullExpressionValue(returnNonNull, "menus[position]");
        AppBottomMenuItem menu = (AppBottomMenuItem) returnNonNull;
        String title = menu.getTitle();
        // A null title clears the recycled row's previous text.
        if (title != null) {
            holder.getBinding().tvMenuTitle.setText(title);
        } else {
            holder.getBinding().tvMenuTitle.setText("");
        }
        // The listener gets this adapter, the item and its position. The position is the index
        // within this submenu, so tapping the second row reports 1.
        holder.getBinding().getRoot().setOnClickListener((new OptionClickListener(this, menu, position)));
    }

    /**
     * Public entry point that passes the adapter explicitly in place of this.
     */
    public static void dispatchItemClick(DrawerSubmenuAdapter adapter, AppBottomMenuItem menu, int pos, View view) {
        itemClick(adapter, menu, pos, view);
    }

    private static final void itemClick(DrawerSubmenuAdapter adapter, AppBottomMenuItem menu, int pos, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(menu, "$item");
        // Items are not filtered by type here: every tapped submenu item is reported as is.
        adapter.onItemClicked.invoke(menu, pos);
    }

    @Override
    public BindingHolder<ItemDrawerSubmenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDrawerSubmenuBinding binding = (ItemDrawerSubmenuBinding) BindingInflater.inflate(parent, "parent", R.layout.item_drawer_submenu, parent, false, "inflate(inflater, R.layo…r_submenu, parent, false)");
        return new BindingHolder<>(binding);
    }
}
