/*
 * Holds the generic type ArrayList<GeneralSettingsItem> so that Gson can deserialize a JSON array
 * into it.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem

class PlayersListTypeToken : TypeToken<ArrayList<GeneralSettingsItem>>()
