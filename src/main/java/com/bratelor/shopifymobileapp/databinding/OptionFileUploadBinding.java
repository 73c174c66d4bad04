/*
 * Declares the binding type for the option_file_upload layout, exposing a HulkButton and a
 * HulkTextView as final fields fixed by the constructor. The short inflate and bind overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * R.layout.option_file_upload through inflateInternal, or bind an existing view through
 * ViewDataBinding.bind. The concrete subclass is expected to pass both views, found by id, into
 * the constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class OptionFileUploadBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from its argument and annotated non-null, so callers may
     * read it without a check.
     */
    @NonNull
    public final HulkButton buttonChooseFile;

    /**
     * Also set once from the constructor argument, listed after the button.
     */
    @NonNull
    public final HulkTextView tvFileName;

    /**
     * The button must come before the text view, because the arguments are matched to the fields
     * by position and not by type name.
     */
    public OptionFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonChooseFile, HulkTextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChooseFile = buttonChooseFile;
        this.tvFileName = tvFileName;
    }

    @NonNull
    public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the upload view comes
        // back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root view gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionFileUploadBinding bind(@NonNull View view) {
        // The view must be the root of an option_file_upload layout, because the delegate binds
        // against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionFileUploadBinding>inflateInternal(inflater, R.layout.option_file_upload, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionFileUploadBinding>inflateInternal(inflater, R.layout.option_file_upload, null, false, component);
    }

    @Deprecated
    public static OptionFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind resolves R.layout.option_file_upload to a subclass of this
        // type.
        return (OptionFileUploadBinding)bind(component, view, R.layout.option_file_upload);
    }
}
