/*
 * Collects a customer address in a form, then either saves it to the store as a new address, saves
 * changes to an address passed in for editing, or returns it to the caller during checkout without
 * any network call. Country and province pickers are filled from a bundled JSON resource kept
 * whole in countryHashMap, and one full-screen search overlay serves both pickers, with
 * isCountryOpen choosing which list its search box filters. Submitting runs validateAddressData
 * and then checkTokenExpireOrNot, which either sends the create or update request or renews the
 * access token first and retries from the renewal handler. Server replies come back as
 * AddressViewModel LiveData routed by listenToViewModel, and the steps in onCreate must run in
 * order because loading country data also applies the intent to the already bound views.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.checkAccessTokenExpiryTime
import com.bratelor.shopifymobileapp.commons.extensions.expireAt
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.isHidden
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.utils.LocationUtil
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityAddAddressBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddAddressContainer
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.CountryProvinceModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CreateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RenewTokenResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.State
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateAddressResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryAndProvinceAdapter
import com.bratelor.shopifymobileapp.ui.address.adapters.GooglePlacesAutocompleteAdapter
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen state lives in the fields below and is shared by the picker, search, autocomplete and
 * submit paths, so any change to posCountry, posProvince or the two lists affects all of them.
 */
class AddAddressActivity : BaseActivity() {
    lateinit var binding: ActivityAddAddressBinding
    /**
     * Set to true only when the intent carries an address to edit; checkTokenExpireOrNot and
     * handleAccessTokenResponse use it to choose updateAddress over addNewAddress.
     */
    private var isEdit: Boolean = false
    /**
     * These three references are read from BaseApplication when the activity is constructed;
     * mLanguage may be null, in which case layout defaults stay in place.
     */
    internal var mIntegration = BaseApplication.integration
    private var mAppButton = BaseApplication.appButton
    private var mLanguage = BaseApplication.language
    /**
     * The address being edited, read from the intent; its id is wrapped into the update request.
     */
    private var currentAddress: AddressNode? = null
    var singleTap = false
    private var addressId: String? = null
    /**
     * Built in initComponent against the Google Maps host; while it is null,
     * sendPlacesDetailRequest does nothing.
     */
    private var googleService: RestInterface? = null
    /**
     * True while the overlay shows countries (openCountryList) and false while it shows provinces
     * (openProvinceList); the search watcher branches on it.
     */
    private var isCountryOpen = false
    /**
     * Holds "BuyGift", "Checkout" or null; with "Checkout", validateAddressData hands the address
     * back to the caller instead of saving it.
     */
    private var addressScreenFrom: String? = null
    /**
     * Recreated each time a picker opens; the search watcher pushes filtered lists and the
     * highlighted index into it.
     */
    var countryAndProvinceAdapter: CountryAndProvinceAdapter? = null
    /**
     * Set from the turnGPSOn callback or from onActivityResult; it only decides whether
     * observeLocationUpdates shows the loader.
     */
    var isGPSEnabled = false
    /**
     * Injected by Koin with this activity passed as the constructor parameter.
     */
    val loader: ProgressUtil by inject { parametersOf(this) }
    private val preference: SharedPreferences by inject()
    private val mViewModel: AddressViewModel by viewModel()
    private val lViewModel: LocationViewModel by viewModel()
    /**
     * Country name to its states, built once from the raw resource; it stays complete while
     * countryList and provinceList are narrowed by searches.
     */
    var countryHashMap = HashMap<String, ArrayList<State>>()
    /**
     * Sorted country names; the country search clears and refills it with the matching keys.
     */
    var countryList: MutableList<String> = mutableListOf()
    /**
     * Province names of the country at posCountry, rebuilt whenever the country changes or the
     * province search runs.
     */
    var provinceList: MutableList<String> = mutableListOf()

    /**
     * Indexes into the unfiltered countryList and provinceList; a pick from a filtered list is
     * stored by its index in the full list. -1 means no selection.
     */
    var posCountry = -1
    var posProvince = -1
    /**
     * countryShortName is passed to the autocomplete adapter; an empty countryFullName makes
     * setAutoCompleteAdapter leave the country and state fields untouched.
     */
    var countryShortName = ""
    var countryFullName = ""

