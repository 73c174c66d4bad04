/*
 * Callback adapter that forwards each PlaceDetailsResponse unchanged to the activity's
 * handlePlaceDetailsResponse, so it can be passed where a Function1 is expected.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse

internal class PlaceDetailsHandler(private val receiver: AddAddressActivity
) : Function1<PlaceDetailsResponse, Unit> {
  override fun invoke(response: PlaceDetailsResponse): Unit {
    return receiver.handlePlaceDetailsResponse(response)
  }
}
