/*
 * Resolves SharedPreferences from the Koin container reachable from the given component, packaged
 * as a no-argument function that forwards the qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Lazily resolves [SharedPreferences] from the Koin root scope. */
class SharedPreferencesProvider(
  private val thisInject: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> SharedPreferences {

  /**
   * The lookup runs on every invocation; whether the same instance comes back is set by the Koin
   * definition.
   */
  override fun invoke(): SharedPreferences = thisInject.getKoin().get(qualifier, parameters)

}