    /**
     * Order matters: the binding must exist before anything touches views, and setToolbar and
     * initViews set the default title and button text before getIntentData, called from
     * getCountryAndProvinceData, may replace them with the edit or checkout labels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponent()
        setToolbar()
        initViews()
        getCountryAndProvinceData()
        initAddressEditTexts()
        listenToViewModel()
    }

    /**
     * Reads R.raw.countries fully into memory, parses it with Gson as an array of
     * CountryProvinceModel, builds countryHashMap and the sorted countryList, picks a default
     * country, and only then calls getIntentData, which needs those lists filled.
     */
    private fun getCountryAndProvinceData() {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        val mIs = resources.openRawResource(R.raw.countries)
        var len: Int
        //read data from the stream
        try {
            // read returns -1 at end of stream, and only the len bytes actually read are written,
            // so a short final chunk copies no leftover buffer bytes; a 2500-byte file is read as
            // 1024, 1024 and 452 bytes and then -1.
            len = mIs.read(buffer)
            while (len != -1) {
                byteArrayOutputStream.write(buffer, 0, len)
                len = mIs.read(buffer)
            }
            //close the streams
            byteArrayOutputStream.close()
            mIs.close()
        } catch (ex: IOException) {
            // whatever was read so far is still parsed
        }

        // ByteArrayOutputStream.toString decodes with the platform default charset.
        val json = byteArrayOutputStream.toString()

        val gson = Gson()
        val array: Array<CountryProvinceModel> =
            gson.fromJson<Array<CountryProvinceModel>>(
                json,
                Array<CountryProvinceModel>::class.java
            )
        countryList.clear()
        for (element in array) {
            // Each entry must have a name and states or the !! throws; for duplicate names the
            // later entry replaces the earlier one.
            countryHashMap.put(element.name!!, element.states!!)
        }
        // HashMap keys have no defined order, so sorting gives the alphabetical order the picker
        // shows and posCountry indexes.
        countryList.addAll(countryHashMap.keys)
        countryList.sort()

        // The default selection is that name's index in the sorted list, or -1 if the resource
        // lacks it.
        posCountry = countryList.indexOf("Afghanistan")
        getIntentData()
    }

    /**
     * Builds the create request from the trimmed form values and sends it through the view model;
     * the reply arrives via createAddressResponse in handleCreateAddressResponse. The renewal
     * handler passes showLoader false because renewToken already showed the loader.
     */
    private fun addNewAddress(showLoader: Boolean = true) {
        if (showLoader) {
            loader.show()
        }
        // trim { it <= ' ' } strips spaces and control characters at both ends, so "  Jane\t"
        // becomes "Jane".
        val s = GraphQLQuery.addNewAddress(
            preference.accessToken,
            binding.etFirstName.text.toString().trim { it <= ' ' },
            binding.etLastName.text.toString().trim { it <= ' ' },
            binding.etAddress1.text.toString().trim { it <= ' ' },
            binding.etAddress2.text.toString().trim { it <= ' ' },
            binding.etCompany.text.toString().trim { it <= ' ' },
            binding.etCity.text.toString().trim { it <= ' ' },
            binding.etCountry.text.toString().trim { it <= ' ' },
            binding.etState.text.toString().trim { it <= ' ' },
            binding.etZip.text.toString().trim { it <= ' ' },
            binding.etContact.text.toString().trim { it <= ' ' }
        )
        // A new RestClient is built for each call; GRAPH_QL_BASE_URL and the credential's
        // storefront token are force-unwrapped, so both must be set before the user submits.
        mViewModel.createAddress(
            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService,
            BaseApplication.credential?.storefrontAccessToken!!, Utils.requestBody(s.toString()))
    }

