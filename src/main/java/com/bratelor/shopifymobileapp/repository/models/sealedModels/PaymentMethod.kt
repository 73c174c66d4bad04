/*
 * Payment choices as singleton objects, each carrying only its display title.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

sealed class PaymentMethod(val title: String) {
    object CreditCard : PaymentMethod("Credit Card")
    object GooglePay : PaymentMethod("Google Pay")
    object Paypal : PaymentMethod("PayPal")
}
