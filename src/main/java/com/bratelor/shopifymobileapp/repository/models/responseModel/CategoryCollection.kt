/*
 * One category tile with an image, a link, and optional sub-collection image and links. It
 * implements Serializable, as CategoryImg and CategoryLink also do, and isSubCollection defaults
 * to false.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class CategoryCollection(
    val title: String? = null,
    val img: CategoryImg? = null,
    val link: CategoryLink? = null,
    val isSubCollection: Boolean = false,
    val subCollectionImg: SubCollectionImg? = null,
    val subCollectionLinks: ArrayList<SubCollectionLink>? = null
) : Serializable
