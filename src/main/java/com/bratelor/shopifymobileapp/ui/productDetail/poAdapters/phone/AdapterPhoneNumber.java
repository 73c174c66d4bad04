package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.phone;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.databinding.OptionPhoneNumberBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adapter for managing phone number (country code and number) layout options
 */
public class AdapterPhoneNumber extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ProductOption option;

    private final Function3<String, String, String, Unit> onTextWrite;

    /**
     * @param onTextWrite [country name] [String] [country code] [String] [phone number] [String]
     * updated phone number
     */
    public AdapterPhoneNumber(ProductOption option,
            Function3<? super String, ? super String, ? super String, Unit> onTextWrite) {
        super();
        this.option = option;
        // Unchecked cast. It is sound because consumers of supertypes of String also accept
        // Strings.
        this.onTextWrite = (Function3<String, String, String, Unit>) onTextWrite;
    }

    /**
     * Default-argument constructor: bit 2 of the mask selects the no-op callback.
     */
    public AdapterPhoneNumber(ProductOption productOption, Function3 onTextWrite, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read. It only keeps this signature apart from the
        // two-argument constructor.
        this(productOption, (mask & 2) != 0 ? AdapterPhoneNumberNoOpCallback.INSTANCE : onTextWrite);
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     * @return A new ViewHolder that holds the View that we had inflated
     */
    @Override
    public TextBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionPhoneNumberBinding binding = OptionPhoneNumberBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new TextBoxViewHolder(binding);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // Always one row, holding the country picker and the number field together.
        return 1;
    }

    /**
     * Called by RecyclerView to display the data at the specified position
     *
     * @param holder   RecyclerView.ViewHolder
     * @param position Item position in [recyclerView]
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextBoxViewHolder viewHolder = (TextBoxViewHolder) holder;
        OptionPhoneNumberBinding binding = viewHolder.getBinding();

        // Sends the newly picked country together with the number currently typed, so the caller
        // always gets all three values.
        binding.etCode.setOnCountryChangeListener(() -> onTextWrite.invoke(binding.etCode.getSelectedCountryNameCode(), binding.etCode.getSelectedCountryCode(), String.valueOf(binding.etPhoneNumber.getText())));

        // Set before the watcher is added, so restoring the stored text does not fire onTextWrite.
        if (viewHolder.phoneWatcher != null) {
            binding.etPhoneNumber.removeTextChangedListener(viewHolder.phoneWatcher);
        }
        binding.etPhoneNumber.setText(option.getText());

        // An empty country name leaves the picker on whatever default it already has.
        if (option.getCountryName().length() > 0) {
            binding.etCode.setDefaultCountryUsingNameCode(option.getCountryName());
            binding.etCode.setCountryForNameCode(option.getCountryName());
        }

        BindUtilsKt.setTextFontSizeColor(binding.etPhoneNumber, 2);
        viewHolder.phoneWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the picker at each edit, so the reported country always matches the
                // current selection.
                onTextWrite.invoke(binding.etCode.getSelectedCountryNameCode(), binding.etCode.getSelectedCountryCode(), s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        binding.etPhoneNumber.addTextChangedListener(viewHolder.phoneWatcher);
    }

    /**
     * Holds the binding so that rebinding reuses the inflated picker and field.
     */
    public static final class TextBoxViewHolder extends RecyclerView.ViewHolder {
        private final OptionPhoneNumberBinding binding;

        private TextWatcher phoneWatcher;

        public TextBoxViewHolder(OptionPhoneNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final OptionPhoneNumberBinding getBinding() {
            return binding;
        }
    }
}
