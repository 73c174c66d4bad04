/*
 * Function1 adapter that hands each UpdateAddressResponse to the activity's
 * handleUpdateAddressResponse, letting that activity method serve as a response callback.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateAddressResponse

internal class UpdateAddressHandler(private val receiver: AddAddressActivity
) : Function1<UpdateAddressResponse, Unit> {
  override fun invoke(response: UpdateAddressResponse): Unit {
    return receiver.handleUpdateAddressResponse(response)
  }
}
