/*
 * Forwards each Throwable it receives to the activity's handleAPIError as a Function1 callback.
 */
package com.bratelor.shopifymobileapp.ui.address

internal class ApiErrorHandler(private val receiver: AddAddressActivity
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable): Unit {
    return receiver.handleAPIError(error)
  }
}
