/*
 * Gives callers typed access to the section_news_letter views: a subscribe button, an email input,
 * a subtitle and a title. Callers get an instance either by inflating the layout or by binding a
 * view inflated from it elsewhere. Each public factory delegates to a deprecated overload with
 * DataBindingUtil's default component. That overload passes R.layout.section_news_letter to
 * ViewDataBinding, and the concrete subclass fills the fields in constructor order.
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

public abstract class SectionNewsLetterBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton btnSubscribe;

    @NonNull
    public final HulkEditText etEmail;

    @NonNull
    public final HulkTextView tvSubTitle;

    @NonNull
    public final HulkTextView tvTitle;

    /**
     * The order btnSubscribe, etEmail, tvSubTitle, tvTitle matches the subclass's slots 1 to 4.
     * _localFieldCount goes to ViewDataBinding for its observed-field table.
     */
    public SectionNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnSubscribe, HulkEditText etEmail, HulkTextView tvSubTitle, HulkTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscribe = btnSubscribe;
        this.etEmail = etEmail;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component. root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to inflation with a null parent and false, so the view comes back detached and
        // without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionNewsLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the newsletter layout and returns the binding tied to its root.
        return ViewDataBinding.<SectionNewsLetterBinding>inflateInternal(inflater, R.layout.section_news_letter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionNewsLetterBinding>inflateInternal(inflater, R.layout.section_news_letter, null, false, component);
    }

    @Deprecated
    public static SectionNewsLetterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for the view, and the cast narrows it to this
        // type.
        return (SectionNewsLetterBinding)bind(component, view, R.layout.section_news_letter);
    }
}
