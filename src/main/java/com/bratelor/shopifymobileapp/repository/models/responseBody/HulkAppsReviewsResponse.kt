/*
 * An alias only: HulkAppsReviewsResponse and HulkReviewResponse are the same type and can be used
 * interchangeably.
 */
package com.bratelor.shopifymobileapp.repository.models.responseBody

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse

typealias HulkAppsReviewsResponse = HulkReviewResponse
