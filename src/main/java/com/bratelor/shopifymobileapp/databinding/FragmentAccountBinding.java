/*
 * Exposes the logout button, the root ConstraintLayout, the recent-products label and the two
 * lists of the fragment_account layout, along with the factories that produce them. Inflation with
 * a layout id goes through ViewDataBinding.inflateInternal. Binding an existing view goes through
 * the base bind with the same id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the five views and passes them in
 * declaration order to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonLogout;

    /**
     * The subclass fills this from bindings[0], so it is the layout's root view and not a nested
     * container.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final HulkTextView labelRecentProducts;

    @NonNull
    public final RecyclerView listAccount;

    /**
     * This field and listAccount are both RecyclerView. The constructor tells them apart only by
     * argument position, so swapping the two arguments would compile but attach callers to the
     * wrong list.
     */
    @NonNull
    public final RecyclerView listRecentlyViewedProducts;

    /**
     * _localFieldCount counts the observable objects the subclass tracks. The views are assigned
     * as given, with no checks.
     */
    public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonLogout, ConstraintLayout constraintLayout, HulkTextView labelRecentProducts, RecyclerView listAccount, RecyclerView listRecentlyViewedProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogout = buttonLogout;
        this.constraintLayout = constraintLayout;
        this.labelRecentProducts = labelRecentProducts;
        this.listAccount = listAccount;
        this.listRecentlyViewedProducts = listRecentlyViewedProducts;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the root without attaching it. The caller, typically a fragment's view creation,
        // must add or return it.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_account.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
