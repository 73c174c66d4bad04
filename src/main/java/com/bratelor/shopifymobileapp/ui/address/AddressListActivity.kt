/*
 * Shows the signed-in customer's address book as a paged list. The user can add, edit or delete an
 * address, or make one the default. When opened for checkout, the user picks one address and it is
 * returned to the caller. Each action builds a GraphQL query and sends it through the view model
 * with the storefront token, and the four observers registered in listenToViewModel update
 * addressList and the views when responses arrive. addressList is the one list behind the adapter
 * and every index-based callback, and cursor decides whether a list response replaces or extends
 * it.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityAddressListBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.DeleteAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateDefaultAddressResponse
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.address.adapters.AddressesAdapter
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.graphql.support.ID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressListActivity : BaseActivity() {
    /**
     * Read from the "addressFrom" extra; only the exact value "Checkout" changes behaviour,
     * switching on selection mode and reading the preselected position.
     */
    private var addressFrom: String? = null

    private lateinit var binding: ActivityAddressListBinding

    /**
     * While null, the next list response replaces addressList in setUpAdapter. onLoadMore sets it
     * to the last edge's cursor so that response is appended instead. Only getAddressList(0)
     * resets it to null.
     */
    private var cursor: String? = null

    /**
     * When true, tapping a row returns that address to the caller instead of making it the
     * default.
     */
    private var isSelectionEnabled = false

    private lateinit var mAdapter: AddressesAdapter

    private val preference: SharedPreferences by inject()
    private val mViewModel: AddressViewModel by viewModel()

    /**
     * Index into addressList of the row awaiting deletion. It is set when the dialog's confirm
     * button is pressed and read again when the delete response arrives. It stays -1 until the
     * first confirmation.
     */
    private var posDelete = -1
    /**
     * Row passed to the adapter as the current checkout choice; stays -1 when the caller sent
     * none.
     */
    private var selectedAddressPosition = -1

    // holds the hasNextPage flag of the last address page
    private var isLoadedAllItems = true
    /**
     * Backs the adapter, and every index handed to the row callbacks refers to it, so removals and
     * appends must happen on this same list.
     */
    private val addressList = ArrayList<AddressEdge>()

    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null

    /**
     * Runs at construction, before onCreate, so the activity keeps the button style and texts
     * BaseApplication holds at that moment.
     */
    init {
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
    }

    /**
     * Every request in this screen sends its query text as a raw body with the application/graphql
     * media type.
     */
    private fun requestBody(body: String): RequestBody {
        return body.toRequestBody("application/graphql".toMediaTypeOrNull())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        initViews()
        initPlaceHolder()
        // Intent data is read before any load is triggered, so isSelectionEnabled and
        // selectedAddressPosition are set before the first adapter is built.
        getIntentData()
        // Observers are registered before the connectivity receiver can start the first request.
        listenToViewModel()
        launchProductDetailsAPI()
    }

    /**
     * Hides the spinner and placeholder so only the message remains. An English default is used
     * when no language texts are loaded.
     */
    private fun callNoInternetView() {
        binding.layoutNoInternet.mainLayout.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.tv_message).text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /**
     * Removes the row at posDelete. For example, with posDelete 2 in a list of 5, 4 rows remain
     * and the old rows 3 and 4 become 2 and 3. When the last row goes, the placeholder replaces
     * the list and add button.
     */
    private fun deleteAddressFromList() {
        binding.progressBar.beGone()
        addressList.removeAt(posDelete)
        mAdapter.notifyDataSetChanged()
        val message = mLanguage?.addressDeletedSuccessfully
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
        }
        if (addressList.size > 0) {
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.listAddresses.beVisible()
            binding.buttonAddAddress.beVisible()
        } else {
            binding.layoutPlaceHolder.mainLayout.beVisible()
            binding.listAddresses.beGone()
            binding.buttonAddAddress.beGone()
        }
    }

    /**
     * On RESULT_OK the list is reloaded from the first page rather than updated locally.
     */
    fun doAddAddress() {
        val intent = Intent(this, AddAddressActivity::class.java)
        startActivityForResult(intent) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                getAddressList(0)
            }
        }
    }

    /**
     * Relies on posDelete having been set by the confirm dialog; the id comes from that row's
     * node.
     */
    private fun doDeleteAddress() {
        val query = GraphQLQuery.deleteAddress(
            ID(addressList[posDelete].node?.id),
            getAccessToken(preference)
        )
        binding.progressBar.beVisible()
        val apiService =
            RestClient(this@AddressListActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        mViewModel.deleteAddress(
            apiService,
            BaseApplication.credential!!.storefrontAccessToken!!,
            requestBody(query.toString())
        )
    }

    /**
     * Runs only after a default update with no user errors. It reloads from the first page because
     * the adapter learns the default id only from a list response.
     */
    private fun getAddressAfterDefault() {
        val message = mLanguage?.setDefaultAddressSuccessfully
        if (!message.isNullOrEmpty()) {
            Snackbar.make(
                binding.constraintLayout,
                message,
                Snackbar.LENGTH_LONG
            ).show()
        }
        getAddressList(0)
    }

    /**
     * 0 starts over from the first page with an empty list given to the query builder; any other
     * value keeps cursor and passes the current rows.
     */
    private fun getAddressList(isLoadMore: Int) {
        if (isLoadMore == 0) cursor = null
        binding.progressBar.beVisible()
        val query = GraphQLQuery.addressBookQuery(
            getAccessToken(preference),
            if (isLoadMore == 0) ArrayList() else addressList
        )
        val apiService =
            RestClient(this@AddressListActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        mViewModel.getAddressList(
            apiService,
            BaseApplication.credential!!.storefrontAccessToken!!,
            requestBody(query.toString())
        )
    }

    private fun getIntentData() {
        if (intent != null) {
            addressFrom = intent.getStringExtra("addressFrom")
            if (addressFrom == "Checkout") {
                selectedAddressPosition = intent.getIntExtra("selectedAddressPosition", -1)
            }
            // Any other or missing origin leaves default-address mode on.
            isSelectionEnabled = addressFrom == "Checkout"
        }
    }

    /**
     * The spinner is hidden for every error; nothing is shown when the throwable is null or has no
     * message.
     */
    private fun handleAPIError(errorThrowable: Throwable?) {
        binding.progressBar.beGone()
        errorThrowable ?: return
        errorThrowable.localizedMessage?.takeIf { it.isNotEmpty() }?.let {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * A first page replaces addressList through setUpAdapter; a page fetched by onLoadMore (cursor
     * set) is appended to the rows shown.
     */
    private fun handleAddressListResponse(addressResponseModel: AddressResponseModel?) {
        binding.progressBar.beGone()
        val addressModel = addressResponseModel?.data?.customer?.addresses
        // The stored flag changes only when the response carries pageInfo; otherwise the previous
        // value, initially true, is kept.
        addressModel?.pageInfo?.isHasNextPage?.let {
            isLoadedAllItems = it
        }
        val addresses = addressModel?.edges
        // Null or empty edges switch the screen to the placeholder through setNoDataView.
        if (addresses == null || addresses.size == 0) {
            setNoDataView()
        } else {
            setUpAdapter(
                addresses,
                addressResponseModel?.data?.customer?.defaultAddress?.id!!
            )
        }
    }

    /**
     * Success means userErrors is null or empty, and then the list is reloaded. Otherwise only the
     * first error's message is shown. A response without data only hides the spinner.
     */
    private fun handleDefaultAddressResponse(response: UpdateDefaultAddressResponse?) {
        binding.progressBar.beGone()
        response?.data?.customerDefaultAddressUpdate ?: return
        if (response.data!!.customerDefaultAddressUpdate!!.userErrors == null || response.data!!.customerDefaultAddressUpdate!!.userErrors!!.isEmpty()) {
            getAddressAfterDefault()
        } else {
            val message = response.data!!.customerDefaultAddressUpdate!!.userErrors!![0].message
            if (!message.isNullOrEmpty()) {
                Snackbar.make(
                    binding.constraintLayout,
                    message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The local row is removed only after the server confirms with no customerUserErrors.
     * Otherwise the first error's message is shown and addressList is left unchanged.
     */
    private fun handleDeleteAddressResponse(response: DeleteAddressResponse?) {
        binding.progressBar.beGone()
        response?.data?.customerAddressDelete ?: return
        if (response.data!!.customerAddressDelete!!.customerUserErrors == null || response.data!!.customerAddressDelete!!
                .customerUserErrors!!.isEmpty()
        ) {
            deleteAddressFromList()
        } else {
            val message =
                response.data!!.customerAddressDelete!!.customerUserErrors!![0].message
            if (!message.isNullOrEmpty()) {
                Snackbar.make(
                    binding.constraintLayout,
                    message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The empty-state button uses the same colours as the main add button and opens the same add
     * screen.
     */
    private fun initPlaceHolder() {
        ButtonBackgroundColorHelper.setButtonBackgroundColor(
            mAppButton?.bgColor, mAppButton?.bgColor, binding.layoutPlaceHolder.buttonPlaceHolder
        )

        ButtonTextColorHelper.setButtonTextColor(
            mAppButton?.textColor, mAppButton?.textColor, binding.layoutPlaceHolder.buttonPlaceHolder
        )
        binding.layoutPlaceHolder.buttonPlaceHolder.text = mLanguage?.addNewAddressButton
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.noSavedAddressesMessage
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            doAddAddress()
        }
        Glide.with(this).load(
            com.bratelor.shopifymobileapp.R.drawable.ic_address
        ).into(binding.layoutPlaceHolder.ivPlaceholderImage)
    }

    private fun initViews() {
        ButtonBackgroundColorHelper.setButtonBackgroundColor(
            mAppButton?.bgColor, mAppButton?.bgColor, binding.buttonAddAddress
        )

        ButtonTextColorHelper.setButtonTextColor(
            mAppButton?.textColor, mAppButton?.textColor, binding.buttonAddAddress
        )
        mLanguage?.addNewAddressButton?.let { binding.buttonAddAddress.text = it }

        binding.buttonAddAddress.setOnClickListener {
            doAddAddress()
        }
    }

    /**
     * Loading is driven by connectivity changes. Connected with no rows starts a fresh load, and
     * connected with rows asks for the next page. Disconnected with no rows shows the no-internet
     * view. Disconnected with rows changes nothing.
     */
    private fun launchProductDetailsAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isConnected: Boolean?) {
                    if (isConnected!! && addressList.size == 0) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        getAddressList(0)
                    } else if (isConnected && addressList.size > 0) {
                        onLoadMore()
                    } else if (!isConnected && addressList.size == 0) {
                        callNoInternetView()
                    }
                }
            })
    }

    private fun listenToViewModel() {
        // Each LiveData of the view model feeds one handler, and each handler hides the progress
        // bar first.
        observe(this, mViewModel.errorResponse, this::handleAPIError)
        observe(this, mViewModel.addressListResponse, this::handleAddressListResponse)
        observe(this, mViewModel.deleteAddressResponse, this::handleDeleteAddressResponse)
        observe(this, mViewModel.defaultAddressResponse, this::handleDefaultAddressResponse)
    }

    /**
     * posDelete is assigned only when the user confirms, so cancelling leaves any earlier value
     * untouched.
     */
    fun onAddressDelete(index: Int) {
        val alertDialogClickListener =
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                posDelete = index
                doDeleteAddress()
                dialog!!.dismiss()
            }
        Utils.makeAlertDialog(
            this,
            true,
            "",
            mLanguage?.areYouSureWantToDeleteThisAddress,
            mLanguage?.deleteButton,
            alertDialogClickListener,
            mLanguage?.cancelButton,
            { dialog, _ -> dialog!!.cancel() }
        )
    }

    /**
     * The row's node is sent for editing, and a RESULT_OK result reloads the list from the first
     * page.
     */
    fun onAddressEdit(index: Int) {
        val intent = Intent(this, AddAddressActivity::class.java)
            .putExtra("addressForEdit", addressList[index].node)
            .putExtra("addressFrom", "addressList")
        startActivityForResult(intent) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                getAddressList(0)
            }
        }
    }

    /**
     * In checkout mode the whole edge and its index go back to the caller and the screen closes.
     * Otherwise the row's id is sent as the new default, and the list reloads once the response
     * succeeds.
     */
    fun onAddressSelect(index: Int) {
        if (isSelectionEnabled) {
            val intent = Intent()
            intent.putExtra("selectedAddress", addressList[index])
            intent.putExtra("selectedAddressPosition", index)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            binding.progressBar.beVisible()
            val acToken = getAccessToken(preference)
            val id = addressList[index].node?.id
            val query = GraphQLQuery.updateDefaultAddressQuery(acToken, ID(id))
            val apiService =
                RestClient(this@AddressListActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
            mViewModel.updateDefaultAddress(
                apiService,
                BaseApplication.credential!!.storefrontAccessToken!!,
                requestBody(query.toString())
            )
        }
    }

    /**
     * Proceeds only when the last page reported a next page. For example, with 10 rows loaded,
     * cursor takes row 9's cursor and the response is appended after it.
     */
    fun onLoadMore() {
        if (isLoadedAllItems) {
            cursor = addressList.last().cursor
            binding.progressBar.beVisible()
            getAddressList(1)
        }
    }

    private fun setNoDataView() {
        binding.listAddresses.beGone()
        binding.buttonAddAddress.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    /**
     * The left image acts as the back button, and the title falls back to the layout's text when
     * no language entry exists.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(com.bratelor.shopifymobileapp.R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        mLanguage?.myAddresses?.let { binding.textViewToolBarTitle.text = it }
    }

    /**
     * A new adapter and layout manager are built on every list response, over addressList either
     * cleared first (cursor null) or extended, with the default address id marking the default
     * row.
     */
    private fun setUpAdapter(addresses: ArrayList<AddressEdge>, defaultAddressId: String) {
        binding.listAddresses.beVisible()
        binding.buttonAddAddress.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        if (cursor == null) addressList.clear()
        addressList.addAll(addresses)
        mAdapter = AddressesAdapter(
            addressList, isSelectionEnabled, selectedAddressPosition, defaultAddressId,
            this::onAddressSelect, this::onAddressEdit, this::onAddressDelete, this::onLoadMore
        )
        binding.listAddresses.layoutManager = LinearLayoutManager(this)
        binding.listAddresses.adapter = mAdapter
    }
}
