package com.bratelor.shopifymobileapp.ui.checkout.adapters

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** Shows the placeholder drawable while the image of [request] loads. */
fun withPlaceholder(@DrawableRes placeholder: Int, requestManager: RequestManager, request: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
    request.thumbnail(requestManager.load(placeholder))
