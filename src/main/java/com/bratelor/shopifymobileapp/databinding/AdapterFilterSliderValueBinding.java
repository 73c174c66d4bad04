/*
 * Declares the typed view fields for the filter slider row layout (a divider, a range bar, min and
 * max texts and a dash image) and the static ways to obtain them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind, so a caller receives a binding whose fields are already filled by the
 * subclass constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.views.rangebar.RangeBar;

public abstract class AdapterFilterSliderValueBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RangeBar rangeBar;
    @NonNull
    public final HulkTextView txtMax;
    @NonNull
    public final HulkTextView txtMin;
    @NonNull
    public final AppCompatImageView txtdash;
    /**
     * The views must arrive in this parameter order; the local field count is passed straight on
     * to ViewDataBinding.
     */
    public AdapterFilterSliderValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, RangeBar rangeBar, HulkTextView txtMax, HulkTextView txtMin
        , AppCompatImageView txtdash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rangeBar = rangeBar;
        this.txtMax = txtMax;
        this.txtMin = txtMin;
        this.txtdash = txtdash;
    }

    /**
     * Inflates with no parent, so the new view is not attached and gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static AdapterFilterSliderValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; a non-null root also supplies its
     * layout parameters.
     */
    @NonNull
    public static AdapterFilterSliderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterSliderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with this layout's id; the component may be null.
        return ViewDataBinding.<AdapterFilterSliderValueBinding>inflateInternal(inflater, R.layout.adapter_filter_slider_value, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterFilterSliderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking form with a null parent and attachToRoot false.
        return ViewDataBinding.<AdapterFilterSliderValueBinding>inflateInternal(inflater, R.layout.adapter_filter_slider_value, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static AdapterFilterSliderValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterFilterSliderValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind returning a binding made for this layout id.
        return (AdapterFilterSliderValueBinding)bind(component, view, R.layout.adapter_filter_slider_value);
    }
}
