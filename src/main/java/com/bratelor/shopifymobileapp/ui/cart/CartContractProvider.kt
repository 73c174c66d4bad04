/*
 * Resolves a CartContract from the Koin container reachable through the given component each time
 * it is invoked, passing along the optional qualifier and parameter supplier.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartContractProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CartContract {

    override fun invoke() : CartContract = 
	callbacks.getKoin().get<CartContract>(qualifier, parameters)

}
