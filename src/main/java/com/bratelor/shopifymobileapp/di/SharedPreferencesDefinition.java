/*
 * Koin single definition for the app's SharedPreferences: the file is named after the
 * R.string.app_name string read from the Android context and opened in private mode (0).
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.R;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

final class SharedPreferencesDefinition extends Lambda<SharedPreferences> implements Function2<Scope, ParametersHolder, SharedPreferences> {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both the file name and the preferences come from androidContext, which needs an Android
        // context registered when Koin starts; changing the app name string opens a different
        // preferences file, and values in the old one are not read.
        SharedPreferences sharedPreferences = ModuleExtKt.androidContext(single).getSharedPreferences(ModuleExtKt.androidContext(single).getString(R.string.app_name), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }
}
