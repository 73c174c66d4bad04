/*
 * Captures the generic type ArrayList<CartModel> so Gson can deserialize cart lists.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel

import java.util.ArrayList

internal class CartModelListTypeToken : TypeToken<ArrayList<CartModel>>()
