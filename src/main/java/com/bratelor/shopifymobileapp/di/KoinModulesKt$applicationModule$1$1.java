package com.bratelor.shopifymobileapp.di;

import ab.k_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.R;

import n5.d_2;

import za.p_2;

final class KoinModulesKt$applicationModule$1$1 extends k_2<SharedPreferences> implements p_2<cd.a_2, ad.a_2, SharedPreferences> {
    public static final KoinModulesKt$applicationModule$1$1 INSTANCE = new KoinModulesKt$applicationModule$1$1();

    public KoinModulesKt$applicationModule$1$1() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // The preferences file is named after the app_name string resource and opened with mode 0,
        // which is private. Renaming the app therefore switches to a different, empty file.
        SharedPreferences sharedPreferences = d_2.a(single).getSharedPreferences(d_2.a(single).getString(R.string.app_name), 0);
        z.p_2.e(sharedPreferences, "androidContext().getShar…xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }
}
