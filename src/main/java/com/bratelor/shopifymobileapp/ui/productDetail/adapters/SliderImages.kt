package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.view.ViewGroup

/**
 * One page the slider has created: its position and the pager that holds it.
 */
data class SliderImages(val pos: Int, val parent: ViewGroup)
