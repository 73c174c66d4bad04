/*
 * Supplies a CartContract on demand: every invoke asks Koin for one through the held
 * ComponentCallbacks, passing the optional qualifier and parameters so Koin can choose and build
 * the matching definition.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.CartContract

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class CartContractProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<CartContract>(0), () -> CartContract {
    override fun invoke(): CartContract = thisInject.get(qualifier, parameters)
}
