/*
 * Exposes the two RecyclerView lists of the fragment_collection layout, listCollection and
 * listCollectionRound, and the factories that create a binding for them. Inflating overloads go
 * through ViewDataBinding.inflateInternal with that layout id. bind attaches to an already
 * inflated tree. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up both lists and passes them
 * to the constructor, which stores them.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listCollection;

    @NonNull
    public final RecyclerView listCollectionRound;

    /**
     * Both views are RecyclerView, so the compiler cannot catch swapped arguments; the first
     * becomes listCollection and the second listCollectionRound.
     */
    public FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listCollection, RecyclerView listCollectionRound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listCollection = listCollection;
        this.listCollectionRound = listCollectionRound;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so that callers need not name one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
    }

    @Deprecated
    public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_collection.
        return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
    }
}
