package com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode

/**
 * The header row at the top of the review and question lists: the product, the count text, the
 * average rating and the write button.
 */
class HulkQuestionReviewTop {
    var productData: ShopifyProductNode? = null
    var buttonWriteAReview: String = ""
    var dialogRatingBarValue: Float = 0f
    var dialogRatingBarVisible: Boolean = false
    var tvProductReviews: String = ""
}
