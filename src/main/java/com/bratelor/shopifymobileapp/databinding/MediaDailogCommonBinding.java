/*
 * Binding type for the media_dailog_common layout, exposing four text views: cancel, ok, txtMsg
 * and txtTitle. inflate creates the hierarchy and bind wraps a view already inflated from this
 * layout. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated component-taking versions, which call ViewDataBinding with
 * R.layout.media_dailog_common.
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

public abstract class MediaDailogCommonBinding extends ViewDataBinding {
    @NonNull
    public final HulkTextView cancel;

    @NonNull
    public final HulkTextView ok;

    @NonNull
    public final HulkTextView txtMsg;

    @NonNull
    public final HulkTextView txtTitle;

    /**
     * Stores each text view as passed. Any subclass must supply them in this parameter order:
     * cancel, ok, txtMsg, txtTitle.
     */
    public MediaDailogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkTextView cancel, HulkTextView ok, HulkTextView txtMsg, HulkTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.ok = ok;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static MediaDailogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and returns the result of the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaDailogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a media_dailog_common hierarchy.
     */
    public static MediaDailogCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaDailogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.media_dailog_common under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<MediaDailogCommonBinding>inflateInternal(inflater, R.layout.media_dailog_common, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MediaDailogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree stays detached.
        return ViewDataBinding.<MediaDailogCommonBinding>inflateInternal(inflater, R.layout.media_dailog_common, null, false, component);
    }

    @Deprecated
    public static MediaDailogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (MediaDailogCommonBinding)bind(component, view, R.layout.media_dailog_common);
    }
}
