/*
 * Exposes the views of the activity_dashboard layout as public non-null fields: a drawer with a
 * side list, a toolbar, a content frame and a bottom navigation bar. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated variants. Those inflate
 * R.layout.activity_dashboard via ViewDataBinding.inflateInternal. bind wraps a view of that
 * layout that has already been inflated. A subclass supplies the views through the constructor,
 * which only stores them.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageLeftMenu;

    @NonNull
    public final ImageView imageViewToolbar;

    @NonNull
    public final LinearLayout navigationView;

    @NonNull
    public final RecyclerView rvDrawer;

    @NonNull
    public final HulkTextView textViewToolBarTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are ordered alphabetically by field, which differs from the slot numbers the
     * subclass fills them from. The two ImageViews sit side by side, so a swap there would go
     * unnoticed by the compiler.
     */
    public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigation, ConstraintLayout constraintLayout, DrawerLayout drawerLayout,
            FrameLayout frameContainer, ImageView imageLeftMenu, ImageView imageViewToolbar, LinearLayout navigationView,
            RecyclerView rvDrawer, HulkTextView textViewToolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.constraintLayout = constraintLayout;
        this.drawerLayout = drawerLayout;
        this.frameContainer = frameContainer;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.navigationView = navigationView;
        this.rvDrawer = rvDrawer;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root is only used for layout parameters. With true, the inflated
     * tree is also added to it.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must install the returned root
        // view, for example as the activity's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDashboardBinding bind(@NonNull View view) {
        // Uses the default component, like the other short overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The four-argument form is the one that actually inflates. The short inflate overloads
        // end here or in the two-argument variant below.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view whose layout is activity_dashboard; otherwise the cast does not
        // hold.
        return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
    }
}
