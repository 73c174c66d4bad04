/*
 * Keeps the generic type HashMap<String, Any?> so Gson can deserialize into it.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.google.gson.reflect.TypeToken

class DefaultAddressPropertiesType : TypeToken<HashMap<String, Any?>>()
