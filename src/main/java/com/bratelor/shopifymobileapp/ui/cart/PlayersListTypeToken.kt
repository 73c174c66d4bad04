/*
 * Gson type token for parsing a JSON array into ArrayList<GeneralSettingsItem>.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem

class PlayersListTypeToken : TypeToken<ArrayList<GeneralSettingsItem>>()
