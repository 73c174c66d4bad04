/*
 * Shows one product option as a single field and lets the user change its chosen values in a
 * bottom sheet. The selection lives on the option's own ValuesJson entries: the sheet's tap
 * callback flips isSelected on that shared list, so the field, the sheet and any later reader of
 * the option all see the same state. When the sheet is dismissed, the field text is rebuilt from
 * those flags and onItemSelect is invoked. The static onBindClick, onLaunchClick and
 * onDropDownDialogDismissed take the adapter as a parameter and forward into its private methods.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions.DispatchingClickListener;
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownMultipleBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutDismissListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for the "dropdown_multiple" product option: one field listing the chosen values; a tap
 * opens the values in a bottom sheet where each tap turns a value on or off. Closing the sheet
 * writes the choice into the field and reports it.
 */
public class AdapterDropDownMultiple extends RecyclerView.Adapter<AdapterDropDownMultiple.DropDownMultipleViewHolder> {

    /**
     * Used to inflate the sheet layout and to create the dialog and its layout manager, since
     * showValues runs outside any view holder.
     */
    private final Context context;

    private final ProductOption option;

    /**
     * onDropDownDialogDismissed calls this once per dismissal without checking whether any value
     * was toggled.
     */
    private final Function0<Unit> onItemSelect;

    public AdapterDropDownMultiple(Context context, ProductOption option, Function0<Unit> onItemSelect) {
        this.context = context;
        this.option = option;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public DropDownMultipleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropDownMultipleViewHolder(OptionDropdownMultipleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // There is always a single row, because the whole option is one field however many values
        // it has.
        return 1;
    }

    @Override
    public void onBindViewHolder(DropDownMultipleViewHolder holder, int position) {
        // The text is recomputed from the isSelected flags on every bind, so a rebound row shows
        // the current choice.
        holder.getBinding().tvDropDown.setText(selectedText());
        holder.getBinding().tvDropDown.setOnClickListener(new DispatchingClickListener(this, holder));
    }

    /**
     * Joins the selected values in list order. For example, with A selected, B not and C selected,
     * this gives "A, C". With nothing selected it gives "Select".
     */
    private String selectedText() {
        ArrayList<String> values = new ArrayList<>();
        for (ValuesJson value : option.getValuesJson()) {
            if (value.isSelected()) {
                values.add(value.getOptionVal());
            }
        }
        return values.isEmpty() ? "Select" : String.join(", ", values);
    }

    private void showValues(OptionDropdownMultipleBinding binding) {
        BottomSheetSortingBinding sheet = BottomSheetSortingBinding.inflate(LayoutInflater.from(context));
        sheet.tvSheetTitle.setText(option.getOptionName());
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        sheet.bottomSheetList.setLayoutManager(new LinearLayoutManager(context));
        // A one-element array lets the lambda refer to the adapter it is being passed to. A plain
        // local would not yet be assigned when the lambda is created, and Java rejects that
        // capture.
        MultipleSelectionBottomSheetAdapter[] adapter = new MultipleSelectionBottomSheetAdapter[1];
        adapter[0] = new MultipleSelectionBottomSheetAdapter(option.getValuesJson(), index -> {
            ValuesJson value = option.getValuesJson().get(index);
            // Toggles the flag in place on the option's list, so the change outlives the sheet and
            // later shows in selectedText.
            value.setSelected(!value.isSelected());
            // Redraws only the tapped row rather than the whole sheet list.
            adapter[0].notifyItemChanged(index);
            return Unit.INSTANCE;
        });
        sheet.bottomSheetList.setAdapter(adapter[0]);
        // The left action closes the sheet through dismiss, the same path as swiping it away, so
        // the dismiss listener below runs either way.
        sheet.ivLeftAction.setOnClickListener(view -> dialog.dismiss());
        dialog.setOnDismissListener(new CheckoutDismissListener(this, binding));
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    public static final void onBindClick(AdapterDropDownMultiple adapter, DropDownMultipleViewHolder holder, View view) {
        onLaunchClick(adapter, holder.getBinding(), view);
    }

    /**
     * The binding is handed on so that the dismissal can update the very field that was tapped.
     */
    public static final void onLaunchClick(AdapterDropDownMultiple adapter, OptionDropdownMultipleBinding binding, View view) {
        adapter.showValues(binding);
    }

    /**
     * Rebuilds the field text from the flags toggled in the sheet, then reports the change to the
     * caller.
     */
    public static final void onDropDownDialogDismissed(AdapterDropDownMultiple adapter, OptionDropdownMultipleBinding binding, DialogInterface dialogInterface) {
        binding.tvDropDown.setText(adapter.selectedText());
        adapter.onItemSelect.invoke();
    }

    public static final class DropDownMultipleViewHolder extends RecyclerView.ViewHolder {
        private final OptionDropdownMultipleBinding binding;

        public DropDownMultipleViewHolder(OptionDropdownMultipleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final OptionDropdownMultipleBinding getBinding() {
            return binding;
        }
    }
}
