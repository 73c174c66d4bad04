/*
 * Resolves a CartContract from Koin through the given component when the function is invoked,
 * using the stored qualifier and parameter factory. Each call asks Koin again, so any reuse
 * depends on how that definition is declared.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListCartContractInjector(
    val thisInject: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : Function0<CartContract> {
    override operator fun invoke(): CartContract = thisInject.getKoin().get(CartContract::class, qualifier, parameters)
}
