package com.bratelor.shopifymobileapp.ui.address

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import y.b_2

/**
 * Supplies a LocationViewModel for owner by passing owner, qualifier and parameters unchanged to
 * b_2.m.
 */
class LocationViewModelProvider(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
  override fun invoke(): ViewModel = b_2.m(owner, LocationViewModel::class, qualifier, parameters)
}
