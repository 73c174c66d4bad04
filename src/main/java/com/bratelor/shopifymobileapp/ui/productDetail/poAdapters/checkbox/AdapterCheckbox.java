/*
 * Lists the values of a multi-select product option, reusing the radio-button row layout. Each
 * bind draws a value's icon and label from the shared ValuesJson objects. A tap flips that
 * object's flag, redraws the row and passes its index to the callback, so the models themselves
 * hold the selection.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.checkbox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.databinding.OptionRadioBtnBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the product options that take several values ("checkbox", "swatch_multiple"): one
 * row per value with its extra price; a tap turns the value on or off and reports its position.
 */
public class AdapterCheckbox extends RecyclerView.Adapter<AdapterCheckbox.CheckboxViewHolder> {

    private final ArrayList<ValuesJson> data;

    private final Function1<? super Integer, Unit> onItemSelect;

    public AdapterCheckbox(ArrayList<ValuesJson> data, Function1<? super Integer, Unit> onItemSelect) {
        this.data = data;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckboxViewHolder(OptionRadioBtnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(CheckboxViewHolder holder, int position) {
        ValuesJson value = data.get(position);
        holder.binding.ivSelect.setImageResource(value.isSelected() ? R.drawable.ic_check : R.drawable.ic_radio_button_unchecked);
        String optionPrice = value.getOptionPrice();
        // A price "5" turns the label "Red" into "Red (+5)"; a null or empty price adds nothing.
        String price = optionPrice == null || optionPrice.equals("") ? "" : " (+" + optionPrice + ")";
        holder.binding.rbProductOption.setText(value.getOptionVal() + price);
        BindUtilsKt.setTextFontSizeColor(holder.binding.rbProductOption, 2);
        holder.binding.getRoot().setOnClickListener(view -> {
            // The index is read at tap time rather than taken from position, so a row that moved
            // since binding still toggles its own value.
            int index = holder.getBindingAdapterPosition();
            ValuesJson item = data.get(index);
            // The flag changes before notifyItemChanged and the callback, so both the redraw and
            // the caller see the new state.
            item.setSelected(!item.isSelected());
            notifyItemChanged(index);
            onItemSelect.invoke(index);
        });
    }

    public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {
        final OptionRadioBtnBinding binding;

        public CheckboxViewHolder(OptionRadioBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
