package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod

/**
 * Passes both arguments unchanged to the activity's onPaymentClick, so that it works where a
 * two-argument function is needed.
 */
internal class PaymentClickHandler(private val receiver: CheckoutActivity) : Function2<Int, PaymentMethod, Unit> {

    override fun invoke(p1: Int, p2: PaymentMethod) {
        receiver.onPaymentClick(p1, p2)
    }
}
