package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel

/**
 * Gson reads the ArrayList<CartModel> type argument from this subclass.
 */
class CheckOutUrlListTypeToken : TypeToken<ArrayList<CartModel>>() {}
