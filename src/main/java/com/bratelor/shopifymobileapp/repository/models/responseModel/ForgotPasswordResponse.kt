/*
 * Password recovery reply. In CustomerRecover, @SerializedName reads the userErrors key into the
 * property customerUserErrors, while the top-level errors keep their own field.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ForgotPasswordResponse(
    val data: Data? = null,
    val errors: ArrayList<CheckoutCreateError>? = null
) {
    data class Data(
        val customerRecover: CustomerRecover? = null
    )

    data class CustomerRecover(
        @SerializedName("userErrors") val customerUserErrors: ArrayList<CheckoutCreateError>? = null
    )
}
