/*
 * Declares the binding type for the option_date_picker layout, exposing its HulkEditText and
 * removal ImageView as final fields set once by the constructor. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those inflate R.layout.option_date_picker through inflateInternal, or bind an existing view with
 * ViewDataBinding.bind. Either way the result is a subclass that passes the two views found by id
 * into this constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;

public abstract class OptionDatePickerBinding extends ViewDataBinding {
    /**
     * The subclass fills this from bindings slot 1 of the mapped array.
     */
    @NonNull
    public final HulkEditText etDate;

    /**
     * The subclass fills this from bindings slot 2 of the mapped array.
     */
    @NonNull
    public final ImageView ivRemoveDate;

    /**
     * The view arguments must come in the same order as the fields, etDate first and ivRemoveDate
     * second, because the subclass passes them by position.
     */
    public OptionDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkEditText etDate, ImageView ivRemoveDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.ivRemoveDate = ivRemoveDate;
    }

    @NonNull
    public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the date-picker view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no parent and no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionDatePickerBinding bind(@NonNull View view) {
        // The view must be the root of an option_date_picker layout, since the delegate binds
        // against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionDatePickerBinding>inflateInternal(inflater, R.layout.option_date_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionDatePickerBinding>inflateInternal(inflater, R.layout.option_date_picker, null, false, component);
    }

    @Deprecated
    public static OptionDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because bind resolves R.layout.option_date_picker to a subclass of
        // this type.
        return (OptionDatePickerBinding)bind(component, view, R.layout.option_date_picker);
    }
}
