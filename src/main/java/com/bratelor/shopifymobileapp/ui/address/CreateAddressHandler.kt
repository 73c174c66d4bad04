/*
 * Function1 adapter that passes each CreateAddressResponse straight to the activity's
 * handleCreateAddressResponse and returns its Unit result.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.repository.models.responseModel.CreateAddressResponse

internal class CreateAddressHandler(private val receiver: AddAddressActivity
) : Function1<CreateAddressResponse, Unit> {
  override fun invoke(response: CreateAddressResponse): Unit {
    return receiver.handleCreateAddressResponse(response)
  }
}
