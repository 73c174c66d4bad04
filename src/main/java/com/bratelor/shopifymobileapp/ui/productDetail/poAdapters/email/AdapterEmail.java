/*
 * Shows one email text field for a ProductOption and passes its contents to onTextWrite.
 * getItemCount fixes the list at a single row. onBindViewHolder fills the field from the option's
 * stored text, then attaches a fresh TextWatcher whose afterTextChanged passes the whole current
 * text to onTextWrite, including an empty string after clearing. Each holder remembers its
 * watcher, so a rebind detaches the old one first.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.email;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.databinding.OptionEmailBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public class AdapterEmail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class TextBoxViewHolder extends RecyclerView.ViewHolder {
        private final OptionEmailBinding binding;
        /**
         * The watcher currently attached to etOptionEmail, or null before the first bind; it is
         * kept only so the next bind can remove it.
         */
        private TextWatcher textWatcher;

        public TextBoxViewHolder(OptionEmailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public OptionEmailBinding getBinding() {
            return binding;
        }
    }

    private final ProductOption option;
    private final Function1<String, Unit> onTextWrite;

    // Default-argument constructor: when bit 2 of the mask is set, a no-op listener is used.
    public AdapterEmail(ProductOption option, Function1 onTextWrite, int mask, DefaultConstructorMarker marker) {
        this(option, (mask & 2) != 0 ? DefaultOnTextWrite.INSTANCE : onTextWrite);
    }

    @Override
    public int getItemCount() {
        // Always one row: the adapter wraps a single option in a RecyclerView.
        return 1;
    }

    public AdapterEmail(ProductOption option, Function1<? super String, Unit> onTextWrite) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onTextWrite, "onTextWrite");
        this.option = option;
        this.onTextWrite = (Function1<String, Unit>) onTextWrite;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder1, int Position) {
        Intrinsics.checkNotNullParameter(holder1, "holder");
        TextBoxViewHolder holder = ((TextBoxViewHolder) holder1);
        // Detaching before setText keeps the stored text from being echoed back through
        // onTextWrite. It also stops watchers piling up, one more per rebind, each firing on every
        // edit.
        if (holder.textWatcher != null) {
            holder.getBinding().etOptionEmail.removeTextChangedListener(holder.textWatcher);
        }
        // option.getText() must not be null, since length() is called on it; an empty stored text
        // gives an empty field.
        holder.getBinding().etOptionEmail.setText(option.getText().length() == 0 ? "" : option.getText());
        HulkEditText hulkEditText = holder.getBinding().etOptionEmail;
        Intrinsics.checkNotNullExpressionValue(hulkEditText, "v.binding.etOptionEmail");
        BindUtilsKt.setTextFontSizeColor(hulkEditText, 2);
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");

            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Fires after every edit with the full field text, e.g. typing "a@b" sends "a",
                // "a@" and "a@b" in turn.
                onTextWrite.invoke(s.toString());
            }
        };
        // Attached after setText, so only user edits or later text changes reach onTextWrite.
        holder.getBinding().etOptionEmail.addTextChangedListener(holder.textWatcher);
    }


    @Override
    public TextBoxViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OptionEmailBinding binding = OptionEmailBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TextBoxViewHolder(binding);
    }
}
