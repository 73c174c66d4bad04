/*
 * Looks up the ProductListViewModel through Koin's activity view-model lookup each time it is
 * invoked, scoped to the given owner and using the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The owner must be a ComponentActivity, and any other LifecycleOwner makes this cast throw.
     */
    override fun invoke(): ViewModel = (owner as ComponentActivity).getViewModel<ProductListViewModel>(qualifier, parameters = parameters)
}
