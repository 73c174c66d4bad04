/*
 * Declares a Gson type token for a list of cart models, like the others.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel

class AddToCartFreeGiftResultTypeToken : TypeToken<java.util.ArrayList<CartModel>>() {}
