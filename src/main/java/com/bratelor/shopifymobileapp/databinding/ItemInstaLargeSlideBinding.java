/*
 * Gives item_insta_large_slide a typed handle: a MaterialCardView and two ImageViews exposed as
 * final fields. The field set matches the small-slide and grid bindings, but each class is tied to
 * its own layout id. The short factories add DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_insta_large_slide, and the registered subclass fills the three fields through this
 * constructor.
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

import com.bratelor.shopifymobileapp.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemInstaLargeSlideBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardInstagram;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivVideo;

    /**
     * The three views arrive already located by the subclass. _localFieldCount is 0 from the
     * subclass shown.
     */
    public ItemInstaLargeSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardInstagram, ImageView ivInstagram, ImageView ivVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInstagram = cardInstagram;
        this.ivInstagram = ivInstagram;
        this.ivVideo = ivVideo;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot decides whether the view is also
     * added to it.
     */
    @NonNull
    public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation: layout_ attributes on the root element are not applied until the
     * caller adds the view somewhere.
     */
    @NonNull
    public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was inflated from item_insta_large_slide elsewhere, with the default
     * component.
     */
    public static ItemInstaLargeSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument returns the inflated binding as this class.
        return ViewDataBinding.<ItemInstaLargeSlideBinding>inflateInternal(inflater, R.layout.item_insta_large_slide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and no attaching.
        return ViewDataBinding.<ItemInstaLargeSlideBinding>inflateInternal(inflater, R.layout.item_insta_large_slide, null, false, component);
    }

    @Deprecated
    public static ItemInstaLargeSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build. The cast narrows the result.
        return (ItemInstaLargeSlideBinding)bind(component, view, R.layout.item_insta_large_slide);
    }
}
