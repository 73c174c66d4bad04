/*
 * Builds filter groups from the first collection-page section, lists group names in one
 * RecyclerView and the chosen group's options in another, and passes the checked option names on
 * as one "+"-joined string. onCreate reads the collection handle and title, then
 * setFilteredTagData fills filterList and attaches both adapters, and only after that does
 * getIntentData re-check options chosen on an earlier visit. filterList and currentSelectedItem
 * are shared by the type and option callbacks. Apply opens the filtered list and Clear reopens the
 * plain list, and both finish any open list screens and this activity.
 */
package com.bratelor.shopifymobileapp.ui.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityFilterBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity

class FilterActivity : BaseActivity() {

    /**
     * Index into filterList of the group whose options are on screen; onItemChecked and
     * onItemUnchecked use it to find the option list that a callback index belongs to.
     */
    private var currentSelectedItem: Int = 0
    private var selectedTags: String? = null
    private lateinit var binding: ActivityFilterBinding
    private lateinit var typesAdapter: FilterTypesAdapter
    /**
     * This field and the button and language settings below are read from BaseApplication once,
     * when the activity is constructed.
     */
    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage
    private val filterList: ArrayList<Filter> = ArrayList()
    private var productHandle: String? = null
    private var mAppButton: AppButton? = BaseApplication.appButton
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var collectionTitle: String? = null

    /**
     * Retrieves the tag data sent from the previous activity
     */
    private fun getIntentData() {
        // This must run after setFilteredTagData, because it only marks options that are already
        // in filterList; run earlier, it would find nothing to check.
        if (intent != null && intent.hasExtra("filteredTags")) {
            val data = intent.getStringExtra("filteredTags")
            if (data != null) {
                // For example "red+M" gives ["red", "M"], and every option named either one is
                // checked in every group, so a name that appears in two groups is checked in both.
                val items: List<String> = data.split("+")
                for (s in filterList) {
                    for (s1 in s.tagList) {
                        for (item in items) {
                            if (s1.name==item){
                                s1.isChecked=true
                            }
                        }
                    }
                    // Recounts this group's checked options so the count the type row can show
                    // matches the restored checks.
                    s.selected = s.tagList.count { it.isChecked }
                }
            }
        }
    }

    private fun onToolbarBackClick() {
        onBackPressed()
    }

    fun onApplyClick() {
        // Checked options are gathered group by group in list order, so the joined string follows
        // that order; for example Color with red checked and Size with M checked gives "red+M".
        val tags= arrayListOf<FilterOption>()
        filterList.forEach {
            tags.addAll(it.tagList.filter { selectedTag -> selectedTag.isChecked })
        }
        var tagNames=""
        for (tag in tags){
            if (tagNames==""){
                tagNames= tag.name!!
            }else{
                tagNames+="+${tag.name}"
            }
        }
        // With nothing checked the string stays empty and the click does nothing, so the screen
        // stays open.
        if (tagNames != ""){
            selectedTags=tagNames
            startActivity(
                Intent(
                    this,
                    FilteredProductListActivity::class.java
                )
                    .putExtra("collectionHandle", productHandle)
                    .putExtra("collectionTitle", collectionTitle)
                    .putExtra("filteredKeys", selectedTags)
            )
            // Closing the open list screens before finishing this one keeps the new filtered list
            // from stacking on top of an older list.
            ProductListActivity.instance?.finish()
            FilteredProductListActivity.getInstance()?.finish()
            finish()
        }
    }

    /**
     * Selections are not read here; the plain list is reopened for the same collection, and the
     * title goes under the "title" key rather than "collectionTitle".
     */
    fun onClearClick() {
        ProductListActivity.instance?.finish()
        FilteredProductListActivity.getInstance()?.finish()
        startActivity(
            Intent(
                this,
                ProductListActivity::class.java)
                .putExtra("collectionHandle", productHandle)
                .putExtra("title", collectionTitle))
        finish()

    }

    @SuppressLint("SetTextI18n")
    private fun initComponent() {
        binding.buttonClear.text = mLanguage?.clearButton ?: "Clear All"
        binding.buttonApply.text = mLanguage?.applyButton ?: "Apply"
        // The Clear button's text takes the app button background colour, with black as the
        // default when no button setting exists.
        binding.buttonClear.updateButtonTextColor(mAppButton?.bgColor ?: "#000000")
    }

    private fun initViews() {
        binding.buttonClear.setOnClickListener { onClearClick() }
        binding.buttonApply.setOnClickListener { onApplyClick() }
    }

    /**
     * index is a position inside the current group's tagList, as reported by FilterOptionsAdapter,
     * not a position in filterList.
     */
    private fun onItemChecked(index: Int) {
        filterList[currentSelectedItem].tagList[index].isChecked = true
        filterList[currentSelectedItem].selected =
            filterList[currentSelectedItem].tagList.count { it.isChecked }
        // Only the group's row is refreshed, so the types list can show the new checked count
        // without being rebuilt.
        typesAdapter.notifyItemChanged(currentSelectedItem)
    }

