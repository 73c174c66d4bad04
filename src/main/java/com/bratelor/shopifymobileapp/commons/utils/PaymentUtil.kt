package com.bratelor.shopifymobileapp.commons.utils

import com.bratelor.shopifymobileapp.controller.BaseApplication
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the Google Pay API (version 2.0) request JSON: card payments tokenized for Shopify as
 * the gateway, the shop as merchant, the amount in the shop currency.
 */
object PaymentUtil {

    private fun baseRequest(): JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                .put("allowedCardNetworks", JSONArray(listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")))
        )

    private fun cardPaymentMethod(): JSONObject = baseCardPaymentMethod()
        .put(
            "tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put(
                    "parameters", JSONObject()
                        .put("gateway", "shopify")
                        .put("gatewayMerchantId", BaseApplication.DEV_URL ?: "")
                )
        )

    /**
     * The request that asks whether the device can pay by card with Google Pay; null if it can't
     * be built.
     */
    fun isReadyToPayRequest(): JSONObject? = try {
        baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    /**
     * The payment request for a final total of price (e.g. "12.5"); null if it can't be built.
     */
    fun getPaymentDataRequest(price: String): JSONObject? = try {
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
            .put(
                "transactionInfo", JSONObject()
                    .put("totalPrice", price)
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", BaseApplication.mCurrency.takeUnless { it.isNullOrEmpty() } ?: "USD")
            )
            .put("merchantInfo", JSONObject().put("merchantName", BaseApplication.STORE_NAME ?: ""))
    } catch (e: JSONException) {
        null
    }
}
