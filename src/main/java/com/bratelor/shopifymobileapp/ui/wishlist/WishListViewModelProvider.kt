/*
 * Supplies the WishListViewModel through Koin's getViewModel with the optional qualifier and
 * parameters. The owner is cast to ComponentActivity, so a LifecycleOwner that is not one throws
 * ClassCastException when invoked.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WishListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<WishListViewModel> {
    override fun invoke(): WishListViewModel = (owner as ComponentActivity).getViewModel<WishListViewModel>(qualifier, parameters = parameters)
}
