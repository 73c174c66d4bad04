/*
 * Describes a checkout with its totals, ready flag, shipping rates, discounts, line items, gift
 * cards, completion time and order reference. Amounts are strings, except totalTaxV2 and
 * allocatedAmount, which are MoneyV2.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

/**
 * The checkout-level ready flag and AvailableShippingRates.ready are separate fields, and either
 * can be null.
 */
data class StorefrontCheckout(
    val id: String? = null,
    val webUrl: String? = null,
    val ready: Boolean? = null,
    val totalTax: String? = null,
    val totalTaxV2: MoneyV2? = null,
    val totalPrice: String? = null,
    val subtotalPrice: String? = null,
    val completedAt: String? = null,
    val order: OrderNode? = null,
    val availableShippingRates: AvailableShippingRates? = null,
    val shippingDiscountAllocations: ArrayList<DiscountAllocation>? = null,
    val lineItems: LineItems? = null,
    val appliedGiftCards: ArrayList<AppliedGiftCard>? = null
) {
    data class AvailableShippingRates(
        val ready: Boolean? = null,
        val shippingRates: ArrayList<CheckoutShippingRate>? = null
    )

    /**
     * Pairs an allocated amount with whether its application is applicable; the same type serves
     * both the shipping discounts and the per-line-item discounts.
     */
    data class DiscountAllocation(
        val allocatedAmount: MoneyV2? = null,
        val discountApplication: DiscountApplication? = null
    )

    data class DiscountApplication(
        val applicable: Boolean? = null
    )

    data class LineItems(
        val edges: ArrayList<LineItemEdge>? = null
    )

    data class LineItemEdge(
        val node: LineItemNode? = null
    )

    /**
     * Each line item holds a title, a quantity and its own list of discount allocations.
     */
    data class LineItemNode(
        val title: String? = null,
        val quantity: Int? = null,
        val discountAllocations: ArrayList<DiscountAllocation>? = null
    )

    /**
     * amountUsed is a plain string amount, unlike the MoneyV2 amounts.
     */
    data class AppliedGiftCard(
        val id: String? = null,
        val amountUsed: String? = null
    )

    data class OrderNode(
        val id: String? = null
    )
}
