package com.bratelor.shopifymobileapp.ui.checkout.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** The adapters' inflater lookup: the LayoutInflater of the parent's context. */
public final class LayoutInflaterKt {
    private LayoutInflaterKt() {
    }

    public static LayoutInflater getInflater(ViewGroup parent, String parameterName) {
        Intrinsics.checkNotNullParameter(parent, parameterName);
        return LayoutInflater.from(parent.getContext());
    }
}
