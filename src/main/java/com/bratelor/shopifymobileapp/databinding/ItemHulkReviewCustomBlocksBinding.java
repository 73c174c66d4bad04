/*
 * Gives item_hulk_review_custom_blocks a typed handle with two HulkTextView fields, tvName and
 * tvValue. Static factories either inflate that layout or wrap an existing view. The overloads
 * without a component add DataBindingUtil's default one and delegate to the deprecated ones. Those
 * pass R.layout.item_hulk_review_custom_blocks to ViewDataBinding.inflateInternal or bind, and the
 * library constructs the registered subclass, which assigns both fields exactly once.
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

public abstract class ItemHulkReviewCustomBlocksBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvName;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvValue;

    /**
     * The subclass passes the two views it found in the tree, plus a local field count of 0, since
     * it observes nothing.
     */
    public ItemHulkReviewCustomBlocksBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvName, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    /**
     * Layout params come from root when it is non-null. The view is added to root only if
     * attachToRoot is true.
     */
    @NonNull
    public static ItemHulkReviewCustomBlocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller attaches the returned root view.
     */
    @NonNull
    public static ItemHulkReviewCustomBlocksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ItemHulkReviewCustomBlocksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHulkReviewCustomBlocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here decides which binding class inflateInternal produces. The type
        // argument types the result as this class.
        return ViewDataBinding.<ItemHulkReviewCustomBlocksBinding>inflateInternal(inflater, R.layout.item_hulk_review_custom_blocks, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHulkReviewCustomBlocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ItemHulkReviewCustomBlocksBinding>inflateInternal(inflater, R.layout.item_hulk_review_custom_blocks, null, false, component);
    }

    @Deprecated
    public static ItemHulkReviewCustomBlocksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns to this type.
        return (ItemHulkReviewCustomBlocksBinding)bind(component, view, R.layout.item_hulk_review_custom_blocks);
    }
}
