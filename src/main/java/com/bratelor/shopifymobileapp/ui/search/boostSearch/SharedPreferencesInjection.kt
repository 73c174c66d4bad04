/*
 * Looks up SharedPreferences whenever invoked, in the Koin container reachable from the given
 * callbacks, forwarding the stored qualifier and parameters unchanged.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPreferencesInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> SharedPreferences {
    override fun invoke() = callbacks.getKoin().get<SharedPreferences>(qualifier, parameters)
}
