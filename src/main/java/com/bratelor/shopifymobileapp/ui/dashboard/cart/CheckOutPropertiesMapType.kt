package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserialising a String-to-Any HashMap.
 */
class CheckOutPropertiesMapType : TypeToken<HashMap<String, Any>>()
