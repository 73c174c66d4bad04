/*
 * Shows LogBase delivery options as selectable cards in a RecyclerView and tracks which position
 * is highlighted. A card click goes through OptionClickListener to handleItemClick, which passes
 * the position and menu to onItemSelect without changing selectedPos. The highlight moves only
 * when changeSelection is called. The first time the last row is bound, adapterInitialized
 * receives the selected position, so the owner can act on the starting choice.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemLogbaseDeliveryTypeBinding;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.OptionClickListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LogBase delivery type RecyclerView adapter.
 */
public final class LogBaseDeliveryTypeAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends ItemLogbaseDeliveryTypeBinding>> {

    private final ArrayList<LogBaseDeliveryOptionsMenu> menuList;
    private final Function2<Integer, LogBaseDeliveryOptionsMenu, Unit> onItemSelect;
    private final Function1<Integer, Unit> adapterInitialized;
    /**
     * Starts at 0, so the first option is highlighted until changeSelection is called.
     */
    private int selectedPos;
    /**
     * Guards the one-time adapterInitialized call. It is never reset, so later binds of the last
     * row report nothing.
     */
    private boolean isInitialized;

    public final int getSelectedMenuPosition() {
        return selectedPos;
    }

    /**
     * Rebinds every row because both the old and the new selected card change color. The position
     * is not range-checked, so a value outside the list leaves no card highlighted.
     */
    public final void changeSelection(int position) {
        this.selectedPos = position;
        notifyDataSetChanged();
    }

    public LogBaseDeliveryTypeAdapter(ArrayList<LogBaseDeliveryOptionsMenu> menuList,
        Function2<? super Integer, ? super LogBaseDeliveryOptionsMenu, Unit> onItemSelect,
        Function1<? super Integer, Unit> adapterInitialized) {
        super();

        this.menuList = menuList;
        this.onItemSelect = (Function2<Integer, LogBaseDeliveryOptionsMenu, Unit>) onItemSelect;
        this.adapterInitialized = (Function1<Integer, Unit>) adapterInitialized;
    }

    /**
     * Static entry point that takes the adapter explicitly and forwards to selectItem.
     */
    public static void handleItemClick(LogBaseDeliveryTypeAdapter adapter, int position,
            LogBaseDeliveryOptionsMenu menu, View view) {
        selectItem(adapter, position, menu, view);
    }

    private static void selectItem(LogBaseDeliveryTypeAdapter adapter, int position,
            LogBaseDeliveryOptionsMenu menu, View view) {
        // Only reports the clicked position and menu. The highlight changes only if the receiver
        // calls changeSelection.
        adapter.onItemSelect.invoke(position, menu);
    }

    @Override
    public BindingHolder<ItemLogbaseDeliveryTypeBinding> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        ItemLogbaseDeliveryTypeBinding binding = (ItemLogbaseDeliveryTypeBinding) BindingInflater.
                inflate(parent, "parent", R.layout.item_logbase_delivery_type, parent, false,
                        "inflate(inflater, R.layo\u2026very_type, parent, false)");
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(
            BindingHolder<? extends ItemLogbaseDeliveryTypeBinding> holder, final int position) {
        LogBaseDeliveryOptionsMenu menu = menuList.get(position);

        holder.getBinding().rbProductOption.setText(menu.getTitle());
        holder.getBinding().ivIcon.setImageResource(menu.getIcon());
        // Both branches set a color, so a reused card never keeps an old highlight. The selected
        // card gets #EEF0F3 and every other card gets #FFFFFF.
        if (selectedPos == position) {
            holder.getBinding().mainLayout.setCardBackgroundColor(Color.parseColor("#EEF0F3"));
        } else {
            holder.getBinding().mainLayout.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Each bind attaches a new listener carrying this row's position and menu.
        holder.getBinding().getRoot().setOnClickListener(new OptionClickListener(this, position, menu));

        // Report the selected position once, when the last item has been bound.
        if (!isInitialized) {
            // The last row triggers the report. For a three-item list, binding position 2 fires
            // it. With an empty list no row is bound, so it never fires.
            if (position >= menuList.size() - 1) {
                // The flag is set before the callback runs, so a rebind started from inside the
                // callback cannot report a second time.
                isInitialized = true;
                adapterInitialized.invoke(selectedPos);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it follows the list passed in.
        return menuList.size();
    }
}
