/*
 * Supplies a SearchViewModel on demand for lazy creation. invoke resolves it through Koin from the
 * owner, which must be a ComponentActivity, and passes on the optional qualifier and parameters
 * factory.
 */
package com.bratelor.shopifymobileapp.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchViewModelInitializer(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SearchViewModel> {
    override fun invoke(): SearchViewModel {
        return (owner as ComponentActivity).getViewModel<SearchViewModel>(qualifier, parameters = parameters)
    }
}
