/*
 * Gives Gson the generic HashMap<String, Any> type for parsing.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.google.gson.reflect.TypeToken

class PropertiesMapType : TypeToken<HashMap<String, Any>>()
