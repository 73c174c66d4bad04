/*
 * Declares the typed holder for the item_review_questions_top layout. It exposes the product
 * image, two HulkTextView fields, the rating bar and a HulkButton as final public fields, set once
 * by the constructor. Callers get an instance by inflating the layout or by binding an existing
 * view of it. Each short overload substitutes DataBindingUtil's default component and forwards to
 * the deprecated overload that takes an explicit component, which is where the layout id is
 * supplied.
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

public abstract class ItemReviewQuestionsTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProduct;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductReviews;

    @NonNull
    public final android.widget.RatingBar ratingBar;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton buttonWriteAReview;

    /**
     * Subclasses pass the views by position, so the order matters: the fourth view must be the
     * rating bar and the fifth the button. _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    public ItemReviewQuestionsTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProduct, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductReviews, android.widget.RatingBar ratingBar, com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton buttonWriteAReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.tvProductTitle = tvProductTitle;
        this.tvProductReviews = tvProductReviews;
        this.ratingBar = ratingBar;
        this.buttonWriteAReview = buttonWriteAReview;
    }

    @NonNull
    public static ItemReviewQuestionsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewQuestionsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReviewQuestionsTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReviewQuestionsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views join root. With false, root, if not null,
        // only provides layout parameters for the returned tree.
        return ViewDataBinding.<ItemReviewQuestionsTopBinding>inflateInternal(inflater, R.layout.item_review_questions_top, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemReviewQuestionsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReviewQuestionsTopBinding>inflateInternal(inflater, R.layout.item_review_questions_top, null, false, component);
    }

    @Deprecated
    public static ItemReviewQuestionsTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding tied to view for this layout id and passes the component through as
        // given.
        return (ItemReviewQuestionsTopBinding)bind(component, view, R.layout.item_review_questions_top);
    }
}
