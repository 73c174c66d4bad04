/*
 * Declares the typed handle for the notification-history screen: one final field per view with an
 * id, filled once by the constructor, plus static factories that either inflate
 * activity_notification_history or wrap a view already inflated from it. Each short factory fills
 * in the default component from DataBindingUtil and delegates to its fuller overload, which calls
 * into ViewDataBinding with this layout's id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.CircleView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Abstract so the concrete binding decides how the bindings array is read; callers see only the
 * view fields and factories.
 */
public abstract class ActivityNotificationHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final ConstraintLayout dataNotFound;
    @NonNull
    public final ImageView imageLeftMenu;
    @NonNull
    public final ImageView imageViewToolbar;
    @NonNull
    public final ImageView ivPlaceholderImage;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CircleView roundedView;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final HulkTextView textViewToolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final HulkTextView tvPlaceholderMessage;

    /**
     * Stores each view reference as given, with no null checks; _localFieldCount goes to the
     * parent, which sizes its field-observer table from it.
     */
    public ActivityNotificationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout container, ConstraintLayout dataNotFound, ImageView imageLeftMenu, ImageView imageViewToolbar, ImageView ivPlaceholderImage, ConstraintLayout mainLayout, ProgressBar progressBar, CircleView roundedView, RecyclerView rvHistory, HulkTextView textViewToolBarTitle, Toolbar toolbar, HulkTextView tvPlaceholderMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dataNotFound = dataNotFound;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.ivPlaceholderImage = ivPlaceholderImage;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.roundedView = roundedView;
        this.rvHistory = rvHistory;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
        this.tvPlaceholderMessage = tvPlaceholderMessage;
    }

    /**
     * Inflates with the default component; with attachToRoot false, root supplies only layout
     * parameters and the caller attaches the view.
     */
    @NonNull
    public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component; it passes this layout's id to inflateInternal, which
     * inflates the layout and builds the binding in one step.
     */
    @NonNull
    @Deprecated
    public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationHistoryBinding>inflateInternal(inflater, R.layout.activity_notification_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view must be attached
     * by the caller.
     */
    @NonNull
    public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same parentless path, but with an explicit component; root is null and attachToRoot is
     * false.
     */
    @NonNull
    @Deprecated
    public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationHistoryBinding>inflateInternal(inflater, R.layout.activity_notification_history, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_notification_history, using the default
     * component.
     */
    public static ActivityNotificationHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having come from this layout; the layout id is passed so the
     * lookup targets it.
     */
    @Deprecated
    public static ActivityNotificationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationHistoryBinding)bind(component, view, R.layout.activity_notification_history);
    }
}
