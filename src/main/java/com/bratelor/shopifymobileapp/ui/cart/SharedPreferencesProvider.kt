/*
 * Looks up SharedPreferences in the Koin container of the given component on every invocation, so
 * the lookup happens only when the function is actually called.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedPreferencesProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> SharedPreferences {

    override fun invoke() : SharedPreferences = callbacks.getKoin().get<SharedPreferences>(qualifier, parameters)

}
