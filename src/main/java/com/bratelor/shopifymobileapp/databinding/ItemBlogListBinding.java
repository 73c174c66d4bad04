/*
 * Declares the binding type for the item_blog_list layout, exposing one text view field and static
 * factories. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * overloads that take an explicit component. Those overloads inflate or bind with
 * R.layout.item_blog_list, and the subclass constructor supplies the text view.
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

public abstract class ItemBlogListBinding extends ViewDataBinding {
    /**
     * The text view with id tvSubCollection is set once in the constructor and is annotated
     * non-null.
     */
    @NonNull
    public final HulkTextView tvSubCollection;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view is then
     * stored for callers.
     */
    public ItemBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkTextView tvSubCollection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubCollection = tvSubCollection;
    }

    @NonNull
    public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBlogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_blog_list and returns the binding created for it, typed by the
        // generic parameter.
        return ViewDataBinding.<ItemBlogListBinding>inflateInternal(inflater, R.layout.item_blog_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied.
        return ViewDataBinding.<ItemBlogListBinding>inflateInternal(inflater, R.layout.item_blog_list, null, false, component);
    }

    @Deprecated
    public static ItemBlogListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind create the binding for an already inflated view; the result is
        // cast to this type.
        return (ItemBlogListBinding)bind(component, view, R.layout.item_blog_list);
    }
}
