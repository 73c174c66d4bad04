/*
 * Builds the home screen's featured product block and keeps its variant choice in step with the
 * price and the add to cart button. showFeaturedProduct inflates the view, wires the taps and
 * starts the load on an IO coroutine. The top-level loader then calls onSuccess or onError on the
 * UI thread and, on success, fills productData before calling initImagesSlider and then
 * variantsRadioType or variantsDropDownType. variantOptionsList holds one selected value per
 * option; it is joined into a title and matched against the variant titles, and setSelectedVariant
 * applies the result. binding is lateinit and is set only in showFeaturedProduct, so every other
 * method needs that call to have passed its early return.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedProductBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantNode
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.home.adapters.ProductImageSliderAdapter
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Featured product: one product loaded from the store with its images, its variant choice (radio
 * buttons or drop-downs, as the product page settings say) and an add to cart button.
 */
class FeaturedProductSection(
    val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {
    /**
     * Content type of the request body that the top-level loader builds from the GraphQL query.
     */
    val mediaType = "application/graphql".toMediaTypeOrNull()
    var productData: ShopifyProductNode? = null
    /**
     * Read once, when the section is built; onProductLoaded takes the radio layout only when
     * variantStyle is exactly "radio".
     */
    val pageSettings: AppSectionData? = BaseApplication.productPage?.data
    /**
     * The lit and unlit dot images are read by FeaturedProductSliderDotsListener on every page
     * change, so swapping them here changes both the first drawing and later drawings.
     */
    var sliderActiveDot: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked)
    var sliderNonActiveDot: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_radio_button_unchecked)
    /**
     * Holds one entry per product option, each with its own selectedValue. The variants adapter,
     * the option click handler and the option pick handler all share this same list, and the pick
     * handler writes into it by index.
     */
    var variantOptionsList = ArrayList<ShopifyOptions>()
    /**
     * Set by whichever variant setup passes hasOptionsToChoose; it stays null when no choice is
     * shown, and FeaturedProductOptionPick then has nothing to notify.
     */
    var variantsAdapter: RecyclerView.Adapter<*>? = null

    private lateinit var binding: SectionFeaturedProductBinding
    private lateinit var database: CartContract
    private lateinit var loader: ProgressUtil
    private lateinit var preference: SharedPreferences
    /**
     * Null before loading and whenever the chosen options match no variant title;
     * doSimpleAddToCart returns early while it is null.
     */
    private var selectedVariant: ShopifyVariantNode? = null

    /**
     * Stores the cart dependencies before anything else, because doSimpleAddToCart reads them
     * later through lateinit fields.
     */
    fun showFeaturedProduct(data: AppSectionData, database: CartContract, loader: ProgressUtil, preference: SharedPreferences) {
        this.database = database
        this.loader = loader
        this.preference = preference
        // Takes the first of data.ids, else the link's id. With neither, the method returns before
        // inflating, so the section never appears and binding stays unset.
        val productId = data.ids?.firstOrNull() ?: data.link?.id ?: return
        binding = SectionFeaturedProductBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvSectionTitle.beGone() else binding.tvSectionTitle.text = data.title
        binding.btnAddToCart.text = BaseApplication.language?.addToCartButton ?: "Add to cart"
        binding.btnAddToCart.setOnClickListener { onViewClicked(this, it) }
        binding.tvProductTitle.setOnClickListener { openProduct() }
        binding.loader.beVisible()
        // A new scope is made on each call. The network call runs off the main thread, and every
        // view change comes back through runOnUiThread in the loader.
        CoroutineScope(IO).launch {
            // The qualified name calls the top-level suspend loader rather than this method.
            // substringAfterLast keeps only the part after the last slash, so "a/b/42" gives "42";
            // an id with no slash is passed whole.
            com.bratelor.shopifymobileapp.ui.home.sections.showFeaturedProduct(
                this@FeaturedProductSection, productId.substringAfterLast("/"), data
            )
        }
    }

    /**
     * Only hides the spinner. The content is filled afterwards by initImagesSlider.
     */
    fun onSuccess() {
        binding.loader.beGone()
    }

    /**
     * A product that can't be loaded takes its section off the page.
     */
    fun onError() {
        binding.loader.beGone()
        // Removes the root that showFeaturedProduct added, so the block disappears from mainView.
        mainView.removeView(binding.root)
    }

    fun initImagesSlider(data: AppSectionData) {
        // A load with no product node, such as a null body, ends here with the section removed,
        // and nothing below it runs.
        val product = productData ?: return onError()
        binding.tvProductTitle.text = product.title
        if (data.showVendor == true && !product.vendor.isNullOrEmpty()) binding.tvProductVendor.text = product.vendor
        else binding.tvProductVendor.beGone()

        // Image URLs in edge order; edges without a node or a source are dropped.
        val images = ArrayList(product.images?.edges?.mapNotNull { it.node?.originalSrc } ?: emptyList())
        binding.vpProductImages.adapter = ProductImageSliderAdapter(context, images, data.productImageType) { openProduct() }
        val dotsCount = images.size
        val dots = arrayOfNulls<ImageView>(dotsCount)
        // Clearing first means a repeat call replaces the dots instead of adding a second set.
        binding.layoutDots.removeAllViews()
        for (i in 0 until dotsCount) {
            dots[i] = ImageView(context).apply {
                // Only dot 0 starts lit, to match the first page.
                setImageDrawable(if (i == 0) sliderActiveDot else sliderNonActiveDot)
                layoutParams = LinearLayout.LayoutParams(getDp(10), getDp(10)).apply { setMargins(getDp(4), 0, getDp(4), 0) }
            }
            binding.layoutDots.addView(dots[i])
        }
        // With 0 or 1 image there is nothing to page through, so the dot row is hidden.
        if (dotsCount <= 1) binding.layoutDots.beGone()
        binding.vpProductImages.addOnPageChangeListener(FeaturedProductSliderDotsListener(dotsCount, dots, this))

        variantOptionsList.clear()
        // Each option starts at its first value, or "" when it has none. copy keeps the selection
        // off the objects in product.options.
        product.options?.forEach { variantOptionsList.add(it.copy(selectedValue = it.values?.firstOrNull() ?: "")) }
        // The first variant is shown at once. The delayed refresh started by either variant setup
        // then recomputes the variant from the option values.
        setSelectedVariant(product.variants?.edges?.firstOrNull()?.node)
    }

    fun variantsRadioType() {
        if (!hasOptionsToChoose()) return
        // Each change reported by the adapter posts SectionRadioRunnable for this section on the
        // UI thread.
        variantsAdapter = QuickViewOptionsAdapter(context, variantOptionsList) { context.runOnUiThread(SectionRadioRunnable(this)) }
        binding.rvVariants.layoutManager = LinearLayoutManager(context)
        binding.rvVariants.adapter = variantsAdapter
        // After 400 ms, getSelectedVariantRadio runs on the UI thread against the current option
        // list.
        CoroutineScope(IO).launch { refreshRadioVariantAfterDelay(this@FeaturedProductSection) }
    }

    fun variantsDropDownType() {
        if (!hasOptionsToChoose()) return
        // A tap on row n goes to FeaturedProductOptionClick, which opens the value sheet for
        // option n.
        variantsAdapter = ProductVariantsAdapter(context, variantOptionsList, FeaturedProductOptionClick(variantOptionsList, this))
        binding.rvVariants.layoutManager = LinearLayoutManager(context)
        binding.rvVariants.adapter = variantsAdapter
        CoroutineScope(IO).launch { refreshDropdownVariantAfterDelay(this@FeaturedProductSection) }
    }

    /**
     * A product with a single default variant shows no choice.
     */
    private fun hasOptionsToChoose(): Boolean {
        // Example: 1 variant hides the list and returns false; 3 variants with an empty option
        // list also hide it and return false; 3 variants with options return true and leave the
        // list visible.
        val single = (productData?.variants?.edges?.size ?: 0) <= 1
        if (single || variantOptionsList.isEmpty()) binding.rvVariants.beGone()
        return !single && variantOptionsList.isNotEmpty()
    }

    fun getSelectedVariantDropdown() {
        // The title is each option's transform result joined with " / ". For example, if the
        // transform gives "Red" and "M", the title is "Red / M", and it must match a variant title
        // exactly.
        val title = variantOptionsList.joinToString(" / ", transform = FeaturedProductSectionGetSelectedVariantDropdownSelectedVariant1)
        setSelectedVariant(findVariant(title))
    }

    fun getSelectedVariantRadio() {
        val title = variantOptionsList.joinToString(" / ", transform = FeaturedProductSectionGetSelectedVariantRadioSelectedVariant1)
        setSelectedVariant(findVariant(title))
    }

    /**
     * Gives the first variant whose title is equal, case included; no match or no variants gives
     * null.
     */
    private fun findVariant(title: String): ShopifyVariantNode? =
        productData?.variants?.edges?.firstOrNull { it.node?.title == title }?.node

    /**
     * Shows the chosen variant's price and whether it can be bought; an unknown choice can't.
     */
    private fun setSelectedVariant(variant: ShopifyVariantNode?) {
        // The variant is stored even when null, so a combination that does not exist also blocks
        // doSimpleAddToCart.
        selectedVariant = variant
        val language = BaseApplication.language
        if (variant == null) {
            binding.btnAddToCart.isEnabled = false
            binding.btnAddToCart.text = language?.unavailableButton ?: "Unavailable"
            return
        }
        // A null price leaves the previous price text in place.
        variant.price?.let { binding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it) }
        val old = variant.compareAtPrice
        // The old price is struck through only when it parses above the current price; text that
        // does not parse counts as 0.0. Example: "30.00" against "25.00" is shown; "20" against
        // "25" and "abc" are hidden.
        if (!old.isNullOrEmpty() && (old.toDoubleOrNull() ?: 0.0) > (variant.price?.toDoubleOrNull() ?: 0.0)) {
            binding.tvOldPrice.beVisible()
            binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOldPrice.text = BaseApplication.getFormattedPrice(old)
        } else binding.tvOldPrice.beGone()
        // Only an explicit false disables the button; a null availability counts as buyable.
        val available = variant.isAvailableForSale != false
        binding.btnAddToCart.isEnabled = available
        binding.btnAddToCart.text =
            if (available) language?.addToCartButton ?: "Add to cart" else language?.soldOut ?: "Sold out"
    }

    fun variantOptionsDialog(optionValues: ArrayList<String>, shopifyOptions: ShopifyOptions, index: Int, selectedIndex: Int) {
        val dialog = BottomSheetDialog(context)
        val view = context.layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        view.findViewById<TextView>(R.id.tv_sheet_title).text = shopifyOptions.name
        // The holder lets FeaturedProductOptionPick reach the adapter that receives it in the same
        // constructor call.
        val adapterRef = Ref.ObjectRef<BottomSheetAdapter>()
        adapterRef.element = BottomSheetAdapter(
            context, optionValues,
            FeaturedProductOptionPick(shopifyOptions, optionValues, this, index, adapterRef, dialog)
        )
        val list = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapterRef.element
        // A negative index, as given for a value missing from the list, leaves no entry marked.
        if (selectedIndex >= 0) adapterRef.element.updateTextData(selectedIndex)
        dialog.setContentView(view)
        dialog.show()
    }

    private fun openProduct() {
        // Does nothing until a product has loaded.
        val id = productData?.id ?: return
        // The store's global ids are sent in the encoded form the product screen expects.
        context.startActivity(Intent(context, ProductDetailActivity::class.java).putExtra("ProductKey", if (id.startsWith("gid://")) id.encode() else id))
    }

    /**
     * Adds one of the chosen variant to the cart once its stock is checked.
     */
    private fun doSimpleAddToCart() {
        // Nothing is added without a product, a chosen variant and a variant id. The return inside
        // apply leaves this whole method.
        val product = productData ?: return
        val variant = selectedVariant ?: return
        val cartModel = CartModel().apply {
            productId = product.id
            proVariantId = variant.id ?: return
            proVariantTitle = variantOptionsList.joinToString(" / ", transform = FeaturedProductSectionDoSimpleAddToCartSelectedVariant1)
            productTitle = product.title
            // Uses the variant's own image, else the product's first image.
            productImage = variant.image?.originalSrc ?: product.images?.edges?.firstOrNull()?.node?.originalSrc
            productPrice = variant.price
            productQuantity = 1
            productWeight = variant.weight
            handle = product.handle
            vendor = product.vendor
        }
        // The product-level availableForSale is passed in with the cart line for the controller's
        // check.
        AddToCartController(context, loader, binding.root, database, preference)
            .checkIfProductIsAvailableOrNot(cartModel, product.availableForSale)
    }

    companion object {
        @JvmStatic
        fun onViewClicked(section: FeaturedProductSection, view: View) {
            // Static entry that forwards the button tap to the private add to cart path.
            section.doSimpleAddToCart()
        }
    }
}
