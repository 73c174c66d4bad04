/*
 * Exposes three views of the fragment_home layout and the factories that produce them:
 * fabFacebook, the mainContainer LinearLayout and the mainScrollView NestedScrollView. All inflate
 * overloads reach ViewDataBinding.inflateInternal with the fragment_home id. bind wraps an
 * existing tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass locates the three views and passes them to
 * the constructor, which keeps them in final fields.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so code that needs a more specific type must cast it.
     */
    @NonNull
    public final View fabFacebook;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final NestedScrollView mainScrollView;

    /**
     * The three arguments differ in type, so a misordered call fails to compile rather than
     * silently mixing fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View fabFacebook, LinearLayout mainContainer, NestedScrollView mainScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabFacebook = fabFacebook;
        this.mainContainer = mainContainer;
        this.mainScrollView = mainScrollView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back without a parent, so the caller must attach it.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
