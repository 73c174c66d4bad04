/*
 * Gson type token for a nullable HashMap of nullable String keys to values.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class CheckoutActivityPropertiesMap : TypeToken<HashMap<String?, Any?>?>()