    private fun onItemUnchecked(index: Int) {
        filterList[currentSelectedItem].tagList[index].isChecked = false
        filterList[currentSelectedItem].selected =
            filterList[currentSelectedItem].tagList.count { it.isChecked }
        typesAdapter.notifyItemChanged(currentSelectedItem)
    }

    /**
     * Marks the tapped row in the types adapter, then swaps in an options adapter for that group.
     */
    private fun onTypeSelected(index: Int) {
        currentSelectedItem = index
        typesAdapter.updateRow(index)
        setTypeAdapter(index)
    }

    private fun setFilteredTagData() {
        filterList.clear()
        val details = collectionSetting
        if (!details.isNullOrEmpty()) {
            // Only the first section's data is used; any further sections are ignored.
            val sectionData = details[0].data
            if (sectionData != null) {
                val filteredTags = sectionData.filters
                if (filteredTags != null) {
                    for (filter in filteredTags) {
                        // filters is a list of lists, and null or empty inner lists are skipped,
                        // as are entries that are null or not enabled.
                        if (filter != null && filter.isNotEmpty()) {
                            for (innerFilter in filter) {
                                if (innerFilter != null) {
                                    if (innerFilter.isEnable == true) {

                                        // A comma is tested first, so a value holding both commas
                                        // and newlines is split on commas only. Parts are not
                                        // trimmed, so "S, M" gives "S" and " M", while "S\nM"
                                        // gives two options and "S" gives one.
                                        val items: List<String> = when {
                                            innerFilter.filterValue.contains(",") -> {
                                                innerFilter.filterValue.split(",")
                                            }
                                            innerFilter.filterValue.contains("\n") -> {
                                                innerFilter.filterValue.split("\n")
                                            }
                                            else -> {
                                                listOf(innerFilter.filterValue)
                                            }
                                        }
                                        val tagList = ArrayList<FilterOption>()
                                        items.forEach {
                                            tagList.add(
                                                FilterOption(
                                                    name = it,
                                                )
                                            )
                                        }
                                        // A filter with links is kept only when one linked
                                        // collection's handle matches this collection's handle,
                                        // ignoring case; when productHandle is null nothing
                                        // matches and the filter is dropped. A filter with no
                                        // links is shown for every collection.
                                        if (innerFilter.link.isNullOrEmpty().not()){
                                            val collection = innerFilter.link?.find { collection -> collection.handle.equals(this.productHandle, ignoreCase = true) }
                                            if (collection!=null){
                                                filterList.add(
                                                    Filter(
                                                        name = innerFilter.title,
                                                        tagList = tagList
                                                    )
                                                )
                                            }
                                        }else{
                                            filterList.add(
                                                Filter(
                                                    name = innerFilter.title,
                                                    tagList = tagList
                                                )
                                            )
                                        }

                                    }
                                }
                            }

                        }
                    }
                }
                /*Set Data To Adapter*/
                setUpFilterData()
            }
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
        // The left image is hidden here and then shown again just below as the back button.
        binding.imageLeftMenu.beGone()
        binding.imageViewToolbar.beGone()
        // The title is replaced only when the language settings hold a heading; otherwise the
        // layout's own text stays.
        mLanguage?.let { it.filterScreenHeading?.let {i-> binding.textViewToolBarTitle.text = i } }
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onToolbarBackClick() }
    }

    /**
     * A new options adapter is made on each call, but it holds the same tagList objects, so checks
     * made in one group remain when the user switches away and back.
     */
    private fun setTypeAdapter(index: Int) {
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.adapter =
            FilterOptionsAdapter(
                this,
                filterList[index].tagList,
                { onItemChecked(it) },
                { onItemUnchecked(it) })
    }

    private fun setUpFilterData() {
        binding.rvCategories.layoutManager = LinearLayoutManager(this)
        // typesAdapter is assigned only when at least one group exists; the check and type
        // callbacks that use it can only come from adapters made here.
        if (filterList.isNotEmpty()) {
            typesAdapter = FilterTypesAdapter(this, filterList) { onTypeSelected(it) }
            binding.rvCategories.adapter = typesAdapter
            setTypeAdapter(0)
        }
    }

    /**
     * The handle must be read before setFilteredTagData, because link matching compares against
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.getStringExtra("collectionHandle") != null) {
            productHandle = intent.getStringExtra("collectionHandle")
        }
        if (intent.getStringExtra("collectionTitle") != null) {
            collectionTitle = intent.getStringExtra("collectionTitle")
        }
        initComponent()
        setToolbar()
        setFilteredTagData()
        initViews()
        getIntentData()
    }

    /**
     * selected holds the number of checked options in tagList and is recounted after every check
     * change and after tags are restored.
     */
    data class Filter(
        var name: String? = null,
        var selected: Int = 0,
        var tagList: ArrayList<FilterOption>
    )

    /**
     * name is one piece of a split filterValue and is the value joined into the "+" string on
     * Apply.
     */
    data class FilterOption(
        var name: String? = null,
        var isChecked: Boolean = false,
    )
}
