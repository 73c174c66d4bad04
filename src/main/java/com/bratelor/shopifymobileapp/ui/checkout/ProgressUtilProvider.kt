/*
 * Resolves a ProgressUtil from the Koin container reached through the given component, as a
 * no-argument function that can back lazy or be called directly.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProgressUtilProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ProgressUtil> {

    override fun invoke(): ProgressUtil {
        // Each call asks Koin again, and null qualifier or parameters means none. Reuse of the
        // instance depends on how ProgressUtil is declared.
        return owner.getKoin().get(ProgressUtil::class, qualifier, parameters)
    }
}
