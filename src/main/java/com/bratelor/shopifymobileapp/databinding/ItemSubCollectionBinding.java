/*
 * Abstract binding for the item_sub_collection layout that exposes its text view, of the app's
 * HulkTextView type, as tvSubCollection. The convenience inflate and bind methods supply
 * DataBindingUtil's default component and defer to deprecated overloads with an explicit
 * component. Those give the layout id to ViewDataBinding, which returns the concrete binding; that
 * subclass passes the text view in through the constructor.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemSubCollectionBinding extends ViewDataBinding {
    @NonNull
    public final HulkTextView tvSubCollection;

    /**
     * tvSubCollection is assigned once here and is final, so it always refers to the view found
     * when the layout was mapped.
     */
    public ItemSubCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkTextView tvSubCollection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubCollection = tvSubCollection;
    }

    @NonNull
    public static ItemSubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ItemSubCollectionBinding>inflateInternal(inflater, R.layout.item_sub_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without parent layout parameters.
        return ViewDataBinding.<ItemSubCollectionBinding>inflateInternal(inflater, R.layout.item_sub_collection, null, false, component);
    }

    @Deprecated
    public static ItemSubCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_sub_collection layout; that layout id selects the
        // binding class cast here.
        return (ItemSubCollectionBinding)bind(component, view, R.layout.item_sub_collection);
    }
}
