/*
 * Builds the product options form, with one row per option. Each row holds a nested RecyclerView
 * whose adapter adapterFor picks from the option's type. The init block normalizes the options
 * first. The nested adapters and callbacks then write the user's input back into the same
 * ProductOption objects, and onChange runs after each write.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.OptionMainBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.checkbox.AdapterCheckbox
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.datePicker.AdapterDatePicker
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDown.AdapterDropDown
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple.AdapterDropDownMultiple
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.email.AdapterEmail
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.fileUpload.AdapterFileUpload
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.number.AdapterNumber
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.phone.AdapterPhoneNumber
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.radio.AdapterRadiobutton
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.textBox.AdapterTextBox

/**
 * The product options of the product-options service, one titled row each (a required one is
 * starred) holding the input its type asks for. Every change is written into the option and
 * reported through onChange; ProductDetailsViewModel.getPOData validates and prices them.
 */
class ProductOptionsAdapter(
    private val activity: BaseActivity,
    private val mainView: ViewGroup,
    private val options: ArrayList<ProductOption>,
    private val onChange: () -> Unit
) : RecyclerView.Adapter<BindingHolder<OptionMainBinding>>() {

    /**
     * Runs once at construction and edits the caller's options. An empty file upload gets the "no
     * file chosen" text, and a null country code becomes an empty string.
     */
    init {
        options.forEach { option ->
            if (option.optionType == "file_upload" && option.text.isEmpty()) option.text = activity.getString(R.string.no_file_chosen)
            if (option.countryCode == null) option.countryCode = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(OptionMainBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = options.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<OptionMainBinding>, position: Int) {
        val option = options[position]
        // A required option named "Size" shows "Size *"; a null name leaves only the star, or
        // nothing when the option is not required.
        holder.binding.tvOptionName.text = (option.optionName ?: "") + if (option.isRequired) " *" else ""
        // A new layout manager and nested adapter are set on every bind, so a recycled row never
        // keeps the previous option's inputs.
        holder.binding.rvOptionValues.layoutManager = LinearLayoutManager(activity)
        holder.binding.rvOptionValues.adapter = adapterFor(option, holder.binding.rvOptionValues)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun adapterFor(option: ProductOption, list: RecyclerView): RecyclerView.Adapter<*>? {
        // Shared by the single-text inputs. The option's text is updated before onChange, so the
        // callback sees the new value.
        val onText: (String) -> Unit = { option.text = it; onChange() }
        // Type strings are matched exactly; an unknown or null type gets no adapter, and the row
        // shows only its title.
        return when (option.optionType) {
            "textbox", "textarea" -> AdapterTextBox(option, onText)
            "email" -> AdapterEmail(option, onText)
            "number_field" -> AdapterNumber(option, onText)
            "phone_number" -> AdapterPhoneNumber(option) { countryName, countryCode, phone ->
                option.countryName = countryName
                option.countryCode = countryCode
                option.text = phone
                onChange()
            }
            "date_picker" -> AdapterDatePicker(activity, option, onText)
            "radiobutton", "swatch" -> AdapterRadiobutton(activity, mainView, option.valuesJson) { index ->
                option.valuesJson.forEachIndexed { i, value -> value.isSelected = i == index }
                list.adapter?.notifyDataSetChanged()
                onChange()
            }
            "checkbox", "swatch_multiple" -> AdapterCheckbox(option.valuesJson) { onChange() }
            "dropdown" -> AdapterDropDown(activity, option) { onChange() }
            "dropdown_multiple" -> AdapterDropDownMultiple(activity, option) { onChange() }
            "file_upload" -> AdapterFileUpload(activity, option, onText)
            else -> null
        }
    }
}
