/*
 * Gives typed access to the section_social_media layout, exposing its title as a HulkTextView and
 * its list as a RecyclerView. The constructor stores both once in final public fields. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to a deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.section_social_media.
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

public abstract class SectionSocialMediaBinding extends ViewDataBinding {
    /**
     * The title is typed as HulkTextView, so code using tvTitle sees that class's API.
     */
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle;

    /**
     * rvSocialMedia is the list view; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSocialMedia;

    /**
     * The argument order (title, then list) must match the slot order the concrete subclass
     * passes.
     */
    public SectionSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle, androidx.recyclerview.widget.RecyclerView rvSocialMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rvSocialMedia = rvSocialMedia;
    }

    @NonNull
    public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot pass through; attachToRoot true adds the section to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionSocialMediaBinding bind(@NonNull View view) {
        // Binds an existing view tree built from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The inflating paths end here or below with the social media layout id.
        return ViewDataBinding.<SectionSocialMediaBinding>inflateInternal(inflater, R.layout.section_social_media, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionSocialMediaBinding>inflateInternal(inflater, R.layout.section_social_media, null, false, component);
    }

    @Deprecated
    public static SectionSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionSocialMediaBinding)bind(component, view, R.layout.section_social_media);
    }
}
