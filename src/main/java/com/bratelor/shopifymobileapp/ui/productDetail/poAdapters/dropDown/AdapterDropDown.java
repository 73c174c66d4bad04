/*
 * Shows a dropdown option as a single field whose text is the first selected value, or "Select"
 * when none is selected. showValues builds a fresh bottom sheet listing the option's values.
 * Choosing one marks it alone as selected in the ProductOption, updates the field, closes the
 * sheet and calls onItemSelect. The adapter keeps the last bound holder and the last sheet so the
 * static handlers can reach them.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownBinding;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions.DispatchingClickListener;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple.MultipleSelectionBottomSheetAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for the "dropdown" product option: one field showing the chosen value; a tap opens the
 * values in a bottom sheet, and picking one selects it alone and closes the sheet.
 */
public class AdapterDropDown extends RecyclerView.Adapter<AdapterDropDown.DropDownViewHolder> {

    private final Context context;

    private final ProductOption option;

    private final Function0<Unit> onItemSelect;

    /**
     * Only the most recently created sheet is kept; each showValues call replaces it.
     */
    private BottomSheetDialog dialog;

    /**
     * The last holder bound. The handler without a holder argument opens the sheet for it, and
     * does nothing before the first bind.
     */
    private DropDownViewHolder holder;

    public AdapterDropDown(Context context, ProductOption option, Function0<Unit> onItemSelect) {
        this.context = context;
        this.option = option;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public DropDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropDownViewHolder(OptionDropdownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // One row only: the dropdown field itself.
        return 1;
    }

    @Override
    public void onBindViewHolder(DropDownViewHolder holder, int position) {
        this.holder = holder;
        holder.getBinding().tvDropDown.setText(selectedText());
        holder.getBinding().tvDropDown.setOnClickListener(new DispatchingClickListener(this, holder));
    }

    private String selectedText() {
        // The first selected value wins if several are flagged; an empty value list also gives
        // "Select".
        for (ValuesJson value : option.getValuesJson()) {
            if (value.isSelected()) {
                return value.getOptionVal();
            }
        }
        return "Select";
    }

    private void showValues(TextView field) {
        // The sheet reuses the sorting layout and MultipleSelectionBottomSheetAdapter. It is
        // rebuilt on every call, so it lists the option's current values.
        BottomSheetSortingBinding sheet = BottomSheetSortingBinding.inflate(LayoutInflater.from(context));
        sheet.tvSheetTitle.setText(option.getOptionName());
        dialog = new BottomSheetDialog(context);
        sheet.bottomSheetList.setLayoutManager(new LinearLayoutManager(context));
        sheet.bottomSheetList.setAdapter(new MultipleSelectionBottomSheetAdapter(option.getValuesJson(), index -> {
            // For example, with three values and index 1, only the second is selected afterwards,
            // whatever was selected before.
            for (int i = 0; i < option.getValuesJson().size(); i++) {
                option.getValuesJson().get(i).setSelected(i == index);
            }
            field.setText(selectedText());
            // The dialog field is read when the choice is made, so this closes the most recently
            // created sheet.
            dialog.dismiss();
            // Called last, after the model and the field text are updated.
            onItemSelect.invoke();
            return Unit.INSTANCE;
        }));
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    public static final void onDropDownClick(AdapterDropDown adapter, DropDownViewHolder holder, View view) {
        adapter.showValues(holder.getBinding().tvDropDown);
    }

    public static final void onDropDownClick(AdapterDropDown adapter, View view) {
        if (adapter.holder != null) {
            adapter.showValues(adapter.holder.getBinding().tvDropDown);
        }
    }

    public static final void onViewClicked(AdapterDropDown adapter, View view) {
        // Closes the last sheet if one has been opened; before that nothing happens.
        if (adapter.dialog != null) {
            adapter.dialog.dismiss();
        }
    }

    public static final class DropDownViewHolder extends RecyclerView.ViewHolder {
        private final OptionDropdownBinding binding;

        public DropDownViewHolder(OptionDropdownBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final OptionDropdownBinding getBinding() {
            return binding;
        }
    }
}
