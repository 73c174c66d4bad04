/*
 * Gets a ProgressUtil from the Koin container reached through the given callbacks each time it is
 * invoked, passing the optional qualifier and parameters; the Koin definition decides whether
 * instances repeat.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProgressUtilProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ProgressUtil> {
    override fun invoke(): ProgressUtil = callbacks.getKoin().get(ProgressUtil::class, qualifier, parameters)
}
