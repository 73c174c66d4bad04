/*
 * Binding type for the media_adapter_header layout, exposing its one text view, txtHeader. inflate
 * creates the hierarchy and bind wraps a view already inflated from it. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated component-taking overloads,
 * which call into ViewDataBinding with R.layout.media_adapter_header.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class MediaAdapterHeaderBinding extends ViewDataBinding {
    /**
     * Bound from slot 1 of the mapped views by the subclass.
     */
    @NonNull
    public final HulkTextView txtHeader;

    /**
     * The subclass passes the text view it found in the inflated tree, and it is stored unchanged.
     */
    public MediaAdapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkTextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeader = txtHeader;
    }

    @NonNull
    public static MediaAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given view must be the root of a media_adapter_header hierarchy.
     */
    public static MediaAdapterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the header layout under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<MediaAdapterHeaderBinding>inflateInternal(inflater, R.layout.media_adapter_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MediaAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached and without a parent.
        return ViewDataBinding.<MediaAdapterHeaderBinding>inflateInternal(inflater, R.layout.media_adapter_header, null, false, component);
    }

    @Deprecated
    public static MediaAdapterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, which is valid for views of this layout.
        return (MediaAdapterHeaderBinding)bind(component, view, R.layout.media_adapter_header);
    }
}
