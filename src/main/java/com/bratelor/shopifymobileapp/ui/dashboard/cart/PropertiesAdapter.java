/*
 * Shows a list of "name:value" strings, two text views per RecyclerView row. The first view shows
 * the name followed by ": " and the second shows the value. The list is held by reference and only
 * read, and each entry is split when its row is bound.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemPropertiesBinding;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class PropertiesAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends ItemPropertiesBinding>> {

    private final Context context;
    /**
     * Every entry must contain ':', because binding reads both parts of the split.
     */
    private final ArrayList<String> mList;

    public PropertiesAdapter(Context context, ArrayList<String> mList) {
        super();
        this.context = context;
        this.mList = mList;
    }

    @Override
    public BindingHolder<ItemPropertiesBinding> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        ItemPropertiesBinding binding = (ItemPropertiesBinding)
                BindingInflater.inflate(parent, "parent", R.layout.item_properties, parent, false,
                        "inflate(inflater, R.layo\u2026roperties, parent, false)");
        return new BindingHolder<>(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(
            BindingHolder<? extends ItemPropertiesBinding> holder, int position) {
        String title = mList.get(position);
        // Splits on the first ":" only. For example, "Size:XL" gives ["Size", "XL"]. Each
        // entry must contain ":" so that index 1 exists. In "Time:10:30" all of "10:30" is shown.
        List<String> splitType = StringsKt.split(title, new String[]{":"}, false, 2);
        // For example, "Color:Blue" shows "Color: " in the first view and "Blue" in the second.
        holder.getBinding().tvSubCollection.setText(splitType.get(0) + ": ");
        // An entry with no ':' splits into one part, so this get(1) throws
        // IndexOutOfBoundsException.
        holder.getBinding().tvSubCollection2.setText(splitType.get(1));
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the list passed in.
        return mList.size();
    }
}