    @SuppressLint("CheckResult")
    private fun checkForLocation() {
        // Asks for fine and coarse location through checkPermissions; inside its callback,
        // turnGPSOn reports whether GPS is on, and location observation starts whatever that
        // result is.
        checkPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            LocationUtil(this).turnGPSOn {
                isGPSEnabled = it
                observeLocationUpdates()
            }
        }
    }

    /**
     * An empty stored expireAt is handled as no session: login preferences are cleared and
     * LoginActivity opens tagged with loginFrom, leaving this screen on the stack. Otherwise a
     * true result from checkAccessTokenExpiryTime sends the add or update straight away, and a
     * false result renews the token first.
     */
    private fun checkTokenExpireOrNot() {
        if (preference.expireAt != "") {
            val isTokenExpired = preference.expireAt.checkAccessTokenExpiryTime()
            if (isTokenExpired) {
                if (isEdit) {
                    updateAddress(showLoader = true)
                } else {
                    addNewAddress(showLoader = true)
                }
            } else {
                renewToken(true)
            }
        } else {
            preference.isLoggedIn = false
            preference.accessToken = ""
            preference.userId = ""
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("loginFrom", "AddAddressActivity")
            startActivity(intent)
        }
    }

    /**
     * Handles four cases: no extras gives the default country and its first province; addressFrom
     * "BuyGift" is only recorded; "Checkout" shows the email field, applies the defaults and
     * relabels the button; any other addressFrom value needs an AddressNode under "addressForEdit"
     * and fills the form for editing. Extras without addressFrom change nothing.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            if (intent.hasExtra("addressFrom")) {
                if (intent.getStringExtra("addressFrom") == "BuyGift") {
                    addressScreenFrom = intent.getStringExtra("addressFrom")
                } else if (intent.getStringExtra("addressFrom") == "Checkout") {
                    addressScreenFrom = intent.getStringExtra("addressFrom")
                    binding.labelEmail.beVisible()
                    setTestAddress()
                    if (countryList.size > 0) {
                        provinceList.clear()
                        // Provinces are added in resource order and not sorted here, so the state
                        // field gets the first state listed in the resource for that country.
                        countryHashMap[countryList[posCountry]]!!.forEach {
                            provinceList.add(it.name!!)
                        }
                        binding.etCountry.setText(countryList[posCountry])
                        if (provinceList.size > 0) {
                            binding.etState.setText(provinceList[0])
                        }
                    }
                    if (mLanguage != null) {
                        mLanguage!!.saveContinue?.let { binding.btnAddress.text = it }
                    }
                } else {
                    currentAddress =
                        intent.getSerializableExtra("addressForEdit") as AddressNode
                    addressScreenFrom = null
                    binding.etFirstName.setText(currentAddress?.firstName)
                    binding.etLastName.setText(currentAddress?.lastName)
                    binding.etCompany.setText(currentAddress?.company)
                    binding.etContact.setText(currentAddress?.phone)
                    binding.etAddress1.setText(currentAddress?.address1)
                    binding.etAddress2.setText(currentAddress?.address2)
                    binding.etCountry.setText(currentAddress?.country)
                    binding.etState.setText(currentAddress?.province)
                    binding.etCity.setText(currentAddress?.city)
                    binding.etZip.setText(currentAddress?.zip)
                    // If the id is null, Kotlin's nullable toString stores the text "null".
                    addressId = currentAddress?.id.toString()
                    isEdit = true
                    mLanguage?.updateAddress?.let { binding.textViewToolBarTitle.text = it }
                    if (mLanguage != null) {
                        mLanguage!!.updateAddress?.let {
                            binding.btnAddress.text = it
                        }
                    }
                    // Linear search by exact name; posCountry keeps its default when the saved
                    // country is not in the resource.
                    for (i in 0 until countryList.size) {
                        if (countryList[i] == currentAddress?.country) {
                            posCountry = i
                            break
                        }
                    }
                    if (posCountry != -1) {
                        provinceList.clear()
                        for (i in 0 until countryHashMap[countryList[posCountry]]!!.size) {
                            provinceList.add(countryHashMap[countryList[posCountry]]!![i].name!!)
                        }
                        // Sorted here so that posProvince matches the order the province picker
                        // shows.
                        provinceList.sort()
                        // There is no break, so the last match wins; posProvince stays -1 when the
                        // saved province is not listed.
                        for (i in 0 until provinceList.size) {
                            if (provinceList[i] == currentAddress?.province) {
                                posProvince = i
                            }
                        }
                    }
                }
            }
        } else {
            // New address opened with no extras: same default country and first province as the
            // checkout path.
            if (countryList.size > 0) {
                provinceList.clear()
                countryHashMap[countryList[posCountry]]!!.forEach {
                    provinceList.add(it.name!!)
                }
                binding.etCountry.setText(countryList[posCountry])
                if (provinceList.size > 0) {
                    binding.etState.setText(provinceList[0])
                }
            }
            setTestAddress()
        }
    }

    /**
     * Hides the loader and shows the throwable's localized message; a null throwable or an empty
     * message shows nothing.
     */
    internal fun handleAPIError(json: Throwable?) {
        loader.hide()
        if (json != null) {
            val message = json.localizedMessage
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Stores the renewed token and expiry when the nested fields are present, then retries the
     * pending add or update without a second loader. A non-null result with no token inside still
     * retries with the stored token. A null result logs the user out and opens LoginActivity.
     */
    internal fun handleAccessTokenResponse(result: RenewTokenResponse?) {
        if (result != null) {
            result.data?.let { data ->
                data.customerAccessTokenRenew?.let { model ->
                    model.customerAccessToken?.let { it ->
                        it.accessToken?.let {
                            preference.accessToken = it
                        }
                        it.expiresAt?.let {
                            preference.expireAt = it
                        }
                    }
                }
            }
            if (isEdit) {
                updateAddress(showLoader = false)
            } else {
                addNewAddress(showLoader = false)
            }
        } else {
            preference.isLoggedIn = false
            preference.accessToken = ""
            preference.userId = ""
            loader.hide()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("loginFrom", "AddAddressActivity")
            startActivity(intent)
        }
    }

    /**
     * A non-empty userErrors list shows its first message and keeps the user on the form; an empty
     * or null list finishes with the "added" message. If data or customerAddressCreate is null,
     * only the loader is hidden and the screen stays open.
     */
    internal fun handleCreateAddressResponse(result: CreateAddressResponse?) {
        loader.hide()
        if (result != null) {
            val data = result.data
            if (data != null) {
                val model = data.customerAddressCreate
                if (model != null) {
                    val checkoutCreateError = model.userErrors
                    if (checkoutCreateError != null) {
                        if (!checkoutCreateError.isEmpty()) {
                            val message = checkoutCreateError[0].message
                            if (!message.isNullOrEmpty()) {
                                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                            }
                            return
                        } else {
                            startAddressListActivity(1)
                        }
                        return
                    }
                    startAddressListActivity(1)
                }
            }
        }
    }

    /**
     * Hides the loader started by the prediction click and fills the form from the details; a null
     * result leaves the fields as they are.
     */
    internal fun handlePlaceDetailsResponse(result: PlaceDetailsResponse?) {
        loader.hide()
        if (result != null) {
            setUpAddressDetails(result)
        }
    }

    /**
     * Any non-null value starts a renewal without showing the loader; the string itself is not
     * read.
     */
    internal fun handleRenewTokenResponse(result: String?) {
        if (result != null) {
            renewToken(apiCall = false)
        }
    }

    /**
     * Unlike the create handler, this one finishes with the "updated" message whenever the result,
     * data or customerAddressUpdate is null; only a non-empty userErrors list keeps the user on
     * the form.
     */
    internal fun handleUpdateAddressResponse(result: UpdateAddressResponse?) {
        loader.hide()
        if (result != null) {
            val data = result.data
            if (data != null) {
                val model = data.customerAddressUpdate
                if (model != null) {
                    val checkoutCreateError = model.userErrors
                    if (checkoutCreateError != null) {
                        if (!checkoutCreateError.isEmpty()) {
                            val message = checkoutCreateError[0].message
                            if (!message.isNullOrEmpty()) {
                                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                            }
                            return
                        } else {
                            startAddressListActivity(0)
                        }
                        return
                    }
                }
            }
        }
        startAddressListActivity(0)
    }

    /**
     * Chains the keyboard's Next action through first name, last name, company, contact, address
     * 1, address 2, city and zip. Returning true consumes Next so the framework does not also move
     * focus, and other actions return false for default handling.
     */
    private fun initAddressEditTexts() {
        binding.etFirstName.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etLastName.requestFocus()
                    return@OnEditorActionListener true
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })
        binding.etLastName.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etCompany.requestFocus()
                    return@OnEditorActionListener true
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })

        binding.etCompany.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etContact.requestFocus()
                    return@OnEditorActionListener true
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })
        binding.etContact.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etAddress1.requestFocus()
                    return@OnEditorActionListener true
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })
        binding.etAddress1.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etAddress2.requestFocus()
                    return@OnEditorActionListener true
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })
        binding.etAddress2.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etCity.requestFocus()
                    return@OnEditorActionListener true
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })
        binding.etCity.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etZip.requestFocus()
                    return@OnEditorActionListener true
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })
        // Done on the last field hides the keyboard and returns false, so the framework still
        // applies its default Done handling.
        binding.etZip.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    return@OnEditorActionListener false
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })
    }

    /**
     * The Google Maps client is always created; location permission and GPS prompts start only
     * when autocomplete is enabled.
     */
    private fun initComponent() {
        googleService = RestClient(this, "https://maps.googleapis.com").apiService
        if (AppFeatures.isAutoCompleteEnable()) {
            checkForLocation()
        }
    }

    /**
     * Applies the configured button colours, passing the same value for both arguments of each
     * helper, then replaces layout hints with uppercased language strings; any string that is
     * missing leaves the layout's hint in place.
     */
    private fun initViews() {
        // set background and text color
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnAddress)

        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnAddress)
        if (mLanguage != null) {
            mLanguage!!.addNewAddressButton?.let { binding.btnAddress.text = it }
        }
        if (mLanguage != null) {
            mLanguage!!.firstNameAddress?.let {
                binding.labelFirstName.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.lastNameAddress?.let {
                binding.labelLastName.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.contactNumber?.let {
                binding.labelContact.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.address1?.let {
                binding.labelAddress1.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.address2?.let {
                binding.labelAddress2.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.country?.let {
                binding.labelCountry.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.stateText?.let {
                binding.labelState.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.company?.let {
                binding.labelCompany.hint = it.uppercase()
            }
        }

        if (mLanguage != null) {
            mLanguage!!.email?.let {
                binding.labelEmail.hint = it.uppercase()
            }
        }
        if (mLanguage != null) {
            mLanguage!!.city?.let {
                binding.labelCity.hint = it.uppercase()
            }
        }

        if (mLanguage != null) {
            mLanguage!!.zipText?.let {
                binding.labelZip.hint = it.uppercase()
            }
        }

        binding.btnAddress.setOnClickListener { validateAddressData() }
        binding.etCountry.setOnClickListener {
            openCountryList()
        }
        binding.etState.setOnClickListener {
            openProvinceList(it)
        }

        // One watcher serves both pickers; openCountryList, openProvinceList and layoutAnimation
        // all clear the box, which fires it and rebuilds the active list.
        binding.constrainLayoutCountry.autoSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // The country list is rebuilt from the full key set, case-insensitively filtered and
            // sorted, and an empty query restores every country. The highlight is posCountry for
            // an empty query, otherwise the chosen country's place in the filtered list, or -1 if
            // it was filtered out; with Algeria, Germany, Niger and Nigeria matching "ger" and
            // Germany chosen, it is 1.
            override fun afterTextChanged(p0: Editable) {
                if (isCountryOpen) {
                    countryList.clear()
                    val searchedKeys: Collection<String> =
                        if (p0.isEmpty()) countryHashMap.keys else countryHashMap.keys.filter { it.contains(
                            p0,
                            true
                        ) }
                    countryList.addAll(searchedKeys)
                    countryList.sort()
                    countryAndProvinceAdapter?.setData(countryList)
                    val index =
                        if (p0.isEmpty()) posCountry else countryList.indexOf(binding.etCountry.text.toString())
                    countryAndProvinceAdapter?.updateSelection(index)
                } else {
                    // Filters the states of countryList[posCountry]; getOrNull makes a -1 or
                    // out-of-range posCountry give an empty province list rather than throw.
                    provinceList.clear()
                    if (p0.isEmpty()) {
                        countryList.getOrNull(posCountry)?.let { countryHashMap[it] }?.forEach {
                            provinceList.add(it.name ?: "")
                        }
                    } else {
                        countryList.getOrNull(posCountry)?.let { countryHashMap[it] }?.forEach {
                            if (it.name?.contains(
                                    p0,
                                    true
                                ) == true
                            ) {
                                provinceList.add(it.name ?: "")
                            }
                        }
                    }
                    // Sorted so that the highlight index below and the click positions match what
                    // the adapter shows.
                    provinceList.sort()
                    countryAndProvinceAdapter?.setData(provinceList)
                    val index =
                        if (p0.isEmpty()) posProvince else provinceList.indexOf(binding.etState.text.toString())
                    countryAndProvinceAdapter?.updateSelection(index)
                }
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Emptying the query fires the watcher, which restores the full list for the open picker.
        binding.constrainLayoutCountry.ivClose.setOnClickListener {
            binding.constrainLayoutCountry.autoSearch.setText("")
        }
        binding.constrainLayoutCountry.imageViewClose.setOnClickListener {
            layoutAnimation()
        }
    }

    /**
     * Sets isCountryOpen before anything clears the search box so the watcher fills countries,
     * builds a new adapter seeded with posCountry, and scrolls to it after 250 ms so the
     * RecyclerView has laid out. Clicks report positions in the list as currently shown.
     */
    fun openCountryList() {
        Utils.hideKeyBoard(this, binding.labelCountry)
        isCountryOpen = true
        // Without a language string the hint reads just "Search ".
        binding.constrainLayoutCountry.autoSearch.hint =
            "Search ${mLanguage?.country ?: ""}"
        layoutAnimation()
        singleTap = true
        binding.constrainLayoutCountry.textViewHeaderTitle.text = mLanguage?.country
        binding.constrainLayoutCountry.listCountries.layoutManager = LinearLayoutManager(this)
        countryAndProvinceAdapter = CountryAndProvinceAdapter(this, posCountry)
        binding.constrainLayoutCountry.listCountries.adapter = countryAndProvinceAdapter
        // This clear happens after the new adapter is attached, so the watcher rebuilds the full
        // country list and pushes it into this adapter rather than the previous one.
        binding.constrainLayoutCountry.autoSearch.setText("")
        if (posCountry != -1) {
            binding.constrainLayoutCountry.listCountries.postDelayed({
                binding.constrainLayoutCountry.listCountries.smoothScrollToPosition(
                    posCountry
                )
            }, 250)
        }
        countryAndProvinceAdapter?.countryAndProvinceItemClickInterface {
            setCountryFromList(it)
        }
        // Whether the empty-list message shows depends on countryList as rebuilt by the clear
        // above.
        if (countryList.size > 0) {
            binding.constrainLayoutCountry.textViewNoData.beGone()
        } else {
            mLanguage?.noCountryFound?.let {
                binding.constrainLayoutCountry.textViewNoData.text = it
            }
            binding.constrainLayoutCountry.textViewNoData.beVisible()
        }
    }

    /**
     * Works like openCountryList for provinces; the clear at the end makes the watcher rebuild
     * provinceList from the states of the country at posCountry.
     */
    fun openProvinceList(view: View) {
        Utils.hideKeyBoard(this, view)
        isCountryOpen = false
        binding.constrainLayoutCountry.autoSearch.hint =
            "Search ${mLanguage?.stateText ?: ""}"
        layoutAnimation()
        singleTap = true
        mLanguage?.provinces?.let { binding.constrainLayoutCountry.textViewHeaderTitle.text = it }
        binding.constrainLayoutCountry.listCountries.layoutManager = LinearLayoutManager(this)
        countryAndProvinceAdapter = CountryAndProvinceAdapter(this, posProvince)
        binding.constrainLayoutCountry.listCountries.adapter = countryAndProvinceAdapter
        binding.constrainLayoutCountry.autoSearch.setText("")
        if (posProvince != -1) {
            binding.constrainLayoutCountry.listCountries.postDelayed({
                binding.constrainLayoutCountry.listCountries.smoothScrollToPosition(
                    posProvince
                )
            }, 250)
        }
        countryAndProvinceAdapter?.countryAndProvinceItemClickInterface {
            setProvinceFromList(it)
        }
        if (provinceList.size > 0) {
            binding.constrainLayoutCountry.textViewNoData.beGone()
        } else {
            mLanguage?.noProvincesFound?.let {
                binding.constrainLayoutCountry.textViewNoData.text = it
            }
            binding.constrainLayoutCountry.textViewNoData.beVisible()
        }
    }

    /**
     * position indexes the list as shown, which may be filtered. The chosen country is set,
     * provinces are rebuilt, sorted and the first one selected; when the country has none the
     * state field is hidden, and validateAddressData then skips it.
     */
    private fun setCountryFromList(position: Int) {
        val country = countryList[position]
        binding.etCountry.setText(country)
        layoutAnimation()
        // layoutAnimation has just cleared the search box, and the watcher ran synchronously and
        // restored the full sorted countryList, so this index refers to the unfiltered list.
        posCountry = countryList.indexOf(country)
        provinceList.clear()
        countryHashMap[country]?.forEach {
            provinceList.add(it.name ?: "")
        }
        provinceList.sort()
        posProvince = if (provinceList.isEmpty()) -1 else 0
        if (provinceList.isEmpty()) {
            binding.etState.beGone()
        } else {
            binding.etState.beVisible()
            binding.etState.setText(provinceList[0])
        }
    }

    /**
     * The name is read from the shown list before layoutAnimation clears the search, and indexOf
     * runs after the watcher has restored the full sorted province list.
     */
    private fun setProvinceFromList(position: Int) {
        val province = provinceList[position]
        binding.etState.setText(province)
        layoutAnimation()
        posProvince = provinceList.indexOf(province)
    }

    /**
     * Swaps visibility between the picker overlay and the toolbar plus form, based on whether the
     * overlay is hidden, and clears the search box on every call.
     */
    fun layoutAnimation() {
        if (binding.constrainLayoutCountry.mainLayout.isHidden) {
            binding.constrainLayoutCountry.mainLayout.beVisible()
            binding.toolbar.beGone()
            binding.scrollView.beGone()
        } else {
            binding.constrainLayoutCountry.mainLayout.beGone()
            binding.toolbar.beVisible()
            binding.scrollView.beVisible()
        }
        binding.constrainLayoutCountry.autoSearch.setText("")
    }

    /**
     * Connects each view-model LiveData to its handler, with this activity as lifecycle owner.
     */
    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, ::handleAPIError)
        observe(mViewModel.renewTokenCall, ::handleRenewTokenResponse)
        observe(mViewModel.accessTokenResponse, ::handleAccessTokenResponse)
        observe(mViewModel.placeDetailsResponse, ::handlePlaceDetailsResponse)
        observe(mViewModel.updateAddressResponse, ::handleUpdateAddressResponse)
        observe(mViewModel.createAddressResponse, ::handleCreateAddressResponse)
    }

    /**
     * Takes the first non-null location and then unregisters itself, so the lookup runs once per
     * observeLocationUpdates call; null updates are ignored and the observer stays registered. The
     * lookup runs on Dispatchers.IO, off the main thread.
     */
    private val locationObserver = object : Observer<Location> {
        override fun onChanged(t: Location?) {
            t?.let { location ->
                lViewModel.getLocationData.removeObserver(this)
                CoroutineScope(Dispatchers.IO).launch {
                    lookUpCountryCode(
                        "https://maps.googleapis.com/maps/api/",
                        location
                    )
                }
            }
        }
    }

    /**
     * A RESULT_OK for request code 101 marks GPS as enabled and restarts location observation when
     * autocomplete is on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 101) {
            isGPSEnabled = true
            if (AppFeatures.isAutoCompleteEnable())
                observeLocationUpdates()
        }
    }

    /**
     * The loader shows only when GPS was reported on and a connection exists. Passing the same
     * observer object again with the same owner does not add a second registration in LiveData.
     */
    fun observeLocationUpdates() {
        if (isGPSEnabled && Utils.checkConnection(this)) {
            loader.show()
        }
        lViewModel.getLocationData.observe(this, locationObserver)
    }

    /**
     * Builds the renewal request from the stored token; the reply reaches
     * handleAccessTokenResponse, which stores the new token and retries the pending save. apiCall
     * false skips showing the loader.
     */
    private fun renewToken(apiCall: Boolean = true) {
        if (apiCall) {
            loader.show()
        }
        val s =
            GraphQLQuery.renewToken(preference.accessToken)
        mViewModel.refreshCustomerAccessToken(
            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService,
            BaseApplication.credential?.storefrontAccessToken!!, Utils.requestBody(s.toString()))
    }


    /**
     * Requests place details with the Google key from the integration settings; placeId must be
     * non-null or the !! throws.
     */
    private fun sendPlacesDetailRequest(prediction: AddressResult) {
        googleService?.let {
            mViewModel.getPlaceDetails(
                it,
                mIntegration?.miscellaneous?.googleAutoComplete?.key,
                prediction.placeId!!
            )
        }
    }

    /**
     * Attaches the Google Places adapter to address 1; choosing a prediction writes its
     * description, shows the loader and requests details, which come back to
     * handlePlaceDetailsResponse. After that, a non-empty countryFullName presets the country and
     * its first province.
     */
    fun setAutoCompleteAdapter() {
        binding.etAddress1.setAdapter(
            GooglePlacesAutocompleteAdapter(
                this,
                countryShortName,
                mIntegration
            )
        )
        binding.etAddress1.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                hideKeyboard()
                val prediction =
                    parent.adapter.getItem(position) as AddressResult?
                if (prediction != null) {
                    binding.etAddress1.setText(prediction.description)
                    loader.show()
                    sendPlacesDetailRequest(prediction)
                }

            }

        if (countryFullName != "") {
            posCountry = countryList.indexOf(countryFullName)
            binding.etCountry.setText(countryFullName)
            provinceList.clear()
            // Provinces are taken in resource order without sorting, and posProvince is not
            // changed here.
            countryHashMap[countryFullName]?.forEach {
                provinceList.add(it.name!!)
            }
            if (provinceList.isEmpty()) {
                binding.etState.beGone()
            } else {
                binding.etState.setText(provinceList[0])
            }
        }
    }

    private fun setTestAddress() {
    }

    /**
     * Uses the app toolbar without its default title; the back icon calls onBackPressed.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let {
            ActionBarColorHelper.setActionBarColor(Color.WHITE, it)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
        // run supplies the string-resource title when mLanguage or its addNewAddressButton is
        // null.
        mLanguage?.addNewAddressButton?.let { binding.textViewToolBarTitle.text = it }
            ?: run {
                binding.textViewToolBarTitle.text = getString(R.string.add_address)
            }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpAddressDetails(it: PlaceDetailsResponse) {
        it.result?.addressComponents?.let { addressComponents ->
            var streetNumber = ""
            var routeName = ""
            var subpremiseName = ""
            var sublocalityName = ""
            var localityName = ""
            var neighbourHood = ""
            addressComponents.forEach { component ->
                when (component.types!![0]) {
                    "postal_code" -> {
                        binding.etZip.setText(component.longName)
                    }
                    "sublocality_level_1" -> {
                        sublocalityName = component.longName!! + " "
                    }
                    "route" -> {
                        routeName = component.longName!! + " "
                    }
                    "neighborhood" -> {
                        neighbourHood = component.longName!! + " "
                    }
                    "subpremise" -> {
                        subpremiseName = component.longName!! + " "
                    }
                    "country" -> {
                        // Looked up by exact name in countryList as it stands, giving -1 if the
                        // service name differs from the resource.
                        posCountry = countryList.indexOf(component.longName!!)
                        binding.etCountry.setText(component.longName)
                    }
                    "street_number" -> {
                        streetNumber = component.longName!! + " "
                    }
                    "administrative_area_level_1" -> {
                        // Looked up in provinceList as it stands; the province list is not rebuilt
                        // for a country set in this loop.
                        posProvince = provinceList.indexOf(component.longName!!)
                        binding.etState.setText(component.longName)
                    }
                    "locality" -> {
                        binding.etCity.setText(component.longName)
                        localityName = component.longName!!
                    }
                }
            }
            binding.etAddress1.setText(streetNumber + routeName + subpremiseName)
            binding.etAddress2.setText(sublocalityName + localityName + neighbourHood)
        }
    }

    /**
     * A checkValue of 0 shows the "updated" message and any other value the "added" message;
     * either way the caller gets RESULT_OK and this screen finishes.
     */
    private fun startAddressListActivity(checkValue: Int) {
        if (checkValue == 0) {
            val message = mLanguage?.addressUpdatedSuccessfully
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        } else {
            val message = mLanguage?.addressAddedSuccessfully
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Same as addNewAddress but also sends currentAddress's id wrapped in the Shopify GraphQL ID
     * type; the reply reaches handleUpdateAddressResponse.
     */
    private fun updateAddress(showLoader: Boolean = true) {
        if (showLoader) {
            loader.show()
        }

        val s = GraphQLQuery.updateAddress(
            preference.accessToken,
            com.shopify.graphql.support.ID(currentAddress?.id),
            binding.etFirstName.text.toString().trim { it <= ' ' },
            binding.etLastName.text.toString().trim { it <= ' ' },
            binding.etAddress1.text.toString().trim { it <= ' ' },
            binding.etAddress2.text.toString().trim { it <= ' ' },
            binding.etCompany.text.toString().trim { it <= ' ' },
            binding.etCity.text.toString().trim { it <= ' ' },
            binding.etCountry.text.toString().trim { it <= ' ' },
            binding.etState.text.toString().trim { it <= ' ' },
            binding.etZip.text.toString().trim { it <= ' ' },
            binding.etContact.text.toString().trim { it <= ' ' }
        )
        mViewModel.updateAddress(
            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService,
            BaseApplication.credential?.storefrontAccessToken!!, Utils.requestBody(s.toString()))
    }

    /**
     * Checks fields in this order: email (checkout only), first name, last name, contact, address
     * 1, country, state (only when visible), city, zip. It stops at the first failure, focuses
     * that field and shows a snackbar. Company and address 2 are optional.
     */
    fun validateAddressData() {
        if (addressScreenFrom == "Checkout") {
            // The blank check uses Kotlin's trim, which removes Unicode whitespace, while the
            // pattern match trims only characters up to a space.
            if (TextUtils.isEmpty(binding.etEmail.text.toString().trim())) {
                binding.etEmail.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.email} can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim { it <= ' ' }).matches()) {
                binding.etEmail.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "Please enter valid ${mLanguage?.email}",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
        }
        // checkTextValue reports a blank value
        if (Utils.checkTextValue(binding.etFirstName.text.toString().trim { it <= ' ' })) {
            binding.etFirstName.requestFocus()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.firstNameAddress} can't be blank!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        } else if (Utils.checkTextValue(binding.etLastName.text.toString().trim { it <= ' ' })) {
            binding.etLastName.requestFocus()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.lastNameAddress} can't be blank!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        } else if (Utils.checkTextValue(binding.etContact.text.toString().trim { it <= ' ' })) {
            binding.etContact.requestFocus()
            Snackbar.make(binding.constraintLayout, "Contact number can't be blank!", Snackbar.LENGTH_LONG)
                .show()
            return
        } else if (Utils.checkTextValue(binding.etAddress1.text.toString().trim { it <= ' ' })) {
            binding.etAddress1.requestFocus()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.address1} can't be blank!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        } else if (Utils.checkTextValue(binding.etCountry.text.toString().trim { it <= ' ' })) {
            binding.etCountry.requestFocus()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.country} can't be blank!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        } else if (binding.etState.isVisible
            && Utils.checkTextValue(binding.etState.text.toString().trim { it <= ' ' })
        ) {
            binding.etState.requestFocus()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.stateText} can't be blank!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        } else if (Utils.checkTextValue(binding.etCity.text.toString().trim { it <= ' ' })) {
            binding.etCity.requestFocus()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.city} can't be blank!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        } else if (Utils.checkTextValue(binding.etZip.text.toString().trim { it <= ' ' })) {
            binding.etZip.requestFocus()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.zipText} can't be blank!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        } else {
            if (addressScreenFrom == "Checkout") {
                // Values are passed by position, so their order must match AddAddressContainer's
                // constructor parameters.
                val addressData = AddAddressContainer(
                    binding.etEmail.text.toString().trim { it <= ' ' },
                    binding.etAddress1.text.toString().trim { it <= ' ' },
                    binding.etAddress2.text.toString().trim { it <= ' ' },
                    binding.etCity.text.toString().trim { it <= ' ' },
                    binding.etCompany.text.toString().trim { it <= ' ' },
                    binding.etCountry.text.toString().trim { it <= ' ' },
                    binding.etFirstName.text.toString().trim { it <= ' ' },
                    binding.etLastName.text.toString().trim { it <= ' ' },
                    binding.etContact.text.toString().trim { it <= ' ' },
                    binding.etState.text.toString().trim { it <= ' ' },
                    binding.etZip.text.toString().trim { it <= ' ' }
                )
                // The caller receives the container as a Serializable extra under
                // "selectedAddress"; nothing is sent to the server on this path.
                val resultIntent = Intent()
                resultIntent.putExtra(
                    "selectedAddress",
                    addressData as Serializable
                )
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                // Offline, the noInternetConnection string is shown if present and nothing happens
                // otherwise; online, a BuyGift screen does not reach the token check.
                if (Utils.checkConnection(this)) {
                    if (addressScreenFrom != null && addressScreenFrom!!.contains("BuyGift")) {
                        print("No Idea")
                    } else {
                        checkTokenExpireOrNot()
                    }
                } else {
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
