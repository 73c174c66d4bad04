/*
 * Holds typed references to the views of the activity_forgot_password layout: ten public final
 * fields. The static factories either inflate that layout or attach to a tree already built. The
 * inflate overloads all reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, each with R.layout.activity_forgot_password. The concrete subclass fills
 * the constructor from its mapped view array, and each field then points at the same view for the
 * life of the binding.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Abstract so the subclass that maps the view tree supplies each constructor argument.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set through DataBindingUtil. The root is
        // inflated with no parent and not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only provides layout params. With true, the root is
        // also added to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return com.bratelor.shopifymobileapp.databinding.ActivityForgotPasswordBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends in one of these two calls, and both must name the same layout id
        // as bind.
        return com.bratelor.shopifymobileapp.databinding.ActivityForgotPasswordBinding.inflateInternal(inflater, R.layout.activity_forgot_password, parent, attachToParent, component);
    }
    
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        // Wraps views already inflated, for example by setContentView. Nothing new is inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding found or created for this view and layout id.
        return (ActivityForgotPasswordBinding) bind(component, view, R.layout.activity_forgot_password);
    }
    
    @NonNull
    public final HulkButton btnSubmit;
    
    @NonNull
    public final ConstraintLayout constraintLayout;
    
    @NonNull
    public final HulkEditText etEmail;
    
    @NonNull
    public final ImageView imageLeftMenu;
    
    @NonNull
    public final ImageView ivLogo;
    
    @NonNull
    public final ImageView ivToolbarImage;
    
    /**
     * Typed as HulkTextView, not ImageView; the subclass casts slot 4 to that type.
     */
    @NonNull
    public final HulkTextView ivToolbarTitle;
    
    @NonNull
    public final TextInputLayout labelEmail;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final HulkTextView tvSuggestion;
    
    /**
     * The subclass passes 0 local fields, since nothing in this layout is observed.
     */
    public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnSubmit, ConstraintLayout constraintLayout, HulkEditText etEmail,
                                            ImageView imageLeftMenu, ImageView ivLogo, ImageView ivToolbarImage, HulkTextView ivToolbarTitle, TextInputLayout labelEmail, Toolbar toolbar,
                                            HulkTextView tvSuggestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.constraintLayout = constraintLayout;
        this.etEmail = etEmail;
        this.imageLeftMenu = imageLeftMenu;
        this.ivLogo = ivLogo;
        this.ivToolbarImage = ivToolbarImage;
        this.ivToolbarTitle = ivToolbarTitle;
        this.labelEmail = labelEmail;
        this.toolbar = toolbar;
        this.tvSuggestion = tvSuggestion;
    }
}
