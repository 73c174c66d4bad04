/*
 * Resolves a CartContract lazily: each invoke asks the Koin instance reachable from the given
 * component callbacks, passing along the stored qualifier and parameter definition.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartContractInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> CartContract {
    override fun invoke() = callbacks.getKoin().get<CartContract>(qualifier, parameters)
}
