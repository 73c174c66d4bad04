/*
 * Gives typed access to the sub-collection screen's three ImageViews, RecyclerView, HulkTextView
 * title and Toolbar, and offers static ways to inflate R.layout.activity_sub_collection or bind an
 * existing view of it. Each public entry point without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload taking one, which hands the
 * layout id to ViewDataBinding. The constructor only stores the six views it receives, so a
 * subclass must resolve them first, and the final fields keep those references for the binding's
 * whole life.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivitySubCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeftMenu;

    @NonNull
    public final ImageView imageViewBanner;

    @NonNull
    public final ImageView imageViewToolbar;

    @NonNull
    public final RecyclerView rvSubCollection;

    @NonNull
    public final HulkTextView textViewToolBarTitle;

    @NonNull
    public final Toolbar toolbar;

    public ActivitySubCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeftMenu, ImageView imageViewBanner, ImageView imageViewToolbar, RecyclerView rvSubCollection, HulkTextView textViewToolBarTitle, Toolbar toolbar) {
        // The base class gets the component, root and local field count, and the six views are
        // kept only in the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewBanner = imageViewBanner;
        this.imageViewToolbar = imageViewToolbar;
        this.rvSubCollection = rvSubCollection;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, so a caller inflating a child of another view
        // can pass its parent here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, returning the root of a fresh tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubCollectionBinding>inflateInternal(inflater, R.layout.activity_sub_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubCollectionBinding>inflateInternal(inflater, R.layout.activity_sub_collection, null, false, component);
    }

    @Deprecated
    public static ActivitySubCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_sub_collection, since bind looks
        // the binding up by that layout id.
        return (ActivitySubCollectionBinding)bind(component, view, R.layout.activity_sub_collection);
    }
}
