/*
 * Abstract binding for the register_view layout, exposing nine views: the HulkButton btnRegister,
 * four HulkEditTexts and four TextInputLayouts, one of each per email, first name, last name and
 * password. The constructor takes them in a fixed order that the concrete subclass must follow
 * when it passes views out of its bindings array. The static inflate and bind methods are the
 * entry points: the short forms fill in DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.register_view.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterViewBinding extends ViewDataBinding {
    /**
     * From the view with id btn_register.
     */
    @NonNull
    public final HulkButton btnRegister;

    /**
     * The four edit texts come from ids et_register_email, et_register_first_name,
     * et_register_last_name and et_register_password.
     */
    @NonNull
    public final HulkEditText etRegisterEmail;

    @NonNull
    public final HulkEditText etRegisterFirstName;

    @NonNull
    public final HulkEditText etRegisterLastName;

    @NonNull
    public final HulkEditText etRegisterPassword;

    /**
     * The four TextInputLayout fields come from the ids starting with label_register.
     */
    @NonNull
    public final TextInputLayout labelRegisterEmail;

    @NonNull
    public final TextInputLayout labelRegisterFirstName;

    @NonNull
    public final TextInputLayout labelRegisterLastName;

    @NonNull
    public final TextInputLayout labelRegisterPassword;

    /**
     * Argument order is button, the four edit texts, then the four layouts, each group as email,
     * first name, last name, password; swapping two of the same type would compile but wire the
     * wrong views.
     */
    public RegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnRegister, HulkEditText etRegisterEmail, HulkEditText etRegisterFirstName, HulkEditText etRegisterLastName, HulkEditText etRegisterPassword, TextInputLayout labelRegisterEmail, TextInputLayout labelRegisterFirstName, TextInputLayout labelRegisterLastName, TextInputLayout labelRegisterPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and never changed, since all are final.
        this.btnRegister = btnRegister;
        this.etRegisterEmail = etRegisterEmail;
        this.etRegisterFirstName = etRegisterFirstName;
        this.etRegisterLastName = etRegisterLastName;
        this.etRegisterPassword = etRegisterPassword;
        this.labelRegisterEmail = labelRegisterEmail;
        this.labelRegisterFirstName = labelRegisterFirstName;
        this.labelRegisterLastName = labelRegisterLastName;
        this.labelRegisterPassword = labelRegisterPassword;
    }

    @NonNull
    public static RegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component; with attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated register view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterViewBinding bind(@NonNull View view) {
        // For a view already inflated from register_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is how the library picks the binding to build for register_view.
        return ViewDataBinding.<RegisterViewBinding>inflateInternal(inflater, R.layout.register_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate; no parent layout params are applied.
        return ViewDataBinding.<RegisterViewBinding>inflateInternal(inflater, R.layout.register_view, null, false, component);
    }

    @Deprecated
    public static RegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of register_view.
        return (RegisterViewBinding)bind(component, view, R.layout.register_view);
    }
}
