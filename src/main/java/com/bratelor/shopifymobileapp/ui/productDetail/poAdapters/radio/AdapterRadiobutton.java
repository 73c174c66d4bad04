package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.radio;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.tooltip.TooltipTextView;
import com.bratelor.shopifymobileapp.databinding.OptionRadioBtnBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adapter for managing radio button layout options
 */
public class AdapterRadiobutton extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<ValuesJson> data;

    private final Activity context;

    private final ViewGroup mainView;

    private final Function1<Integer, Unit> onItemSelect;

    /**
     * @param data     list of radio button options displayable to user
     * @param onItemSelect [Int] clicked item position
     */
    public AdapterRadiobutton(Activity context, ViewGroup mainView,
            ArrayList<ValuesJson> data, Function1<? super Integer, Unit> onItemSelect) {
        super();
        this.data = data;
        this.context = context;
        this.mainView = mainView;
        // Unchecked cast. It is sound because a consumer of any supertype of Integer also accepts
        // an Integer.
        this.onItemSelect = (Function1<Integer, Unit>) onItemSelect;
    }

    /**
     * Default-argument constructor: bit 8 of the mask selects the no-op callback.
     */
    public AdapterRadiobutton(Activity context, ViewGroup mainView, ArrayList data,
            Function1 onItemSelect, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read. It only keeps this signature apart from the
        // four-argument constructor.
        this(context, mainView, data, (mask & 8) != 0 ? AdapterRadiobuttonNoOpCallback.INSTANCE : onItemSelect);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // One row per value. An empty list shows no rows.
        return data.size();
    }

    /**
     * Called by RecyclerView to display the data at the specified position
     *
     * @param holder   RecyclerView.ViewHolder
     * @param position Item position in [recyclerView]
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionRadioBtnBinding binding = ((RadioViewHolder) holder).getBinding();
        ValuesJson data = this.data.get(position);
        // The checked icon only mirrors isSelected(). A click does not change it here, so the
        // caller must update the data and rebind.
        binding.ivSelect.setImageResource(
                data.isSelected() ? R.drawable.ic_radio_button_checked :
                R.drawable.ic_radio_button_unchecked
        );
        String optionPrice = data.getOptionPrice();
        // For example, price "5" gives " (+5)" and the label "Red (+5)". A null or empty price
        // adds no suffix.
        String price = optionPrice == null || optionPrice.equals("") ? "" : " (+" + optionPrice + ")";
        String text = data.getOptionVal() + price;
        // Runs on every bind, for selected and unselected rows alike, and stores the value without
        // the price suffix.
        data.setSelectedValueName(data.getOptionVal());
        binding.rbProductOption.setText(text);
        // Captures position and label at bind time. If a row moves without being rebound, a click
        // reports the old position.
        binding.getRoot().setOnClickListener(view -> onOptionClick(position, text, view));
        BindUtilsKt.setTextFontSizeColor(binding.rbProductOption, 2);
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     * @return A new ViewHolder that holds the View that we had inflated
     */
    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionRadioBtnBinding binding = OptionRadioBtnBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RadioViewHolder(binding);
    }

    /**
     * Holds the binding so that rebinding reuses the inflated views.
     */
    public static final class RadioViewHolder extends RecyclerView.ViewHolder {
        private final OptionRadioBtnBinding binding;

        public RadioViewHolder(OptionRadioBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final OptionRadioBtnBinding getBinding() {
            return binding;
        }
    }

    /**
     * The callback runs before the tooltip appears. The tooltip is anchored to the clicked row
     * inside mainView and shows the label including the price.
     */
    private void onOptionClick(int position, String text, View view) {
        onItemSelect.invoke(position);
        new TooltipTextView.Builder(context, view, mainView, text).build().show();
    }
}
