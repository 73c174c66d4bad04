/*
 * Resolves WishListViewModel from the wishlist screen through Koin for the held owner, passing the
 * optional qualifier and parameters, and returns it typed as a plain ViewModel.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class WishListViewModelProvider(
	private val thisViewModel: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
	/**
	 * The owner must be a ComponentActivity, because getViewModel is called on it; any other
	 * LifecycleOwner makes the cast throw ClassCastException.
	 */
	override fun invoke(): ViewModel =
		(thisViewModel as ComponentActivity).getViewModel<WishListViewModel>(qualifier, parameters = parameters)
}
