/*
 * Hands out SharedPreferences on demand. Each call resolves them from the Koin container reached
 * through the given component, using the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SharedPreferences {
    /**
     * Nothing is cached between calls.
     */
    override fun invoke(): SharedPreferences = callbacks.getKoin().get<SharedPreferences>(qualifier, parameters)
}
