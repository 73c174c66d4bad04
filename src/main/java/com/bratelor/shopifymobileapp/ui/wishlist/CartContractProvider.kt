/*
 * Gets a CartContract from the Koin container reached through the given callbacks each time it is
 * invoked, passing the optional qualifier and parameters; the Koin definition decides whether
 * instances repeat.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CartContract> {
    override fun invoke(): CartContract = callbacks.getKoin().get(CartContract::class, qualifier, parameters)
}
