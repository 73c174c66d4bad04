/*
 * Exposes the section_player layout's root ConstraintLayout and its ExoPlayer PlayerView as final
 * fields. Unlike the other sections, the root itself is a public field. Callers inflate the layout
 * or bind a view inflated from it. The public factories add DataBindingUtil's default component,
 * and the deprecated overloads pass R.layout.section_player to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class SectionPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final PlayerView videoView;

    /**
     * constraintLayout receives slot 0, which is the root, and videoView receives slot 1.
     * _localFieldCount goes to ViewDataBinding for its observed-field table.
     */
    public SectionPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.videoView = videoView;
    }

    @NonNull
    public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component, and root and attachToRoot pass through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload used passes a null parent and false, so the player view is inflated
        // detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates section_player and returns the binding attached to the new root.
        return ViewDataBinding.<SectionPlayerBinding>inflateInternal(inflater, R.layout.section_player, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionPlayerBinding>inflateInternal(inflater, R.layout.section_player, null, false, component);
    }

    @Deprecated
    public static SectionPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding the shared lookup builds for the view.
        return (SectionPlayerBinding)bind(component, view, R.layout.section_player);
    }
}
