/*
 * Supplies SharedPreferences on demand: every invoke resolves them from Koin through the held
 * ComponentCallbacks, so the qualifier can pick between several registered preference files when
 * more than one is defined.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class SharedPreferencesProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<SharedPreferences>(0), () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        thisInject.get(qualifier, parameters)
}
