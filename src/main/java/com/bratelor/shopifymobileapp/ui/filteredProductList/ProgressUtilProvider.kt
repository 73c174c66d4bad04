/*
 * Supplies a ProgressUtil on demand: every invoke resolves one from Koin through the held
 * ComponentCallbacks, with the optional qualifier and parameters deciding which definition is used
 * and how it is built.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ProgressUtilProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ProgressUtil>(0), () -> ProgressUtil {
    override fun invoke(): ProgressUtil = thisInject.get(qualifier, parameters)
}
