package com.bratelor.shopifymobileapp.di;

import ab.k_2;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import za.p_2;

final class KoinModulesKt$applicationModule$1$3 extends k_2<ProgressUtil> implements p_2<cd.a_2, ad.a_2, ProgressUtil> {
    public static final KoinModulesKt$applicationModule$1$3 INSTANCE = new KoinModulesKt$applicationModule$1$3();

    public KoinModulesKt$applicationModule$1$3() {
        super(2);
    }

    @Override
    public final ProgressUtil invoke(cd.a_2 factory, ad.a_2 parameters) {
        z.p_2.f(factory, "$this$factory");
        z.p_2.f(parameters, "$dstr$activity");
        // The first lookup parameter must be an AppCompatActivity, or the cast throws
        // ClassCastException. Each call builds a new ProgressUtil bound to the activity it was
        // given.
        AppCompatActivity activity = (AppCompatActivity) parameters.a();
        return new ProgressUtil(activity);
    }
}
