/*
 * Gives typed, non-null access to the views of the activity_account layout, plus the static entry
 * points that produce such a binding. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload. That overload inflates
 * R.layout.activity_account through ViewDataBinding.inflateInternal. bind instead looks up the
 * binding for a view of that layout that is already inflated. The constructor only stores the
 * views it is handed, so a subclass must supply them in parameter order.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityAccountBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonLogout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView imageLeftMenu;

    @NonNull
    public final ImageView imageViewToolbar;

    @NonNull
    public final HulkTextView labelRecentProducts;

    @NonNull
    public final RecyclerView listAccount;

    @NonNull
    public final RecyclerView listRecentlyViewedProducts;

    @NonNull
    public final HulkTextView textViewToolBarTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views must arrive in exactly this order. Swapping two of the same type, such as the two
     * RecyclerViews or the two HulkTextViews, would still compile but wire the wrong view to the
     * field.
     */
    public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonLogout, ConstraintLayout constraintlayout, ImageView imageLeftMenu, ImageView imageViewToolbar, HulkTextView labelRecentProducts, RecyclerView listAccount, RecyclerView listRecentlyViewedProducts, HulkTextView textViewToolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogout = buttonLogout;
        this.constraintlayout = constraintlayout;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.labelRecentProducts = labelRecentProducts;
        this.listAccount = listAccount;
        this.listRecentlyViewedProducts = listRecentlyViewedProducts;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters. When it is true, the
     * inflated view is also added to root.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding bind(@NonNull View view) {
        // Routes through the deprecated two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }

    @Deprecated
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_account.
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }
}
