/*
 * Shows a dialog that collects a wishlist name and passes a CreateAWishList request to a
 * registered callback. The view is inflated in onCreateView, styled from the advanced wishlist
 * store settings in onViewCreated, and stretched to full width in onResume. Saving checks the name
 * and the connection, dismisses the dialog, then builds the request for the callback set through
 * setCallback; the dialog itself sends nothing over the network. The binding is cleared in
 * onDestroyView, so other code reaches it through safe calls.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DialogCreateWishListBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import org.koin.android.ext.android.inject

class CreateWishListDialog : AppCompatDialogFragment() {
    private var _binding : DialogCreateWishListBinding?= null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var mLanguage = BaseApplication.language
    private var mCallback: WishListCallback? = null
    private val preference: SharedPreferences by inject()
    /**
     * Read once when the fragment is constructed, so later changes to the application settings do
     * not restyle an existing dialog.
     */
    private var wishlistSetting = BaseApplication.advancedWishListStoreSettings

    companion object {
        /**
         * The item count goes into the fragment arguments under "item_count", which Android
         * restores if the fragment is recreated.
         */
        fun newInstance(itemCount : Int = 0): CreateWishListDialog {
            val frag = CreateWishListDialog()
            val args = Bundle()
            args.putInt("item_count", itemCount)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogCreateWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding?.tvDesc?.beGone()
        _binding?.buttonYes?.setBackgroundColor(Color.parseColor(wishlistSetting?.style?.themeColor ?: "#000000"))
        _binding?.buttonYes?.setTextColor(Color.parseColor(wishlistSetting?.style?.buttonTextColor ?: "#FFFFFF"))
        // With settings present, buttonBorderRadius (default 5) is converted from dp, e.g. 8
        // becomes dpToPx(8F); with no settings, a raw 5 is used without conversion.
        _binding?.buttonYes?.cornerRadius = wishlistSetting?.let { requireContext().dpToPx(it.style?.buttonBorderRadius?.toFloat()?:5F) } ?: 5

        BaseApplication.advancedWishListStoreSettings?.language?.title?.newWishListText?.let{
            // An empty configured title keeps the layout's default title.
            if(it != "") _binding?.tvTitle?.text = it
        }

        _binding?.buttonYes?.text = "Save"
        _binding?.buttonCancel?.text = mLanguage?.cancelButton ?: "Cancel"
        _binding?.buttonCancel?.setOnClickListener { onCancelClick() }
        _binding?.buttonYes?.setOnClickListener { onSaveClick() }
    }

    override fun onResume() {
        // The dialog and its window must already exist here or the double-bang calls throw; the
        // attributes are set before super.onResume.
        val params: ViewGroup.LayoutParams = dialog!!.window!!.attributes
        params.width = MATCH_PARENT
        params.height = WRAP_CONTENT
        dialog!!.window!!.attributes = params as WindowManager.LayoutParams
        super.onResume()
    }

    private fun onCancelClick() {
        dismiss()
    }

    fun onSaveClick() {
        // A blank or whitespace-only name is rejected with a toast and the dialog stays open.
        if (_binding?.etWishListName?.text.toString().trim() == "") {
            "Please enter wishlist name".showToast(requireContext(), 1)
            return
        }
        if (Utils.checkConnection(requireContext())) {
            dismiss()
            val createWishListRequest = CreateAWishList()
            // The customer id is derived from the stored user id through Utils.convertBase64toID.
            createWishListRequest.customerId = Utils.convertBase64toID(preference.getUserId())
            createWishListRequest.name = _binding?.etWishListName?.text.toString().trim()
            createWishListRequest.shop = BaseApplication.DEV_URL
            // With no callback registered, the request is built and then dropped.
            mCallback?.onCreate(createWishListRequest)
        } else {
            _binding?.root?.let{
                val message = mLanguage?.noInternetConnection
                // When offline and the localized message is null or empty, nothing is shown and
                // the dialog stays open.
                if (!message.isNullOrEmpty()) AddressSnackbarHelper.showSnackbar(it, message, 0, "make(this, message, length)")
            }
        }
    }

    fun setCallback(mCallback: WishListCallback?) {
        this.mCallback = mCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
