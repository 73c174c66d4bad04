/*
 * Holds the settings of a section in one flat class, covering text, layout, colors, product
 * display options, links, media and filters. Most fields are nullable, but nine Boolean flags
 * default to false, so a flag that is not given reads as off.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AppSectionData(
    val title: String? = null,
    val subTitle: String? = null,
    val heading: String? = null,
    val subHeading: String? = null,
    val layout: String? = null,
    val listPattern: String? = null,
    val viewType: String? = null,
    val imageViewType: String? = null,
    val productImageType: String? = null,
    val itemsPerRow: Int? = null,
    val isDisplayAll: Boolean? = null,
    val isButton: Boolean = false,
    val buttonText: String? = null,
    val buttonTextColor: String? = null,
    val buttonBGColor: String? = null,
    val bgColor: String? = null,
    val textColor: String? = null,
    val digitColor: String? = null,
    val fontWeight: String? = null,
    val endDate: String? = null,
    val autoHide: Boolean = false,
    val ids: ArrayList<String>? = null,
    val items: ArrayList<AppSectionDataItem>? = null,
    val link: AppSectionSliderLink? = null,
    val image: AppSectionSliderImage? = null,
    val video: AppSectionSliderImage? = null,
    val isVendor: Boolean = false,
    val showVendor: Boolean = false,
    val isComparePrice: Boolean = false,
    val showComparePrice: Boolean = false,
    val isQuickView: Boolean? = null,
    val saleLabel: String? = null,
    val saleColor: String? = null,
    val soldOutLabel: String? = null,
    val soldOutColor: String? = null,
    val isFlashText: Boolean = false,
    val flashText: String? = null,
    val isCartNotes: Boolean = false,
    val isTermCondition: Boolean = false,
    val termConditionText: String? = null,
    val termConditionUrl: String? = null,
    val variantStyle: String? = null,
    val customBlocks: ArrayList<AppProductCustomBlock>? = null,
    val showCollectionImage: Boolean? = null,
    val img: AppSectionSliderImage? = null,
    val filters: ArrayList<ArrayList<Filter>>? = null
) {
    // One filter entry. filterValue defaults to an empty string rather than null, and link can
    // hold several targets.
    data class Filter(
        val isEnable: Boolean? = null,
        val title: String? = null,
        val filterValue: String = "",
        val link: ArrayList<AppSectionSliderLink>? = null
    )
}
