/*
 * Resolves a SharedPreferences instance from Koin through the given component when invoked, using
 * the stored qualifier and parameters. No instance is cached here, so every invocation repeats the
 * Koin lookup.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListSharedPreferencesInjector(
    val thisInject: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : Function0<SharedPreferences> {
    override operator fun invoke(): SharedPreferences = thisInject.getKoin().get(SharedPreferences::class, qualifier, parameters)
}
