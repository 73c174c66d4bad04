package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.number;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.databinding.OptionNumberFieldBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adapter for managing text box (only numbers) layout options
 */
public class AdapterNumber extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ProductOption option;

    private final Function1<String, Unit> onTextWrite;

    /**
     * @param onTextWrite [String] updated text
     */
    public AdapterNumber(ProductOption option, Function1<? super String, Unit> onTextWrite) {
        super();
        this.option = option;
        // Unchecked cast. It is sound because a consumer of any supertype of String also accepts a
        // String.
        this.onTextWrite = (Function1<String, Unit>) onTextWrite;
    }

    /**
     * Default-argument constructor: bit 2 of the mask selects the no-op callback.
     */
    public AdapterNumber(ProductOption productOption, Function1 onTextWrite, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read. It only keeps this signature apart from the
        // two-argument constructor.
        this(productOption, (mask & 2) != 0 ? AdapterNumberNoOpCallback.INSTANCE : onTextWrite);
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     * @return A new ViewHolder that holds the View that we had inflated
     */
    @Override
    public TextBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionNumberFieldBinding binding = OptionNumberFieldBinding.inflate(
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
        // Always exactly one row, because the whole option is a single input field.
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
        TextBoxViewHolder textBoxHolder = (TextBoxViewHolder) holder;
        OptionNumberFieldBinding binding = textBoxHolder.getBinding();
        // Detaches the watcher from a previous bind, so only one is registered at a time.
        if (textBoxHolder.watcher != null) {
            binding.etNumber.removeTextChangedListener(textBoxHolder.watcher);
        }
        // Restores the option's stored text, so a rebound field shows the last value entered.
        binding.etNumber.setText(option.getText().length() == 0 ? "" : option.getText());
        // Uses the same style argument, 2, that the other option adapters pass for their text
        // fields.
        BindUtilsKt.setTextFontSizeColor(binding.etNumber, 2);
        // Registered after setText, so restoring the stored value is not reported back through
        // onTextWrite.
        textBoxHolder.watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Passes the full current text on every change, not only the edited part. Clearing
                // the field reports "".
                onTextWrite.invoke(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        binding.etNumber.addTextChangedListener(textBoxHolder.watcher);
    }

    /**
     * Holds the binding so that binding a row reuses the inflated views instead of looking them up
     * again.
     */
    public static final class TextBoxViewHolder extends RecyclerView.ViewHolder {
        private final OptionNumberFieldBinding binding;
        private TextWatcher watcher;

        public TextBoxViewHolder(OptionNumberFieldBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final OptionNumberFieldBinding getBinding() {
            return binding;
        }
    }
}
