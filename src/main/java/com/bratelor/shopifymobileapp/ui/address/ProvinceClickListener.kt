package com.bratelor.shopifymobileapp.ui.address

import android.view.View

import com.bratelor.shopifymobileapp.ui.address.adapters.CountryItemClickInterface

/**
 * This listener is attached to a list of provinces/states and handles user selection,
 * updating the UI and state variables accordingly.
 */
class ProvinceClickListener(private val activity: AddAddressActivity) : CountryItemClickInterface {

    /**
     * Position indexes provinceList; posProvince becomes the index among the current country's
     * sorted state names and then indexes provinceList, so both must share one order.
     */
    override fun onClick(view: View, position: Int) {
        // Execute only once per tap
        if (activity.singleTap) {
            activity.singleTap = false

            // Fetch the states of the selected country
            val countryEntry = activity.countryHashMap[activity.countryList[activity.posCountry]]!!

            // Sort the state names corresponding to the selected country
            val listOfProvinces = ArrayList(countryEntry.map { it.name!! })
            listOfProvinces.sort()

            // Find the index of the selected province in the sorted list
            listOfProvinces.forEachIndexed { index, stateName ->
                if (stateName.equals(activity.provinceList[position], ignoreCase = true)) {
                    // If no name matches, posProvince keeps its previous value.
                    activity.posProvince = index
                }
            }

            activity.layoutAnimation()
            activity.countryAndProvinceAdapter?.updateSelection(activity.posProvince)
            activity.binding.etState.setText(activity.provinceList[activity.posProvince])
        }
    }
}
