/*
 * Holds typed references to the views of the activity_thank_you layout, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its top view to bind, which
 * finds each required child by ID and passes them all to the private constructor to be stored in
 * final fields. getRoot returns that same top view. A call either returns a binding holding every
 * looked-up view or throws a NullPointerException naming the first ID it could not find.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Needs no data binding runtime: all lookups happen once in bind, and the fields never change
 * afterwards.
 */
public final class ActivityThankYouBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HulkButton buttonStatus;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final RecyclerView rvRecommendedProducts;

    @NonNull
    public final HulkTextView tvStatus;

    @NonNull
    public final HulkTextView tvStatusMessage;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has succeeded.
     */
    private ActivityThankYouBinding(@NonNull ConstraintLayout rootView,
            @NonNull HulkButton buttonStatus, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView ivClose, @NonNull ImageView ivStatus,
            @NonNull RecyclerView rvRecommendedProducts, @NonNull HulkTextView tvStatus,
            @NonNull HulkTextView tvStatusMessage) {
        this.rootView = rootView;
        this.buttonStatus = buttonStatus;
        this.constraintLayout = constraintLayout;
        this.ivClose = ivClose;
        this.ivStatus = ivStatus;
        this.rvRecommendedProducts = rvRecommendedProducts;
        this.tvStatus = tvStatus;
        this.tvStatusMessage = tvStatusMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object as constraintLayout, since bind casts the one root view for both.
        return rootView;
    }

    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must place the returned root, for example
        // with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, then adds the view itself when asked. That way
        // root stays the layout's own top view rather than the parent, which bind needs in order
        // to cast it. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThankYouBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the view
        // that failed; only a full pass reaches the return and skips the error below.
        missingId: {
            id = R.id.button_status;
            HulkButton buttonStatus = ViewBindings.findChildViewById(rootView, id);
            if (buttonStatus == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top view is not a
            // ConstraintLayout fails here with a ClassCastException, not the missing-ID error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.rv_recommended_products;
            RecyclerView rvRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendedProducts == null) {
                break missingId;
            }

            id = R.id.tv_status;
            HulkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_message;
            HulkTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMessage == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new ActivityThankYouBinding((ConstraintLayout) rootView, buttonStatus,
                    constraintLayout, ivClose, ivStatus, rvRecommendedProducts, tvStatus, tvStatusMessage);
        }
        // If iv_status is absent, for example, the break happens with id still equal to
        // R.id.iv_status, so the message carries that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
