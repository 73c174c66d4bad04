/*
 * Resolves FilteredProductListViewModel through Koin for the held owner, using the optional
 * qualifier and parameters, and returns it typed as a plain ViewModel.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class FilteredProductListViewModelProvider(
	private val thisViewModel: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
	/**
	 * The owner must be a ComponentActivity; any other LifecycleOwner, such as a fragment, makes
	 * this cast throw ClassCastException.
	 */
	override fun invoke(): ViewModel =
		(thisViewModel as ComponentActivity).getViewModel<FilteredProductListViewModel>(qualifier, parameters = parameters)
}
