/*
 * Looks up SharedPreferences in the Koin container reachable from componentCallbacks on each
 * invoke, applying the given qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedPreferencesProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {
  /**
   * The result is typed Any, so callers cast it back to SharedPreferences.
   */
  override fun invoke(): Any = componentCallbacks.getKoin().get(SharedPreferences::class,
      qualifier, parameters)
}
