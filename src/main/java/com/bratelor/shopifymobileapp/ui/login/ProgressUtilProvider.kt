/*
 * Resolves a ProgressUtil from the Koin container reached through the given component, wrapped as
 * a no-argument function that passes qualifier and parameters straight through.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks

/** Lazily resolves [ProgressUtil] from the Koin root scope. */
class ProgressUtilProvider(
  private val thisInject: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> ProgressUtil {

  /**
   * Each call runs a new lookup; whether callers share one instance depends on the Koin
   * definition.
   */
  override fun invoke(): ProgressUtil = thisInject.getKoin().get(qualifier, parameters)

}
