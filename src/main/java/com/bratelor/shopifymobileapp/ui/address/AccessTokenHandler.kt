/*
 * Adapts the activity's token-renewal callback into a Function1 that forwards each
 * RenewTokenResponse to handleAccessTokenResponse.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.repository.models.responseModel.RenewTokenResponse

internal class AccessTokenHandler(private val receiver: AddAddressActivity
) : Function1<RenewTokenResponse, Unit> {
  override fun invoke(response: RenewTokenResponse): Unit {
    return receiver.handleAccessTokenResponse(response)
  }
}
