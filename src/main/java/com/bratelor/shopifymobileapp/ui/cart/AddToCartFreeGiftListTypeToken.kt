/*
 * Gson type token that keeps the full ArrayList<CartModel> type when parsing JSON.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel

class AddToCartFreeGiftListTypeToken : TypeToken<ArrayList<CartModel>>()
