/*
 * Supplies the WishListViewModel through Koin's getViewModel, with the stored owner, qualifier and
 * parameter factory. The owner must really be a Fragment: invoke casts it, so any other
 * LifecycleOwner fails with a ClassCastException on invocation.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListViewModelProvider(
    val thisViewModel: LifecycleOwner,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : Function0<WishListViewModel> {
    override operator fun invoke(): WishListViewModel = (thisViewModel as Fragment).getViewModel<WishListViewModel>(qualifier, parameters = parameters)
}
