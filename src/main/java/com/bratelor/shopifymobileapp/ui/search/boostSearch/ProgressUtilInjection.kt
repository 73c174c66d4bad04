/*
 * Supplies a ProgressUtil on demand by asking the Koin container found through the given component
 * callbacks, forwarding the stored qualifier and parameter definition on each call.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProgressUtilInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ProgressUtil {
    override fun invoke() = callbacks.getKoin().get<ProgressUtil>(qualifier, parameters)
}
