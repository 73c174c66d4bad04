package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setString
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import java.util.concurrent.Executors

class CartFragment : Fragment() {

    private lateinit var binding: FragmentCartBinding
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private lateinit var cartProductList: ArrayList<CartModel>

    companion object {
        private var instance: CartFragment? = null
        fun killInstance() {
            instance = null
        }

        // Returns the cached fragment until killInstance clears it, so repeated calls share one
        // instance and its state.
        fun newInstance(): CartFragment {
            if (instance == null) {
                instance = CartFragment()
            }
            return instance as CartFragment
        }
    }

    private fun initPlaceHolder() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so colour
        // values must be valid hex or named colours.
        mAppButton?.bgColor?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(
                Color.parseColor(it)
            )
        }
        mAppButton?.textColor?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(
                Color.parseColor(it)
            )
        }
        // Server-supplied wording wins, and the built-in English text is used only when the
        // language entry is absent.
        mLanguage?.continueShoppingButton?.let { binding.layoutPlaceHolder.buttonPlaceHolder.text = it }?: kotlin.run{
            binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")
        }
        mLanguage?.emptyCartMessage?.let {
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = it }?: kotlin.run{
        binding.layoutPlaceHolder.tvPlaceholderMessage.setString("Your cart is empty")}

        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_cart_new)
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener { activity?.let {
            // Open the categories tab when the dashboard has one, otherwise the standalone screen
            if (activity?.menuList!!.contains("categories")) {
                activity?.loadCollectionFragment()
            } else {
                Utils.startNewActivity(requireActivity(), Intent(requireActivity(), CategoriesActivity::class.java))
            }
        } }
    }

    private lateinit var cartData: AppSectionData
    private var cart : ArrayList<AppSection>? = null

    internal var activity : DashboardActivity? = null

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // cart must be set before this runs. An empty list falls back to default section data,
        // otherwise the first section's data is used and must be non-null.
        cartData = (if(cart!!.isNotEmpty()) cart!![0]?.data else AppSectionData())!!
        if (cartData.isCartNotes) binding.layoutNotes.beVisible() else binding.layoutNotes.beGone()
        if (cartData.isTermCondition) {
            binding.cbTerms.beVisible()
            setUpTermsAndConditions(cartData)
        }else binding.cbTerms.beGone()
        if (cartData.isFlashText) binding.cartOfferBar.beVisible() else binding.cartOfferBar.beGone()
        cartData.bgColor?.let { binding.viewOfferBar.setBackgroundColor(Color.parseColor(it)) }
        // The font weight is applied only when flash text exists.
        cartData.flashText?.let {binding.tvOfferBar.text = it
            binding.tvOfferBar.setTextFont(requireActivity(), cartData.fontWeight)
        }
        cartData.textColor?.let {binding.tvOfferBar.setTextColor(Color.parseColor(it)) }
        // The saved state is applied before the listener is attached, so restoring it does not
        // call initTerms again.
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected()
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked -> BaseApplication.initTerms(isChecked) }
        mLanguage?.cartNote?.let { binding.labelNotes.text = it }
        mLanguage?.totalPayable?.let { binding.labelPayableAmount.text = it }
        mLanguage?.discount?.let { binding.labelDiscount.text = it }
        mLanguage?.cartTotal?.let { binding.labelTotal.text = it }
        mLanguage?.checkoutButton?.let { binding.btnCheckout.text = it }
        binding.labelSlot.text = mLanguage?.whenWouldYouLikeToGetThisOrder ?: "When would you like to get this order?"
        binding.labelAdditionalDetails.text = mLanguage?.additionalDetails ?: "Additional Details"
        // The hint reads couponCodeTitle at this moment, so a later assignment does not change it
        // until initViews runs again.
        binding.etDiscount.hint = couponCodeTitle ?: "ENTER A DISCOUNT CODE"
    }

    private var couponCodeTitle: String? = null
    private fun insertProduct(model: CartModel) {
        cartProductList.add(model)
        // The row joins the in-memory list at once, while the database write runs on a fresh
        // executor for each call. Writes from separate calls are therefore not ordered against
        // each other.
        Executors.newSingleThreadExecutor().execute {
            getDatabase().insertData(model)
        }
    }

    private var isLogBaseTimeEnabled = false
    @SuppressLint("SetTextI18n")
    internal fun launchTimeSlotsDialog(slots: ArrayList<String>?, logBaseTimeSlot: String?) {
        // Only a non-empty slot list opens the picker and switches to log-based timing. Otherwise
        // logBaseTimeSlot is written straight into the field, and a null value empties it.
        if (slots.isNullOrEmpty().not()) {
            isLogBaseTimeEnabled = true
            val sortBottomSheetDialog = BottomSheetDialog(requireActivity())
            // No parent is given because the dialog supplies the container through setContentView.
            val view = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            view.findViewById<TextView>(R.id.tv_sheet_title).text = "Options"
            val bottomSheetList = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)
            bottomSheetList.layoutManager = LinearLayoutManager(requireActivity())
            sortBottomSheetDialog.setContentView(view)
            slots?.apply {
                if (this.isNotEmpty()) {
                    val adapter = BottomSheetAdapter(requireActivity(), this,
                        object: BottomSheetAdapter.BottomSheetAdapterListener {
                            override fun onSelected(position: Int) {
                                // The chosen slot fills the pickup field, and the sheet closes
                                // after one selection.
                                binding.etPickupSlot.setText(slots[position])
                                sortBottomSheetDialog.dismiss()
                            }
                        }
                    )
                    bottomSheetList.adapter = adapter
                    adapter.updateTextData(-1)
                }
            }
            sortBottomSheetDialog.show()
        }else this.binding.etPickupSlot.setText(logBaseTimeSlot)
    }
}
