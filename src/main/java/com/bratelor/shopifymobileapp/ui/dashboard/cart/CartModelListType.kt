package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel

/**
 * Gson type token for deserialising a CartModel list.
 */
class CartModelListType : TypeToken<ArrayList<CartModel>>()
