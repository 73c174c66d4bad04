/*
 * Supplies the LoginViewModel for a lifecycle owner as a no-argument function, so it can back a
 * lazy delegate; the qualifier and parameters pass unchanged to Koin's getViewModel.
 */
package com.bratelor.shopifymobileapp.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Lazily obtains the [LoginViewModel] bound to the given lifecycle owner. */
class LoginViewModelProvider(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> LoginViewModel {

  /**
   * The owner must be a ComponentActivity or the cast throws ClassCastException; the ViewModel is
   * scoped to that activity's ViewModelStore.
   */
  override fun invoke(): LoginViewModel =
      (owner as ComponentActivity).getViewModel(qualifier, parameters = parameters)

}
