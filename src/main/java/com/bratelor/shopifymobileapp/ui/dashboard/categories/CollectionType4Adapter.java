/*
 * Shows collections as coloured cards, one row per inner list, where each inner list holds the
 * collection name at index 0 and a card colour string at index 1. Rows are inflated from
 * item_collection4 through BindingInflater and wrapped in a BindingHolder. onBindViewHolder reads
 * the two entries at the row's position.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.categories;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemCollection4Binding;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import java.util.ArrayList;

/**
 * Adapter to show collection in a type 4.
 */
public final class CollectionType4Adapter extends RecyclerView.Adapter<BindingHolder<? extends ItemCollection4Binding>> {
    private Context context;
    /**
     * Each inner list needs at least two entries; with fewer, get(0) or get(1) throws
     * IndexOutOfBoundsException during binding.
     */
    private ArrayList<ArrayList<String>> mList;

    public CollectionType4Adapter(Context context, ArrayList<ArrayList<String>> mList) {

        this.context = context;
        this.mList = mList;
    }

    @Override
    public BindingHolder<ItemCollection4Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCollection4Binding binding = (ItemCollection4Binding) BindingInflater.inflate(parent, "parent",
                R.layout.item_collection4, parent, false, "inflate(inflater, R.layo\u2026llection4, parent, false)");
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemCollection4Binding> holder, int position) {
        ArrayList<String> detail = mList.get(position);
        holder.getBinding().tvCollectionName.setText(detail.get(0));
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on other text, so a malformed colour string makes the bind
        // fail.
        holder.getBinding().cardCategory.setCardBackgroundColor(Color.parseColor(detail.get(1)));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
