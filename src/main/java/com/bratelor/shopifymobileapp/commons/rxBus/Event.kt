/*
 * Namespaces three data classes holding the identifiers of a page, collection or product.
 */
package com.bratelor.shopifymobileapp.commons.rxBus

class Event {
    data class PageEvent(val handle: String?)

    data class CollectionEvent(val handle: String?, val title: String?, val id:String?)

    data class ProductEvent(val productId: String)
}
