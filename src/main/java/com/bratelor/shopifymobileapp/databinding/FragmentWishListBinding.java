/*
 * Exposes the views of the fragment_wish_list layout and the factories that create the binding.
 * These are the root ConstraintLayout, a loader LinearLayout with a ProgressBar, the wish-list
 * RecyclerView, and three nested bindings for included layouts. Inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id. bind wraps a tree that already exists. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor stores every reference exactly as given.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;

public abstract class FragmentWishListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The loader container and the progressBar inside it are separate fields, so showing or hiding
     * one does not change the other's own visibility flag.
     */
    @NonNull
    public final LinearLayout layoutLoader;

    /**
     * This and the two view* fields are nested bindings for included layouts, not View objects.
     * Reach their views through their own fields, and their roots through getRoot().
     */
    @NonNull
    public final LayoutNoDataBinding layoutPlaceHolder;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvWishList;

    /**
     * viewNoInternet and viewNoLogin have different binding types, so they cannot be swapped by
     * argument order.
     */
    @NonNull
    public final LayoutNoInternetBinding viewNoInternet;

    @NonNull
    public final LayoutNoLoginBinding viewNoLogin;

    /**
     * Takes views and nested bindings together. The nested bindings must already be bound to
     * subtrees inside _root, because this constructor only stores the references.
     */
    public FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, LinearLayout layoutLoader, LayoutNoDataBinding layoutPlaceHolder, ProgressBar progressBar, RecyclerView rvWishList, LayoutNoInternetBinding viewNoInternet, LayoutNoLoginBinding viewNoLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.layoutLoader = layoutLoader;
        this.layoutPlaceHolder = layoutPlaceHolder;
        this.progressBar = progressBar;
        this.rvWishList = rvWishList;
        this.viewNoInternet = viewNoInternet;
        this.viewNoLogin = viewNoLogin;
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads end here. attachToRoot controls whether the wish-list root joins
        // root or only takes its layout parameters.
        return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root must be attached by the caller.
        return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
    }

    @Deprecated
    public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from fragment_wish_list.
        return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
    }
}
