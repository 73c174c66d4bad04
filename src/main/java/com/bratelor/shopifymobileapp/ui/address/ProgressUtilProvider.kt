/*
 * Fetches a ProgressUtil from the Koin container reachable through componentCallbacks only when
 * invoke runs, using the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProgressUtilProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {
  /**
   * The result is typed as Any, so callers must cast it.
   */
  override fun invoke(): Any = componentCallbacks.getKoin().get(ProgressUtil::class,
      qualifier, parameters)
}
