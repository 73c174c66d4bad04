/*
 * Inflates a data-binding layout with the parent's context. Kotlin's Intrinsics first check that
 * parent is non-null, reporting parameterName if not, then that the returned binding is non-null,
 * reporting message if not. Either failed check throws. inflateBinding only delegates to inflate.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/** The adapters' item inflation: inflates a data-bound layout with the parent's inflater. */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewDataBinding inflate(ViewGroup parent, String parameterName, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
        Intrinsics.checkNotNullParameter(parent, parameterName);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, message);
        return binding;
    }

    public static ViewDataBinding inflateBinding(ViewGroup parent, String parameterName, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
        return inflate(parent, parameterName, layoutId, root, attachToRoot, message);
    }
}
