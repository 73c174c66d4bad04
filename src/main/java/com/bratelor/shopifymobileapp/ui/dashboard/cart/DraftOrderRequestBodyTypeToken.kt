package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken

/**
 * Captures HashMap<String, Any> so Gson can parse into a typed map.
 */
class DraftOrderRequestBodyTypeToken : TypeToken<HashMap<String, Any>>() {}
