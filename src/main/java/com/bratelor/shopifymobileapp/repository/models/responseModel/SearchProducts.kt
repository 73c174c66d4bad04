/*
 * Describes a searchable product with its variants, option values, collections, tags, rating and
 * count; every field is var, so it can be adjusted after it is built.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

/**
 * collections and originalTags default to empty lists, while tags stays nullable; rating and count
 * are null when absent.
 */
data class SearchProducts(
    var id: String? = null,
    var title: String? = null,
    var handle: String? = null,
    var vendor: String? = null,
    var available: Boolean? = null,
    var cursors: String? = null,
    var images: Images? = null,
    var variants: ArrayList<Variants>? = null,
    var optionsWithValues: ArrayList<OptionsWithValues>? = null,
    var collections: ArrayList<Collection> = ArrayList(),
    var originalTags: ArrayList<String> = ArrayList(),
    var tags: ArrayList<String>? = null,
    var collectionHandle: String? = null,
    var rating: Float? = null,
    var count: Int? = null
) {
    /**
     * Holds a collection reference made of an id, a title and a handle.
     */
    data class Collection(
        val id: String? = null,
        val title: String? = null,
        val handle: String? = null
    )
}
