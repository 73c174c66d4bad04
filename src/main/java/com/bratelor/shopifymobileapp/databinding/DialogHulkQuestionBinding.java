/*
 * Holds typed references to the six views of the dialog_hulk_question layout: a close icon, a
 * title, three edit fields and a submit button. It also offers static ways to inflate that layout
 * or bind an existing view of it. Every public overload supplies DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls ViewDataBinding with
 * R.layout.dialog_hulk_question.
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

public abstract class DialogHulkQuestionBinding extends ViewDataBinding {
    /**
     * The fields are public final and set only in the constructor, so callers can read them at any
     * time after construction.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etName;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etEmail;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etQuestion;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnSubmit;

    /**
     * A subclass must pass the views in this order. etName, etEmail and etQuestion share a type,
     * so swapping them at the call would compile but cross the fields.
     */
    public DialogHulkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etName, com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etEmail, com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etQuestion, com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etQuestion = etQuestion;
        this.btnSubmit = btnSubmit;
    }

    @NonNull
    public static DialogHulkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This adds the default component, which is null unless one was set app-wide, and keeps
        // the caller's parent and attachToRoot choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHulkQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHulkQuestionBinding bind(@NonNull View view) {
        // This binds a view already inflated from dialog_hulk_question rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHulkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, both passing
        // R.layout.dialog_hulk_question to inflateInternal.
        return ViewDataBinding.<DialogHulkQuestionBinding>inflateInternal(inflater, R.layout.dialog_hulk_question, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogHulkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that has no parent and no container
        // layout params.
        return ViewDataBinding.<DialogHulkQuestionBinding>inflateInternal(inflater, R.layout.dialog_hulk_question, null, false, component);
    }

    @Deprecated
    public static DialogHulkQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing this binding type for the
        // dialog_hulk_question id.
        return (DialogHulkQuestionBinding)bind(component, view, R.layout.dialog_hulk_question);
    }
}
