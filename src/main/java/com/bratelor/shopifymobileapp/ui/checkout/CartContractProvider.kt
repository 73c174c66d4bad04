/*
 * Resolves a CartContract from the Koin container reached through the given component, as a
 * no-argument function that can be passed to lazy or called directly.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartContractProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CartContract> {

    override fun invoke(): CartContract {
        // Each call asks Koin again, and a null qualifier or parameters means none. Whether a new
        // instance comes back depends on how CartContract is declared.
        return owner.getKoin().get(CartContract::class, qualifier, parameters)
    }
}
