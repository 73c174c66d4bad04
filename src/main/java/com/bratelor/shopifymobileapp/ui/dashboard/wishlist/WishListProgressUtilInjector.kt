/*
 * Resolves a ProgressUtil from Koin through the given component when invoked, passing the stored
 * qualifier and parameter factory. Each call repeats the lookup, so whether instances are shared
 * depends on the Koin definition.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListProgressUtilInjector(
    val thisInject: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : Function0<ProgressUtil> {
    override operator fun invoke(): ProgressUtil = thisInject.getKoin().get(ProgressUtil::class, qualifier, parameters)
}
