/*
 * Reverse-geocodes a location through the API service built from mLink, then hides the loader. It
 * takes the first result's country component, saves that component's short and long names on the
 * activity, and rebuilds the autocomplete adapter on the UI thread.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.location.Location

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressComponent
import com.bratelor.shopifymobileapp.repository.service.RestClient

/**
 * Resolves the country of the given location and stores its short and full name.
 */
internal suspend fun AddAddressActivity.lookUpCountryCode(mLink: String, location: Location): Unit {
  val service = RestClient(this, mLink).apiService
   val latitude = location.latitude
   val longitude = location.longitude
   val apiLocation = "$latitude,$longitude"
   val apiKey = mIntegration?.miscellaneous?.googleAutoComplete?.key!!
   val response = service.getCountryCode(apiLocation, false.toString(), apiKey).body()
   // This runs before the result checks, so the loader hides even when nothing is found.
   runOnUiThread{
    hideLoader()
   }
  if (response != null && !response.results.isNullOrEmpty()) {
    val results = response.results?.get(0)
    val component = results?.addressComponents

      if (component != null) {
          val list = ArrayList<AddressComponent>()
          component.forEach {
              if (it.types?.contains("country")!!) list.add(it)
          }

          if (list.isNotEmpty()) {
              // If several components are tagged country, only the first is used.
              countryShortName = list.first().shortName!!
              countryFullName = list.first().longName!!
              runOnUiThread { setAutoCompleteAdapter() }
          }
      }
  }
}

private fun AddAddressActivity.hideLoader() {
  loader.hide()
}
