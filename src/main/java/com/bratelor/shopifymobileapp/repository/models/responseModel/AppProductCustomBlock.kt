/*
 * One titled content block, used as an element of AppSectionData.customBlocks.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppProductCustomBlock(
    val title: String? = null,
    val content: String? = null
)
