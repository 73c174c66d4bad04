/*
 * Three label sets for the reviews list, the modal and the header, all of the HulkReviewLanguage
 * type.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkReviewLanguageResponse(
    val reviewsList: HulkReviewLanguage? = null,
    val modal: HulkReviewLanguage? = null,
    val header: HulkReviewLanguage? = null
)
