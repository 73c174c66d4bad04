/*
 * Gives typed access to the views of the login_view layout: a sign-in button, email and password
 * fields with their labels, and two text views. Callers get an instance from inflate, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the component-taking ones, which delegate
 * to ViewDataBinding.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginViewBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton btnSignIn;

    @NonNull
    public final HulkEditText etLoginEmail;

    @NonNull
    public final HulkEditText etLoginPassword;

    @NonNull
    public final TextInputLayout labelLoginEmail;

    @NonNull
    public final TextInputLayout labelLoginPassword;

    @NonNull
    public final HulkTextView tvForgot;

    @NonNull
    public final HulkTextView tvGuest;

    /**
     * Keeps each view exactly as passed. The subclass supplies them in this parameter order, so
     * reordering these parameters needs a matching change in its constructor call.
     */
    public LoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnSignIn, HulkEditText etLoginEmail, HulkEditText etLoginPassword, TextInputLayout labelLoginEmail, TextInputLayout labelLoginPassword, HulkTextView tvForgot, HulkTextView tvGuest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.etLoginEmail = etLoginEmail;
        this.etLoginPassword = etLoginPassword;
        this.labelLoginEmail = labelLoginEmail;
        this.labelLoginPassword = labelLoginPassword;
        this.tvForgot = tvForgot;
        this.tvGuest = tvGuest;
    }

    @NonNull
    public static LoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and returns whatever the four-argument overload below
        // produces.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds the login_view hierarchy. The view must come from that
     * layout for the cast further down to hold.
     */
    public static LoginViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.login_view under root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<LoginViewBinding>inflateInternal(inflater, R.layout.login_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree is inflated unattached and gets no parent layout
        // params.
        return ViewDataBinding.<LoginViewBinding>inflateInternal(inflater, R.layout.login_view, null, false, component);
    }

    @Deprecated
    public static LoginViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result to this type.
        return (LoginViewBinding)bind(component, view, R.layout.login_view);
    }
}
