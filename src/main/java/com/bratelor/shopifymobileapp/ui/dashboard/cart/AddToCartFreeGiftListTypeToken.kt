/*
 * Declares a Gson type token that describes a list of cart models.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel

class AddToCartFreeGiftListTypeToken : TypeToken<java.util.ArrayList<CartModel>>() {}
