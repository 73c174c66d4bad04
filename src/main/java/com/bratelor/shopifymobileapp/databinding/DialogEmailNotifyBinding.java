/*
 * Declares the view references for the dialog_email_notify layout and the static entry points that
 * inflate it or attach it to an existing view. Each public field is final and set once by the
 * constructor, which receives views already found by a subclass. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated ones.
 * Those call ViewDataBinding's inflateInternal or bind with R.layout.dialog_email_notify, the
 * single value tying every factory to this layout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.views.powerSpinner.PowerSpinnerView;
import com.hbb20.CountryCodePicker;

public abstract class DialogEmailNotifyBinding extends ViewDataBinding {
    /**
     * Callers read these fields directly. Being final, each holds exactly the view passed to the
     * constructor and cannot be swapped later.
     */
    @NonNull
    public final HulkButton btnNotify;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CountryCodePicker etCode;

    @NonNull
    public final HulkEditText etEmail;

    @NonNull
    public final HulkEditText etNumber;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final CheckBox newsLatter;

    @NonNull
    public final HulkTextView tvDescription;

    @NonNull
    public final HulkTextView tvProductPrice;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView txtEmail;

    @NonNull
    public final HulkTextView txtPhone;

    @NonNull
    public final HulkEditText txtQty;

    @NonNull
    public final HulkTextView txtReqQty;

    @NonNull
    public final HulkTextView txtSelectVariants;

    @NonNull
    public final HulkTextView txtTitle;

    /**
     * Unlike the other fields, this one is a PowerSpinnerView, not a platform or Hulk view, so
     * code using it depends on that class's API.
     */
    @NonNull
    public final PowerSpinnerView txtVariants;

    /**
     * The parameter order is the contract with the subclass, which must pass views in exactly this
     * order. Swapping two of the same type there, such as etEmail and etNumber or two
     * HulkTextViews, would still compile but mix up the fields.
     */
    public DialogEmailNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnNotify, ConstraintLayout constraintLayout, CountryCodePicker etCode, HulkEditText etEmail, HulkEditText etNumber, ImageView ivClose, ImageView ivProductImage, CheckBox newsLatter, HulkTextView tvDescription, HulkTextView tvProductPrice, HulkTextView tvProductTitle, HulkTextView txtEmail, HulkTextView txtPhone, HulkEditText txtQty, HulkTextView txtReqQty, HulkTextView txtSelectVariants, HulkTextView txtTitle, PowerSpinnerView txtVariants) {
        // The local field count tells the base class how many observable fields to track; the
        // subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNotify = btnNotify;
        this.constraintLayout = constraintLayout;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etNumber = etNumber;
        this.ivClose = ivClose;
        this.ivProductImage = ivProductImage;
        this.newsLatter = newsLatter;
        this.tvDescription = tvDescription;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.txtEmail = txtEmail;
        this.txtPhone = txtPhone;
        this.txtQty = txtQty;
        this.txtReqQty = txtReqQty;
        this.txtSelectVariants = txtSelectVariants;
        this.txtTitle = txtTitle;
        this.txtVariants = txtVariants;
    }

    @NonNull
    public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil's default component is whatever was set app-wide, or null when none was
        // set. When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload inflates with a null parent and attachToRoot false, so the
        // view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogEmailNotifyBinding bind(@NonNull View view) {
        // This attaches a binding to a view already inflated from this layout instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_email_notify into root and returns the binding
        // typed as this class, with the component passed along.
        return ViewDataBinding.<DialogEmailNotifyBinding>inflateInternal(inflater, R.layout.dialog_email_notify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no parent and no layout params from a container.
        return ViewDataBinding.<DialogEmailNotifyBinding>inflateInternal(inflater, R.layout.dialog_email_notify, null, false, component);
    }

    @Deprecated
    public static DialogEmailNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // This delegates to ViewDataBinding's static bind for this layout id; the cast relies on
        // that id producing this binding type.
        return (DialogEmailNotifyBinding)bind(component, view, R.layout.dialog_email_notify);
    }
}
