package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.AdvancedWishListRepository;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$repositoryModule$1$12 extends k_2<AdvancedWishListRepository> implements p_2<cd.a_2, ad.a_2, AdvancedWishListRepository> {
    public static final KoinModulesKt$repositoryModule$1$12 INSTANCE = new KoinModulesKt$repositoryModule$1$12();

    public KoinModulesKt$repositoryModule$1$12() {
        super(2);
    }

    @Override
    public final AdvancedWishListRepository invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Depends on i_2 and SharedPreferences, both Single. Wishlist data kept in preferences
        // therefore sits beside every other repository's keys in one file.
        return new AdvancedWishListRepository((i_2) single.b(u_2.a(i_2.class), null, null), (SharedPreferences) single.b(u_2.a(SharedPreferences.class), null, null));
    }
}
