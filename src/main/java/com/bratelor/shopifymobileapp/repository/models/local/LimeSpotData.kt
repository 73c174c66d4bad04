package com.bratelor.shopifymobileapp.repository.models.local

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse

import java.util.ArrayList

/**
 * A LimeSpot recommendation type together with its list of recommended products.
 * */
data class LimeSpotData(
    val limeSpotType:String,
    val limeSpotProductList:ArrayList<LimeSpotRecommendationResponse>
)
