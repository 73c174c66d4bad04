/*
 * Renders one editable field for a free-text option. The layout is chosen by the option's type
 * when the view holder is created. Both layouts expose their field as etOption, so one holder type
 * can keep the field and the watcher currently attached to it. Binding fills the field from
 * option.getText() and attaches a fresh watcher. The typed text is never written back to the
 * option here; it only reaches the caller through onTextWrite.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.textBox;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.databinding.OptionTextareaBinding;
import com.bratelor.shopifymobileapp.databinding.OptionTextboxBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the free text product options: a one-line box ("textbox") or a multi-line area
 * ("textarea"). Every edit hands the whole text to onTextWrite.
 */
public class AdapterTextBox extends RecyclerView.Adapter<AdapterTextBox.TextBoxViewHolder> {

    private final ProductOption option;

    private final Function1<? super String, Unit> onTextWrite;

    public AdapterTextBox(ProductOption option, Function1<? super String, Unit> onTextWrite) {
        this.option = option;
        this.onTextWrite = onTextWrite;
    }

    @Override
    public TextBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The constant comes first, so a null option type falls through to the one-line box
        // instead of throwing.
        if ("textarea".equals(option.getOptionType())) {
            OptionTextareaBinding binding = OptionTextareaBinding.inflate(inflater, parent, false);
            return new TextBoxViewHolder(binding, binding.etOption);
        }
        OptionTextboxBinding binding = OptionTextboxBinding.inflate(inflater, parent, false);
        return new TextBoxViewHolder(binding, binding.etOption);
    }

    @Override
    public int getItemCount() {
        // There is always a single row, holding the one text field for this option.
        return 1;
    }

    @Override
    public void onBindViewHolder(TextBoxViewHolder holder, int position) {
        // The stored text is restored before the watcher is added, so restoring does not echo
        // back through onTextWrite.
        if (holder.textWatcher != null) {
            // Without removing the previous watcher, each rebind would stack another one, and
            // every keystroke would call onTextWrite once per bind.
            holder.editText.removeTextChangedListener(holder.textWatcher);
        }
        holder.editText.setText(option.getText());
        BindUtilsKt.setTextFontSizeColor(holder.editText, 2);
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the full current text, not the change. Clearing the field therefore
                // reports an empty string.
                onTextWrite.invoke(s.toString());
            }
        };
        holder.editText.addTextChangedListener(holder.textWatcher);
    }

    public static final class TextBoxViewHolder extends RecyclerView.ViewHolder {
        final HulkEditText editText;
        /**
         * Kept on the holder so that the next bind can detach it before setting the text again.
         */
        TextWatcher textWatcher;

        public TextBoxViewHolder(ViewBinding binding, HulkEditText editText) {
            super(binding.getRoot());
            this.editText = editText;
        }
    }
}
