/*
 * Declares the typed view fields of the write-review bottom sheet and the static entry points that
 * create a binding for it. The constructor only stores the views its subclass found in the
 * inflated tree, after the base class records the root and the local field count. The inflate
 * overloads inflate the bottom_sheet_write_review layout, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component, and each one ends in a base-class call that leaves choosing the concrete binding to
 * the data binding library.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ratingbar.ScaleRatingBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class BottomSheetWriteReviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bgUpload;

    @NonNull
    public final HulkButton btnSubmitReview;

    /**
     * This is the root of the layout; the implementation passes slot 0 of its bindings array here.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final HulkEditText etEmail;

    @NonNull
    public final HulkEditText etMessage;

    @NonNull
    public final HulkEditText etName;

    @NonNull
    public final HulkEditText etTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextInputLayout labelEmail;

    @NonNull
    public final TextInputLayout labelMessage;

    @NonNull
    public final TextInputLayout labelName;

    @NonNull
    public final TextInputLayout labelTitle;

    @NonNull
    public final ConstraintLayout layoutFile;

    @NonNull
    public final LinearLayout listCustomFields;

    @NonNull
    public final MaterialCardView mcReview;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScaleRatingBar reviewRatingBar;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final HulkTextView tvLabelReview;

    @NonNull
    public final HulkTextView tvWriteReview;

    @NonNull
    public final HulkTextView txtSelectMedia;

    /**
     * Every view argument must be non-null, because callers rely on the NonNull fields.
     * _localFieldCount is the number of observable fields the subclass tracks, and the
     * implementation passes 0.
     */
    public BottomSheetWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bgUpload, HulkButton btnSubmitReview, ConstraintLayout constraintLayout,
        HulkEditText etEmail, HulkEditText etMessage, HulkEditText etName, HulkEditText etTitle,
        ImageView ivClose, TextInputLayout labelEmail, TextInputLayout labelMessage,
        TextInputLayout labelName, TextInputLayout labelTitle, ConstraintLayout layoutFile,
        LinearLayout listCustomFields, MaterialCardView mcReview, ProgressBar progressBar,
        ScaleRatingBar reviewRatingBar, RecyclerView rvMedia, HulkTextView tvLabelReview,
        HulkTextView tvWriteReview, HulkTextView txtSelectMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgUpload = bgUpload;
        this.btnSubmitReview = btnSubmitReview;
        this.constraintLayout = constraintLayout;
        this.etEmail = etEmail;
        this.etMessage = etMessage;
        this.etName = etName;
        this.etTitle = etTitle;
        this.ivClose = ivClose;
        this.labelEmail = labelEmail;
        this.labelMessage = labelMessage;
        this.labelName = labelName;
        this.labelTitle = labelTitle;
        this.layoutFile = layoutFile;
        this.listCustomFields = listCustomFields;
        this.mcReview = mcReview;
        this.progressBar = progressBar;
        this.reviewRatingBar = reviewRatingBar;
        this.rvMedia = rvMedia;
        this.tvLabelReview = tvLabelReview;
        this.tvWriteReview = tvWriteReview;
        this.txtSelectMedia = txtSelectMedia;
    }

    /**
     * Inflates without a parent and without attaching, using the default component. For example,
     * inflate(inflater) ends as inflateInternal(inflater, bottom_sheet_write_review, null, false,
     * default component).
     */
    @NonNull
    public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater does not build layout params for the root from a
        // container. Callers that need those params should use an overload that takes a parent.
        return ViewDataBinding.<BottomSheetWriteReviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_write_review, null, false, component);
    }

    /**
     * With attachToRoot true, the new root is added to root. With false, root is used only to
     * build the layout params.
     */
    @NonNull
    public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetWriteReviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_write_review, root, attachToRoot, component);
    }

    /**
     * The view must come from bottom_sheet_write_review, because the layout id is what tells the
     * base bind which binding to build.
     */
    public static BottomSheetWriteReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetWriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a general ViewDataBinding.
        return (BottomSheetWriteReviewBinding)bind(component, view, R.layout.bottom_sheet_write_review);
    }
}
