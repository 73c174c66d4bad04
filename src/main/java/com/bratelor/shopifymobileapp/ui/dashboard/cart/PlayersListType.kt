/*
 * Gson type token that keeps the ArrayList<GeneralSettingsItem> element type for list
 * deserialization.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem

class PlayersListType : TypeToken<ArrayList<GeneralSettingsItem>>()
