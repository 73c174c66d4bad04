/*
 * Hands out a ProgressUtil on demand. Each call resolves it from the Koin container reached
 * through the given component, using the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProgressUtilProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ProgressUtil {
    /**
     * Nothing is cached between calls.
     */
    override fun invoke(): ProgressUtil = callbacks.getKoin().get<ProgressUtil>(qualifier, parameters)
}
