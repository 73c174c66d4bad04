/*
 * Gson type token for parsing a JSON object into HashMap<String, Any>.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

class CartDetailsTypeToken : TypeToken<HashMap<String, Any>>()
