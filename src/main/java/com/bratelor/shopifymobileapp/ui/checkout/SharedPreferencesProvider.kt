/*
 * Gets SharedPreferences from the Koin container reached through the given component, as a
 * no-argument function that can be passed to lazy or called directly.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPreferencesProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SharedPreferences> {

    override fun invoke(): SharedPreferences {
        // Each call asks Koin again, and null qualifier or parameters means none. Which
        // preferences file comes back depends on the Koin definition.
        return owner.getKoin().get(SharedPreferences::class, qualifier, parameters)
    }
}
