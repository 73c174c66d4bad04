package com.bratelor.shopifymobileapp.ui.productDetail

import android.util.Log
import androidx.lifecycle.ViewModel
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.isEmailValid
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.ExtraField
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption

class ProductDetailsViewModel : ViewModel() {

    /**
     * Returns true when any validation error was recorded, not when the data is valid. Fills
     * propertiesMap and propertiesPrice on the activity as a side effect.
     */
    fun getPOData(
        context: ProductDetailActivity,
        productOptionList: ArrayList<ProductOption>
    ): Boolean {

        // Price, map and errors are reset first so that repeated calls rebuild them instead of
        // accumulating across calls.
        context.propertiesPrice = 0.0
        context.propertiesMap.clear()
        context.poErrors.clear()
        var isError = false

        // Records a validation error; the result is marked as failed even if adding it throws.
        fun addError(context: ProductDetailActivity, errorString: String) {
            try {
                context.poErrors.add(errorString)
            } finally {
                isError = true
            }
        }

        // Adds every non-empty price to the total price and returns the display suffix.
        // The last non-empty price wins as the suffix.
        fun priceSuffix(context: ProductDetailActivity, prices: List<String?>): String {
            var priceString = ""
            for (optionPrice in prices) {
                if (optionPrice == null) continue
                if (optionPrice != "") {
                    priceString = "[" + BaseApplication.getFormattedPrice(optionPrice) + "]"
                    context.propertiesPrice += optionPrice.toDouble()
                }
            }
            return priceString
        }

        // Appends each non-empty price to the value at the same position, adds it to the
        // total price and joins the values.
        fun pricedValues(
            context: ProductDetailActivity,
            values: List<String?>,
            prices: List<String?>
        ): String {
            // Values and prices are both mapped from selectedValues, so their indices line up.
            val valueList: MutableList<String?> = values.toMutableList()
            prices.forEachIndexed { index, optionPrice ->
                if (optionPrice != null && optionPrice != "") {
                    val priceString = "[" + BaseApplication.getFormattedPrice(optionPrice) + "]"
                    context.propertiesPrice += optionPrice.toDouble()
                    valueList[index] = "${valueList[index]} $priceString"
                }
            }
            return valueList.joinToString(", ")
        }

        // Joins value + price suffix, appending a space only when a price exists.
        fun joinWithSuffix(value: String, suffix: String): String =
            if (suffix != "") "$value $suffix" else value

        // Each option runs in its own try, so an exception (such as a price that does not parse as
        // a double) drops the rest of that option only. Prices already added to propertiesPrice
        // for it stay in the total.
        productOptionList.forEach { productOption ->
            try {
                // An option with no type is skipped with no error; return@forEach moves on to the
                // next option.
                val optionType = productOption.optionType ?: return@forEach
                // Only selected values count; optionValues and optionPrices keep the same order as
                // selectedValues.
                val selectedValues = productOption.valuesJson.filter { valuesJson ->
                    valuesJson.isSelected
                }
                val optionValues = selectedValues.map { valuesJson ->
                    valuesJson.optionVal
                }
                val optionPrices = selectedValues.map { valuesJson ->
                    valuesJson.optionPrice
                }
                val optionRequired = productOption.isRequired
                val optionText = productOption.text
                // Types not listed here produce neither an error nor a map entry.
                when (optionType) {
                    "textarea", "email", "textbox", "number_field" -> {
                        // An empty optional field is neither stored nor reported.
                        if (optionText.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionText.isNotEmpty()) {
                            if (optionType == "email" && !optionText.isEmailValid()) {
                                addError(context, "Email is not valid")
                            } else {
                                // The price comes from the first valuesJson entry whether or not
                                // it is selected.
                                val priceString =
                                    priceSuffix(
                                        context,
                                        listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                    )
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(optionText, priceString)
                            }
                        }
                    }

                    "phone_number" -> {
                        // The country code is prepended before the emptiness check, so a non-empty
                        // country code alone makes phoneText non-empty and satisfies a required
                        // option.
                        val phoneText = productOption.countryCode + optionText
                        if (phoneText.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (phoneText.isNotEmpty()) {
                            val priceString =
                                priceSuffix(
                                    context,
                                    listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                )
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(phoneText, priceString)
                        }
                    }

                    "swatch" -> {
                        if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionValues.joinToString(", "), priceString)
                        }
                    }

                    "dropdown" -> {
                        if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            // Matched by exact option name; this option shows optionText rather
                            // than the selected values.
                            if (productOption.optionName == "Dropdown with one time charge") {
                                // Shows the charge from the option text in square brackets
                                val chargeText = optionText.replace("(", "[ ")
                                    .replace(")", " ]")
                                    .replace("+", "")
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(chargeText, priceString)
                            } else {
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(optionValues.joinToString(", "), priceString)
                            }
                        }
                    }

                    "radiobutton" -> {
                        if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            // Only the first selected value's name is used. Indexing [0] cannot
                            // fail here because optionValues, built from the same selectedValues,
                            // is non-empty. The price is already added above even if the name is
                            // null and nothing is stored.
                            val selectedValueName = selectedValues.map { valuesJson ->
                                valuesJson.selectedValueName
                            }[0]
                            if (selectedValueName != null) {
                                val valueText = selectedValueName.replace("(", "[ ")
                                    .replace(")", " ]")
                                    .replace("+", "")
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(valueText, priceString)
                            }
                        }
                    }

                    "swatch_multiple" -> {
                        // The minimum-selection limit applies only when isLimit is set, extraField
                        // is non-null and the option is required. Otherwise the plain required
                        // check below is used.
                        val extraField: ExtraField? =
                            if (productOption.isLimit) productOption.extraField else null
                        if (extraField != null && optionRequired) {
                            if (optionValues.isEmpty()) {
                                addError(context, productOption.optionName + " is required")
                            } else {
                                // A null minimumSelection is not equal to "" and throws at !!,
                                // which the per-option catch absorbs, so this option gets neither
                                // an error nor a map entry.
                                val minimumSelection =
                                    if (extraField.minimumSelection != "") extraField.minimumSelection!!.toInt() else 0
                                // For example, with a minimum of 3 and two values selected, an
                                // error is recorded and nothing is stored.
                                if (optionValues.size < minimumSelection) {
                                    addError(
                                        context,
                                        "Choose atleast $minimumSelection values in ${productOption.optionName}"
                                    )
                                } else {
                                    val priceString = priceSuffix(context, optionPrices)
                                    context.propertiesMap[productOption.optionName] =
                                        joinWithSuffix(optionValues.joinToString(", "), priceString)
                                }
                            }
                        } else if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionValues.joinToString(", "), priceString)
                        }
                    }

                    "date_picker" -> {
                        // The literal "mm/dd/yyyy" is treated the same as an empty field.
                        if (optionRequired && (optionText == "" || optionText == "mm/dd/yyyy")) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionText != "" && optionText != "mm/dd/yyyy" &&
                            Utils.isDateValid(
                                "MM/dd/yyyy",
                                optionText
                            )
                        ) {
                            val priceString =
                                priceSuffix(
                                    context,
                                    listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                )
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionText, priceString)
                        } else if (optionText != "" && optionText != "mm/dd/yyyy") {
                            addError(context, productOption.optionName + " is not in valid format")
                        }
                    }

                    "checkbox" -> {
                        val extraField: ExtraField? =
                            if (productOption.isLimit) productOption.extraField else null
                        if (extraField != null && optionRequired) {
                            if (optionValues.isEmpty()) {
                                addError(context, productOption.optionName + " is required")
                            } else {
                                val minimumSelection =
                                    if (extraField.minimumSelection != "") extraField.minimumSelection!!.toInt() else 0
                                if (optionValues.size < minimumSelection) {
                                    addError(
                                        context,
                                        "Choose atleast $minimumSelection values in ${productOption.optionName}"
                                    )
                                } else {
                                    // Each value carries its own price. For example, values Red,
                                    // Blue with prices "2", "" give "Red [p], Blue", where p is
                                    // getFormattedPrice("2"), and add 2.0 to propertiesPrice.
                                    context.propertiesMap[productOption.optionName] =
                                        pricedValues(context, optionValues, optionPrices)
                                }
                            }
                        } else if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            context.propertiesMap[productOption.optionName] =
                                pricedValues(context, optionValues, optionPrices)
                        }
                    }

                    "dropdown_multiple" -> {
                        val extraField: ExtraField? =
                            if (productOption.isLimit) productOption.extraField else null
                        if (extraField != null && optionRequired) {
                            if (optionValues.isEmpty()) {
                                addError(context, productOption.optionName + " is required")
                            } else if (extraField.minimumSelection != "") {
                                val minimumSelection = extraField.minimumSelection!!.toInt()
                                if (optionValues.size < minimumSelection) {
                                    addError(
                                        context,
                                        "Choose atleast $minimumSelection values in ${productOption.optionName}"
                                    )
                                } else {
                                    val priceString = priceSuffix(context, optionPrices)
                                    context.propertiesMap[productOption.optionName] =
                                        joinWithSuffix(optionValues.joinToString(", "), priceString)
                                }
                            } else {
                                context.propertiesMap[productOption.optionName] =
                                    pricedValues(context, optionValues, optionPrices)
                            }
                        } else if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            context.propertiesMap[productOption.optionName] =
                                pricedValues(context, optionValues, optionPrices)
                        }
                    }

                    "file_upload" -> {
                        // Only the no_file_chosen resource text counts as empty. Any other text,
                        // including "", is stored.
                        if (optionText == context.resources.getString(R.string.no_file_chosen) && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionText != context.resources.getString(R.string.no_file_chosen)) {
                            val priceString =
                                priceSuffix(
                                    context,
                                    listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                )
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionText, priceString)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.e("propertiesMap", "propertiesMap:    ${context.propertiesMap}")
        return isError
    }

}
