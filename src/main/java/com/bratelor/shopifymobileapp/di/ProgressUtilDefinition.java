/*
 * Koin factory definition that builds a ProgressUtil from the first parameter passed at the
 * injection site, cast to AppCompatActivity; nothing is looked up in the Scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import kotlin.jvm.functions.Function2;

final class ProgressUtilDefinition extends Lambda<ProgressUtil> implements Function2<Scope, ParametersHolder, ProgressUtil> {
    public static final ProgressUtilDefinition INSTANCE = new ProgressUtilDefinition();

    public ProgressUtilDefinition() {
        super(2);
    }

    @Override
    public final ProgressUtil invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$activity");
        // The caller must pass the activity as parameter 0; a value of any other type fails this
        // cast.
        AppCompatActivity activity = (AppCompatActivity) parameters.get(0);
        return new ProgressUtil(activity);
    }
}
