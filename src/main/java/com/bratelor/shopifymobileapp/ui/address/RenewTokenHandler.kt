/*
 * Passes each renewed token string to the activity's handleRenewTokenResponse as a Function1
 * callback.
 */
package com.bratelor.shopifymobileapp.ui.address

internal class RenewTokenHandler(private val receiver: AddAddressActivity
) : Function1<String, Unit> {
  override fun invoke(token: String): Unit {
    return receiver.handleRenewTokenResponse(token)
  }
}
