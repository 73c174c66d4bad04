/*
 * Holds the six views of the dialog_create_wish_list layout, plus static factories that inflate or
 * bind it. The views are two HulkButtons, a HulkEditText inside a TextInputLayout and two
 * HulkTextViews. Each non-deprecated factory adds DataBindingUtil's default component and forwards
 * to its deprecated overload. That overload calls ViewDataBinding with
 * R.layout.dialog_create_wish_list.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The instance callers receive is a subclass built for this layout.
 */
public abstract class DialogCreateWishListBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonCancel;

    @NonNull
    public final HulkButton buttonYes;

    @NonNull
    public final HulkEditText etWishListName;

    @NonNull
    public final TextInputLayout labelWishListName;

    @NonNull
    public final HulkTextView tvDesc;

    @NonNull
    public final HulkTextView tvTitle;

    /**
     * Assigns each view once; the fields are final, so the references stay fixed for the life of
     * the binding.
     */
    public DialogCreateWishListBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonCancel, HulkButton buttonYes, HulkEditText etWishListName, TextInputLayout labelWishListName, HulkTextView tvDesc, HulkTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonYes = buttonYes;
        this.etWishListName = etWishListName;
        this.labelWishListName = labelWishListName;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCreateWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null; when present, it supplies layout params whether or not the tree is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCreateWishListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCreateWishListBinding bind(@NonNull View view) {
        // Binds a tree already inflated from dialog_create_wish_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreateWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with this layout id.
        return ViewDataBinding.<DialogCreateWishListBinding>inflateInternal(inflater, R.layout.dialog_create_wish_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCreateWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCreateWishListBinding>inflateInternal(inflater, R.layout.dialog_create_wish_list, null, false, component);
    }

    @Deprecated
    public static DialogCreateWishListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-typed result to this class.
        return (DialogCreateWishListBinding)bind(component, view, R.layout.dialog_create_wish_list);
    }
}
