/*
 * Turns the section's items into CategoryCollection values and shows them with the categories'
 * CollectionAdapter. Each collection takes the link's title, the item's image src, and the link's
 * id and handle. A tap maps the collection back to the item it came from and opens that item's
 * link.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryImg
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryLink
import com.bratelor.shopifymobileapp.ui.dashboard.categories.CollectionAdapter
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Collection list: the section's collections drawn like the categories ("round" in a grid of
 * itemsPerRow columns, "list" and "rectangle" one under the other); a tap follows the link.
 */
class CollectionSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showCollection(data: AppSectionData) {
        val binding = SectionFeaturedCollectionBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvCollection.beGone() else binding.tvCollection.text = data.title
        if (data.subTitle.isNullOrEmpty()) binding.tvCollectionType.beGone() else binding.tvCollectionType.text = data.subTitle
        // This section never shows a "view all" button.
        binding.buttonViewAll.beGone()

        // A null item list becomes an empty one, which shows the heading with no collections.
        val items = data.items ?: ArrayList()
        val collections = ArrayList(items.map {
            CategoryCollection(
                title = it.link?.title,
                img = CategoryImg(it.image?.src),
                link = CategoryLink(it.link?.id, it.link?.handle)
            )
        })
        // With no layout set, "round" is used. "list" and "rectangle" stack one per row; any other
        // value, unknown ones included, goes into the grid, which has four columns when
        // itemsPerRow is null.
        val type = data.layout ?: "round"
        binding.listFeaturedCollection.layoutManager =
            if (type == "list" || type == "rectangle") LinearLayoutManager(context)
            else GridLayoutManager(context, data.itemsPerRow ?: 4)
        // collections was mapped from items in the same order, so the tapped collection's index
        // finds its source item. An index of -1 makes getOrNull return null, and then nothing
        // opens.
        binding.listFeaturedCollection.adapter = CollectionAdapter(context, type, collections) { collection ->
            items.getOrNull(collections.indexOf(collection))?.link?.let { context.openSectionLink(it) }
        }
    }
}
