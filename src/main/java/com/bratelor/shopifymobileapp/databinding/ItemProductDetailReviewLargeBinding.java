/*
 * Gives typed access to twelve views of the item_product_detail_review_large layout, held in final
 * fields: two ImageViews, eight HulkTextViews and two RecyclerViews. Callers get an instance from
 * the static inflate or bind methods. The plain forms add DataBindingUtil's default component and
 * forward to deprecated overloads that call into ViewDataBinding. The subclass finds each view by
 * id and passes all twelve to the constructor in a fixed order, and the fields do not change
 * afterwards.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemProductDetailReviewLargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewStar;

    @NonNull
    public final ImageView ivCertifiedBuyer;

    @NonNull
    public final HulkTextView labelSuccess;

    /**
     * Both RecyclerViews are only referenced here; nothing in the binding sets their content.
     */
    @NonNull
    public final RecyclerView rvCustomBlocks;

    @NonNull
    public final RecyclerView rvReviewImages;

    @NonNull
    public final HulkTextView tvDate;

    @NonNull
    public final HulkTextView tvDescription;

    @NonNull
    public final HulkTextView tvHelpful;

    @NonNull
    public final HulkTextView tvName;

    @NonNull
    public final HulkTextView tvNotHelpful;

    @NonNull
    public final HulkTextView tvRating;

    @NonNull
    public final HulkTextView tvTitle;

    /**
     * Parameter order follows the subclass's slots 1 to 12. Neighbours of one type, such as the
     * eight HulkTextViews, would swap silently if the order changed.
     */
    public ItemProductDetailReviewLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewStar, ImageView ivCertifiedBuyer, HulkTextView labelSuccess, RecyclerView rvCustomBlocks, RecyclerView rvReviewImages, HulkTextView tvDate, HulkTextView tvDescription, HulkTextView tvHelpful, HulkTextView tvName, HulkTextView tvNotHelpful, HulkTextView tvRating, HulkTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewStar = imageViewStar;
        this.ivCertifiedBuyer = ivCertifiedBuyer;
        this.labelSuccess = labelSuccess;
        this.rvCustomBlocks = rvCustomBlocks;
        this.rvReviewImages = rvReviewImages;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvHelpful = tvHelpful;
        this.tvName = tvName;
        this.tvNotHelpful = tvNotHelpful;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemProductDetailReviewLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductDetailReviewLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductDetailReviewLargeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductDetailReviewLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailReviewLargeBinding>inflateInternal(inflater, R.layout.item_product_detail_review_large, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductDetailReviewLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent, so the root's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<ItemProductDetailReviewLargeBinding>inflateInternal(inflater, R.layout.item_product_detail_review_large, null, false, component);
    }

    @Deprecated
    public static ItemProductDetailReviewLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding that is built for the given view.
        return (ItemProductDetailReviewLargeBinding)bind(component, view, R.layout.item_product_detail_review_large);
    }
}
