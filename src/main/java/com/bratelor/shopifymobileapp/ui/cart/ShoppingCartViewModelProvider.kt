/*
 * Supplies the ShoppingCartViewModel through Koin's view-model lookup on the owner, applying the
 * optional qualifier and parameters. The owner must actually be a ComponentActivity, or the cast
 * throws ClassCastException when invoked.
 */
package com.bratelor.shopifymobileapp.ui.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ShoppingCartViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> ShoppingCartViewModel {

    override fun invoke() : ShoppingCartViewModel = 
	(owner as ComponentActivity).getViewModel<ShoppingCartViewModel>(qualifier, parameters = parameters)

}
