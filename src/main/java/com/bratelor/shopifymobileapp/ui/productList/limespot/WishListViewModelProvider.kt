/*
 * Looks up the WishListViewModel through Koin's activity view-model lookup each time it is
 * invoked, scoped to the given owner and using the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WishListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The owner must be a ComponentActivity, and any other LifecycleOwner makes this cast throw.
     */
    override fun invoke(): ViewModel = (owner as ComponentActivity).getViewModel<WishListViewModel>(qualifier, parameters = parameters)
}
