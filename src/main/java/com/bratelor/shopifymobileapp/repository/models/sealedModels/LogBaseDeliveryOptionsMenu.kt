/*
 * Fixed set of delivery options, each pairing a drawable resource id with its display label; a
 * when over the sealed class can list all four objects without an else.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.R

sealed class LogBaseDeliveryOptionsMenu(val icon: Int, val title: String) {
    object LocalDelivery : LogBaseDeliveryOptionsMenu(R.drawable.ic_address, "Local Delivery")
    object StorePickup : LogBaseDeliveryOptionsMenu(R.drawable.ic_cart_new, "Store Pickup")
    object PickupOrLocalDelivery : LogBaseDeliveryOptionsMenu(R.drawable.ic_check, "Pickup or Local Delivery")
    object StandardShipping : LogBaseDeliveryOptionsMenu(R.drawable.ic_box, "Standard Shipping")
}
