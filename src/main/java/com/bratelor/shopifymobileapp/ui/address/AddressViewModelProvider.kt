/*
 * Wraps Koin's view-model lookup in a Function0, so the AddressViewModel is fetched for the stored
 * owner only when invoke is called.
 */
package com.bratelor.shopifymobileapp.ui.address

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Supplies an AddressViewModel for owner by passing owner, qualifier and parameters unchanged to
 * Koin's getViewModel.
 */
class AddressViewModelProvider(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
  /**
   * Fragments use the fragment extension. Any other owner is cast to ComponentActivity, so an
   * owner of another type throws ClassCastException.
   */
  override fun invoke(): ViewModel = when (owner) {
    is Fragment -> owner.getViewModel<AddressViewModel>(qualifier, parameters = parameters)
    else -> (owner as ComponentActivity).getViewModel<AddressViewModel>(qualifier, parameters = parameters)
  }
}
