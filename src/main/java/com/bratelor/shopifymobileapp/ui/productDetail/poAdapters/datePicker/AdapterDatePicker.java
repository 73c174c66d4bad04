/*
 * Shows one product-option row in which the user picks a date, and reports every change of that
 * row's text to a callback. onCreateViewHolder inflates the row and onBindViewHolder wires it up.
 * Binding builds a fresh MaterialDatePicker and stores it in the shared datePicker field, which
 * onViewClicked then shows when the field is tapped. A confirmed pick is written into the field as
 * MM/dd/yyyy. The holder's TextWatcher forwards each edit, whether a pick, a clear or the option's
 * saved text, to onTextWrite.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.datePicker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.bratelor.shopifymobileapp.databinding.OptionDatePickerBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Option date-picker row
 */
public class AdapterDatePicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AppCompatActivity context;
    private final ProductOption option;
    private final Function1<String, Unit> onTextWrite;
    /**
     * Reused on each bind; every bind sets new calendar constraints on it before building, so
     * settings from earlier binds are replaced.
     */
    private final MaterialDatePicker.Builder<Long> builder;
    /**
     * Set only in onBindViewHolder, so onViewClicked depends on a bind having run first.
     */
    private MaterialDatePicker<Long> datePicker;

    public static void onViewClicked(AdapterDatePicker adapter, View view) {
        // The picker's toString() is used as the fragment tag.
        adapter.datePicker.show(adapter.context.getSupportFragmentManager(), adapter.datePicker.toString());
    }

    //region Initialization

    public AdapterDatePicker(AppCompatActivity context, ProductOption option, Function1<? super String, Unit> onTextWrite) {
        this.context = context;
        this.option = option;
        this.onTextWrite = (Function1<String, Unit>) onTextWrite;
        builder = MaterialDatePicker.Builder.datePicker();
    }

    // Default-argument constructor: bit 4 of the mask selects the no-op text listener.
    public AdapterDatePicker(AppCompatActivity context, ProductOption option, Function1 onTextWrite, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, option, (defaultsMask & 4) != 0 ? NoOpTextWriteListener.INSTANCE : onTextWrite);
    }
    //endregion

    //region Init
    @Override
    public int getItemCount() {
        // The adapter always holds exactly one date row.
        return 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextBoxViewHolder v = (TextBoxViewHolder) holder;
        // Removing the previous watcher first stops rebinds from stacking listeners, and keeps the
        // reset text below from being sent to onTextWrite.
        if (v.textWatcher != null) {
            v.getBinding().etDate.removeTextChangedListener(v.textWatcher);
        }
        // Written while no watcher is attached, so it never reaches the callback; the setText
        // after the watcher is added replaces it.
        v.getBinding().etDate.setText("mm/dd/yyyy");
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        List<CalendarConstraints.DateValidator> listValidators = new ArrayList<>();
        CalendarConstraints.DateValidator validators = CompositeDateValidator.allOf(listValidators);
        constraintsBuilder.setValidator(validators);
        builder.setCalendarConstraints(constraintsBuilder.build());
        // A new picker is built on each bind and held in the field, so a tap always opens the
        // picker for the current binding.
        datePicker = builder.build();
        v.getBinding().etDate.setOnClickListener(view -> onViewClicked(this, view));

        datePicker.addOnPositiveButtonClickListener(selection -> {
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            // The picker's selection is UTC milliseconds. Formatting in UTC keeps the chosen day:
            // selection 0 gives 01/01/1970, whereas a UTC-5 zone would show 12/31/1969.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            String dateString = formatter.format(new Date(selection));
            v.getBinding().etDate.setText(dateString);
        });
        BindUtilsKt.setTextFontSizeColor(v.getBinding().etDate, 2);

        v.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for picks, clears and the initial text alike, passing the field's whole
                // current text.
                onTextWrite.invoke(s.toString());
            }
        };
        v.getBinding().etDate.addTextChangedListener(v.textWatcher);
        // Set after the watcher is attached, so onTextWrite receives the option's saved text, or
        // "" when that text is empty, on every bind.
        v.getBinding().etDate.setText(option.getText().isEmpty() ? "" : option.getText());

        // Clearing the field also sends "" to onTextWrite through the watcher.
        v.getBinding().ivRemoveDate.setOnClickListener(v1 -> v.getBinding().etDate.setText(""));
    }

    //endregion

    @Override
    public TextBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionDatePickerBinding binding = OptionDatePickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TextBoxViewHolder(binding);
    }

    public static final class TextBoxViewHolder extends RecyclerView.ViewHolder {

        private final OptionDatePickerBinding binding;
        /**
         * Kept per holder so the next bind can detach it.
         */
        private TextWatcher textWatcher;

        public TextBoxViewHolder(OptionDatePickerBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        //region GetterSetter
        public final OptionDatePickerBinding getBinding() {
            return binding;
        }
        //endregion
    }
}
