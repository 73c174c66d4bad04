/*
 * Gives typed access to five HulkTextView fields of the item_product_detail_question_large layout.
 * Callers inflate the layout or bind an existing view through the static methods. The
 * non-deprecated methods add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call into ViewDataBinding. The subclass locates the five views and passes them
 * to the constructor, and the final fields do not change after construction.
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

public abstract class ItemProductDetailQuestionLargeBinding extends ViewDataBinding {
    /**
     * The subclass fills every field from a mapped view slot, using indices 1 to 5 in field order.
     */
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvQuestion;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvAuthor;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvAnswer;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvHelpful;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvNotHelpful;

    /**
     * Arguments arrive in the order of the subclass's slots 1 to 5. All five share one type, so
     * swapping two of them would not fail any cast and would silently put the wrong view behind a
     * field.
     */
    public ItemProductDetailQuestionLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvQuestion, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvAuthor, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvAnswer, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvHelpful, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvNotHelpful) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuestion = tvQuestion;
        this.tvAuthor = tvAuthor;
        this.tvAnswer = tvAnswer;
        this.tvHelpful = tvHelpful;
        this.tvNotHelpful = tvNotHelpful;
    }

    @NonNull
    public static ItemProductDetailQuestionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductDetailQuestionLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductDetailQuestionLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductDetailQuestionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailQuestionLargeBinding>inflateInternal(inflater, R.layout.item_product_detail_question_large, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductDetailQuestionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // container.
        return ViewDataBinding.<ItemProductDetailQuestionLargeBinding>inflateInternal(inflater, R.layout.item_product_detail_question_large, null, false, component);
    }

    @Deprecated
    public static ItemProductDetailQuestionLargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailQuestionLargeBinding)bind(component, view, R.layout.item_product_detail_question_large);
    }
}
