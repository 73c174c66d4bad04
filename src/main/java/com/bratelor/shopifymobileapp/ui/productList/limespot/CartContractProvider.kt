/*
 * Hands out a CartContract on demand. Each call resolves it from the Koin container reached
 * through the given component, passing along the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.CartContract

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CartContract {
    /**
     * Nothing is cached between calls.
     */
    override fun invoke(): CartContract = callbacks.getKoin().get<CartContract>(qualifier, parameters)
}
