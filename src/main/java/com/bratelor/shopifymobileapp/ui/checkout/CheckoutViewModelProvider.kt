/*
 * Gives the activity's CheckoutViewModel through Koin as a no-argument function, so that it can
 * back a lazy property.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The owner must really be a ComponentActivity, or the cast throws ClassCastException. The
        // ViewModel lives in that activity's ViewModelStore, so repeated calls return the same
        // instance.
        return (owner as ComponentActivity).getViewModel<CheckoutViewModel>(qualifier, parameters = parameters)
    }
}
