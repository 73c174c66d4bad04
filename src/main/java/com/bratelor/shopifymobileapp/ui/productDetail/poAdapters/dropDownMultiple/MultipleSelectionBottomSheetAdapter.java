/*
 * Renders a list of ValuesJson option values as checkable rows for a multiple-choice bottom sheet
 * and reports taps as row indexes. onCreateViewHolder inflates one row layout. onBindViewHolder
 * fills the row's label from the value and its optional price, and shows the check icon from the
 * value's selected flag. A tap reaches onSelectionClick, which hands the index to onItemSelected.
 * The adapter never changes the selected flags itself, so the listener's owner has to update mList
 * and notify the adapter before the check icons change.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.address.adapters.ItemClickListener;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MultipleSelectionBottomSheetAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    public static final class DropdownBottomSheetViewHolder extends RecyclerView.ViewHolder {
        private final ItemBottomSheetBinding binding;

        public DropdownBottomSheetViewHolder(ItemBottomSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemBottomSheetBinding getBinding() {
            return binding;
        }
    }

    /**
     * The caller's list is held by reference, so the caller's edits show after a notify call.
     */
    private final ArrayList<ValuesJson> mList;
    private final Function1<Integer, Unit> onItemSelected;

    // Default-argument constructor: when bit 2 of the mask is set, a no-op listener is used.
    public MultipleSelectionBottomSheetAdapter(ArrayList arrayList, Function1 onItemSelected, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(arrayList, (i & 2) != 0 ? DefaultOnItemSelected.INSTANCE : onItemSelected);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public MultipleSelectionBottomSheetAdapter(ArrayList<ValuesJson> mList, Function1<? super Integer, Unit> onItemSelected) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.mList = mList;
        // The cast drops the wildcard. The field is only invoked with Integer row indexes, and a
        // Function1 accepting any supertype of Integer takes those.
        this.onItemSelected = (Function1<Integer, Unit>) onItemSelected;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder v, final int Position) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Every holder comes from onCreateViewHolder, which builds only
        // DropdownBottomSheetViewHolder, so this cast matches.
        DropdownBottomSheetViewHolder holder = (DropdownBottomSheetViewHolder) v;
        String optionPriceFormatted;
        String mText = this.mList.get(Position).getOptionPrice();
        String optionPriceString = null;
        // A null or empty price adds no suffix. For example, optionVal "Red" with optionPrice "5"
        // shows "Red (+", the formatted 5 and ")", while "Red" with "" shows just "Red".
        if (mText != null && false == Intrinsics.areEqual(mText, "")) {
            optionPriceFormatted = mText;
            optionPriceString = " (+" +
                    BaseApplication.Companion.getFormattedPrice(optionPriceFormatted)
                    +")";
        }
        holder.getBinding().textViewSort.setText(this.mList.get(Position).getOptionVal()+ (optionPriceString!=null ? optionPriceString:""));

        // Rows are recycled, so both branches must set the icon; without the else branch a reused
        // row would keep the check from an earlier selected value.
        if (this.mList.get(Position).isSelected()) {
            ImageView imageView = holder.getBinding().ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.ivCheck");
            ViewExtKt.beVisible(imageView);
        } else {
            ImageView imageView2 = holder.getBinding().ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.binding.ivCheck");
            ViewExtKt.beInVisible(imageView2);
        }
        // The position is captured at bind time, so if mList is reordered or shortened the caller
        // must notify the adapter, or taps report old indexes.
        holder.getBinding().textViewSort.setOnClickListener(new ItemClickListener(this,Position));
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBottomSheetBinding binding = (ItemBottomSheetBinding) BindingInflater.inflate(parent, "parent", R.layout.item_bottom_sheet,
                parent, false, "inflate(inflater, R.layo\u2026tom_sheet, parent, false)");
        return new DropdownBottomSheetViewHolder(binding);
    }

    /**
     * Static entry point that takes the adapter explicitly; it forwards only the index i and
     * ignores the view.
     */
    public static final void onSelectionClick(MultipleSelectionBottomSheetAdapter adapter, int i, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onItemSelected.invoke(i);
    }
}
