/*
 * Obtains the SearchViewModel through Koin's getViewModel for the owning activity, using the
 * stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> SearchViewModel {
    /**
     * The owner is cast to ComponentActivity on every call, so any other LifecycleOwner throws
     * ClassCastException here.
     */
    override fun invoke() = (owner as ComponentActivity).getViewModel<SearchViewModel>(qualifier, parameters = parameters)
}
