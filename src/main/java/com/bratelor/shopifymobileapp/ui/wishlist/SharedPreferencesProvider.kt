/*
 * Gets SharedPreferences from the Koin container reached through the given callbacks each time it
 * is invoked, passing the optional qualifier and parameters; the Koin definition decides whether
 * instances repeat.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences =
        callbacks.getKoin().get(SharedPreferences::class, qualifier, parameters)
}
