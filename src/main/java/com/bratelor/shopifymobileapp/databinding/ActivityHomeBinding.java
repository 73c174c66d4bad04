/*
 * Holds typed references to the views of the activity_home layout: eight public final fields, plus
 * static factories that inflate or bind that layout. Inflate calls go through
 * ViewDataBinding.inflateInternal and bind calls through ViewDataBinding.bind, always with
 * R.layout.activity_home. The concrete subclass passes in the views it found while mapping the
 * tree, so the fields are set before any factory returns.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set through DataBindingUtil. The root is
        // inflated with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, and attachToParent decides whether the root is also added
        // to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return com.bratelor.shopifymobileapp.databinding.ActivityHomeBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both inflateInternal calls and the bind call must name the same layout id, or the
        // subclass casts will not match the tree.
        return com.bratelor.shopifymobileapp.databinding.ActivityHomeBinding.inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
    }
    
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Wraps an existing view tree without inflating anything.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding found or created for this view and layout id.
        return (ActivityHomeBinding) bind(component, view, R.layout.activity_home);
    }
    
    @NonNull
    public final ConstraintLayout constraintLayout;
    
    /**
     * Declared as a plain View, so callers need a cast to use any subclass methods.
     */
    @NonNull
    public final View fabFacebook;
    
    @NonNull
    public final ImageView imageLeftMenu;
    
    @NonNull
    public final ImageView imageViewToolbar;
    
    @NonNull
    public final LinearLayout mainContainer;
    
    @NonNull
    public final androidx.core.widget.NestedScrollView mainScrollView;
    
    @NonNull
    public final HulkTextView textViewToolBarTitle;
    
    @NonNull
    public final Toolbar toolbar;
    
    /**
     * The subclass passes 0 local fields, as nothing in this layout is observed.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, View fabFacebook, ImageView imageLeftMenu, ImageView imageViewToolbar,
                                  LinearLayout mainContainer, androidx.core.widget.NestedScrollView mainScrollView, HulkTextView textViewToolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.fabFacebook = fabFacebook;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.mainContainer = mainContainer;
        this.mainScrollView = mainScrollView;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
    }
}
