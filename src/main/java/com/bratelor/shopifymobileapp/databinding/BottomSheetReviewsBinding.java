/*
 * Declares typed view handles for the bottom_sheet_reviews layout, and static entry points that
 * inflate that layout or wrap an already inflated view. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.bottom_sheet_reviews. The non-deprecated overloads only add
 * DataBindingUtil's default component. A subclass supplies the concrete views through the
 * constructor, and the fields never change after that.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Callers hold this abstract type; the instance returned by the factories below is a subclass
 * built for the layout.
 */
public abstract class BottomSheetReviewsBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonWriteAReview;

    @NonNull
    public final RatingBar dialogRatingBar;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rateConstraint;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final RecyclerView rvReviews;

    @NonNull
    public final TabItem tabQuestions;

    @NonNull
    public final TabItem tabReviews;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final HulkTextView tvProductReviews;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView tvTitle;

    /**
     * Only stores the views. _localFieldCount tells ViewDataBinding how many observable fields to
     * track, and the subclass must pass the views in this argument order.
     */
    public BottomSheetReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonWriteAReview, RatingBar dialogRatingBar, View divider, ImageView ivClose, ImageView ivProduct, ProgressBar progressBar, ConstraintLayout rateConstraint, RecyclerView rvQuestions, RecyclerView rvReviews, TabItem tabQuestions, TabItem tabReviews, TabLayout tabs, HulkTextView tvProductReviews, HulkTextView tvProductTitle, HulkTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWriteAReview = buttonWriteAReview;
        this.dialogRatingBar = dialogRatingBar;
        this.divider = divider;
        this.ivClose = ivClose;
        this.ivProduct = ivProduct;
        this.progressBar = progressBar;
        this.rateConstraint = rateConstraint;
        this.rvQuestions = rvQuestions;
        this.rvReviews = rvReviews;
        this.tabQuestions = tabQuestions;
        this.tabReviews = tabReviews;
        this.tabs = tabs;
        this.tvProductReviews = tvProductReviews;
        this.tvProductTitle = tvProductTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the inflater still uses root to build layout params for the top
        // view but does not add the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's top view gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetReviewsBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated bottom_sheet_reviews layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.bottom_sheet_reviews; the overloads above reach here with
        // DataBindingUtil's default component.
        return ViewDataBinding.<BottomSheetReviewsBinding>inflateInternal(inflater, R.layout.bottom_sheet_reviews, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with a null parent and attachToRoot false.
        return ViewDataBinding.<BottomSheetReviewsBinding>inflateInternal(inflater, R.layout.bottom_sheet_reviews, null, false, component);
    }

    @Deprecated
    public static BottomSheetReviewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, which is typed as the base ViewDataBinding, to this class.
        return (BottomSheetReviewsBinding)bind(component, view, R.layout.bottom_sheet_reviews);
    }
}
