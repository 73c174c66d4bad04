package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel

/**
 * TypeToken subclass keeps the CartModel element type available to Gson at runtime.
 */
class FreeGiftArrayListTypeToken : TypeToken<ArrayList<CartModel>>() {}
