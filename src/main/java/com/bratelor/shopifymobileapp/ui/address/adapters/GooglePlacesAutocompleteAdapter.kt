/*
 * The dropdown reads from resultList rather than ArrayAdapter's own storage, which is why count,
 * item and view are overridden. Typing runs the filter: performFiltering asks the Places
 * autocomplete endpoint for predictions matching the text, and publishResults swaps them into
 * resultList. Picking a suggestion puts its description in the field through
 * convertResultToString.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.service.RestClient
import kotlinx.coroutines.runBlocking

/**
 * Suggestions for the address field from Google Places autocomplete, limited to the country
 * countryCode and asked with the integration's Google key. Each suggestion is an AddressResult
 * whose description is shown and whose placeId gives the place details.
 */
class GooglePlacesAutocompleteAdapter(
    context: Context,
    private val countryCode: String,
    private val integration: AppIntegration?,
) : ArrayAdapter<AddressResult>(context, android.R.layout.simple_list_item_1), Filterable {

    /**
     * Each adapter builds one API service pointed at the Google Maps host, and each filter pass
     * makes one request through it.
     */
    private val service = RestClient(context, "https://maps.googleapis.com").apiService
    private var resultList = ArrayList<AddressResult>()

    override fun getCount(): Int {
        return resultList.size
    }

    override fun getItem(position: Int): AddressResult {
        return resultList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView inflates simple_list_item_1, a TextView, and fills it from getItem. Its
        // text is then replaced with the description.
        val view = super.getView(position, convertView, parent)
        (view as TextView).text = resultList[position].description
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Runs on the filter's worker thread, so the request may block here. A failed request
            // gives no suggestions.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint skips the request and leaves count at 0, which publishResults
                // treats as no suggestions.
                if (constraint != null) {
                    val predictions = runCatching {
                        runBlocking {
                            // The key is null when the integration or its autocomplete settings
                            // are absent. The components value limits results to one country;
                            // countryCode "GB", for example, sends country:GB.
                            service.getPlacesAutoComplete(
                                constraint.toString(),
                                integration?.miscellaneous?.googleAutoComplete?.key,
                                "country:$countryCode"
                            ).body()?.predictions
                        }
                    }.getOrNull() ?: ArrayList()
                    filterResults.values = predictions
                    filterResults.count = predictions.size
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Zero results invalidate the list without clearing resultList.
                if (results != null && results.count > 0) {
                    resultList = results.values as ArrayList<AddressResult>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                // Anything that is not an AddressResult becomes empty text.
                return (resultValue as? AddressResult)?.description ?: ""
            }
        }
    }
}
