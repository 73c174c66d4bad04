/*
 * Shows a list of shipping rates passed in by the caller, marks the one chosen earlier and returns
 * the user's new pick as an activity result. onCreate builds the view, the REST service and the
 * toolbar, then reads the intent extras, then makes the adapter. Extras must be read before the
 * adapter is built, because the adapter gets the filled list and the starting position. A tap on a
 * row stores the position, updates the adapter, puts the rate and its index in the result intent
 * and closes the screen.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityDeliveryOptionsBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.checkout.adapters.DeliveryOptionsAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

class DeliveryOptionsActivity : BaseActivity() {
    private lateinit var binding: ActivityDeliveryOptionsBinding
    /**
     * Gets its items only from the "options" extra. The adapter holds this same list, so it must
     * be filled before setUpBuyGiftAdapter runs.
     */
    private val deliveryOptions = ArrayList<CheckoutShippingRate>()
    private val mLanguage = BaseApplication.language
    private lateinit var service: RestInterface
    /**
     * The index the adapter marks as chosen. It stays 0 when the caller sends no
     * "selectedDeliveryOptionsPos".
     */
    private var selectedDeliveryOptionsPos = 0

    private lateinit var adapter: DeliveryOptionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponent()
        setToolbar()
        getIntentData()
        setUpBuyGiftAdapter()
    }

    private fun getIntentData() {
        if (intent != null) {
            // The extra is read twice, once for the null check and once for the cast. A missing
            // list leaves deliveryOptions empty, so the screen shows no rows.
            if (intent.getSerializableExtra("options") != null) {
                deliveryOptions.addAll(
                    intent.getSerializableExtra("options") as ArrayList<CheckoutShippingRate>)
            }
            selectedDeliveryOptionsPos = intent.getIntExtra("selectedDeliveryOptionsPos", 0)
        }
    }

    private fun initComponent() {
        // service is set only when a domain is known. It is lateinit, so reading it while unset
        // throws UninitializedPropertyAccessException.
        if (BaseApplication.appDomain?.domain != null) {
            service = RestClient(this,
                (BaseApplication.appDomain?.domain.toString() + "/")).getApiService()
        }
    }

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
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)

        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        // The title is set only when the language pack has a deliveryOptions text. Otherwise the
        // layout's own text stays.
        if (null != mLanguage?.deliveryOptions) {
            binding.textViewToolBarTitle.text = mLanguage.deliveryOptions
        }
    }

    private fun setUpBuyGiftAdapter() {
        adapter =
            DeliveryOptionsAdapter(this, deliveryOptions, selectedDeliveryOptionsPos) { position ->
                kotlin.run {
                    // The position is kept and the row is marked before the activity closes, so
                    // the adapter shows the new choice until the screen is gone.
                    selectedDeliveryOptionsPos = position
                    adapter.selectItem(position)
                    val intent = Intent()
                    // deliveryOptions[position] is the rate at the tapped row. The caller gets
                    // both the object and its index. For example, tapping row 2 returns the third
                    // rate and the index 2, and the index can be sent back later as the starting
                    // position.
                    intent.putExtra("selectedDeliveryOption", deliveryOptions[position])
                    intent.putExtra("selectedDeliveryOptionsPos", position)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        binding.rvDeliveryOptions.layoutManager = LinearLayoutManager(this)
        binding.rvDeliveryOptions.adapter = adapter
    }
}
