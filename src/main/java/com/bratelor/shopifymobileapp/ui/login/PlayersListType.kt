package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.google.gson.reflect.TypeToken

/** Gson type token for a list of general settings items. */
class PlayersListType : TypeToken<ArrayList<GeneralSettingsItem>>()
