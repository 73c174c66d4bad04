/*
 * Base type for the layout_no_login binding, holding HulkButton buttonLogin, the root
 * ConstraintLayout mainLayout and HulkTextView tvMessage supplied by the subclass. All inflate and
 * bind overloads resolve to inflateInternal or bind with R.layout.layout_no_login, the short ones
 * passing DataBindingUtil's default component. Click handling for the button is not set here, so
 * callers attach listeners to the public field.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class LayoutNoLoginBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonLogin;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView tvMessage;

    /**
     * Argument order is button, root, message, which the subclass fills from slots 1, 0 and 2;
     * keep the two in step when adding a view.
     */
    public LayoutNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonLogin, ConstraintLayout mainLayout, HulkTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.mainLayout = mainLayout;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the view is returned unattached, and root, if not null, only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoLoginBinding>inflateInternal(inflater, R.layout.layout_no_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so no layout params from a parent apply.
        return ViewDataBinding.<LayoutNoLoginBinding>inflateInternal(inflater, R.layout.layout_no_login, null, false, component);
    }

    @Deprecated
    public static LayoutNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoLoginBinding)bind(component, view, R.layout.layout_no_login);
    }
}
