package com.bratelor.shopifymobileapp.ui.address

import android.view.View

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryItemClickInterface

/**
 * This listener handles item clicks in the country list, selecting the corresponding country
 * and updating the UI to show its associated states/provinces.
 */
class CountryClickListener(private val activity: AddAddressActivity) : CountryItemClickInterface {
    /**
     * Position indexes countryList, but posCountry becomes the index in the sorted countryHashMap
     * keys and then indexes countryList, so both lists must share one order.
     */
    override fun onClick(view: View, position: Int) {
        // Ensure the click event is only processed once
        if (activity.singleTap) {
            // Cleared here and never set back in this class, so further taps are ignored until
            // singleTap is reset elsewhere.
            activity.singleTap = false

            // Create a sorted list of all country names
            val countryNames = ArrayList(activity.countryHashMap.keys)
            countryNames.sort()

            // Find the index of the selected country
            countryNames.forEachIndexed { index, it ->
                if (it.equals(activity.countryList[position], ignoreCase = true)) {
                    logger("countryList", "countryList:  $it    $index    ${activity.countryList[position]}    $position")
                    // If no name matches, posCountry keeps its previous value.
                    activity.posCountry = index
                }
            }

            // Reset province selection and UI state
            activity.posProvince = -1
            // The previous country's provinces and state text no longer apply, so they are cleared
            // before the list is rebuilt.
            activity.provinceList.clear()
            activity.binding.etState.setText("")

            // Trigger the layout animation
            activity.layoutAnimation()

            // Retrieve the list of states/provinces for the selected country
            val states = activity.countryHashMap[activity.countryList[activity.posCountry]]!!

            // Add state/province names to the list for display
            states.forEach {
                // Throws if any state of the country has a null name.
                activity.provinceList.add(it.name!!)
            }

            // Update country text view with the selected country
            activity.binding.etCountry.setText(activity.countryList[activity.posCountry])

            // Notify the adapter about the selection
            activity.countryAndProvinceAdapter?.updateSelection(activity.posCountry)

            // Show or hide the state input field based on whether provinces exist
            with (activity.binding) {
                // A country with no states hides the state label.
                if (activity.provinceList.isNotEmpty()) {
                    labelState.beVisible()
                } else {
                    labelState.beGone()
                }
            }
        }
    }
}
