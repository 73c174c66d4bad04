package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSetting
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.ui.checkout.ButtonBackgroundUtils
import com.bratelor.shopifymobileapp.ui.checkout.ButtonTextColorUtils
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostQuickViewOptionSearchAdapter
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BoostProductListActivity : BaseActivity() {

    private lateinit var variantOptionsList: ArrayList<OptionsWithValues>
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null

    private var pageSettings: AppSectionData? = AppSectionData()
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var bsButtonView: MaterialButton? = null
    private var mAppButton: AppButton? = null
    private var collectionSetting: ArrayList<AppSection>? = null

    @SuppressLint("SetTextI18n")
    fun onQuickAdd(products: SearchProducts) {

        // Reset any option value that was selected before
        products.optionsWithValues?.forEachIndexed { index, optionsWithValues ->
            val values = if (optionsWithValues.selectedValue == "") null else optionsWithValues
            // values is used only as a null check. Only options holding a non-empty selection are
            // written back.
            if (values != null) {
                products.optionsWithValues?.get(index)?.selectedValue = ""
            }
        }

        // The shared list is emptied before this product's options are added below, so options
        // from the previously opened product do not remain.
        variantOptionsList.clear()

        val openDialog = BottomSheetDialog(this)

        val view = layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)


        bsButtonView = view.findViewById<View>(R.id.buttonView) as MaterialButton
        tvQuickViewPrice = view.findViewById<View>(R.id.tvProductPrice) as TextView
        bsButtonAddToCart = view.findViewById<View>(R.id.buttonAddToCart) as HulkButton
        tvQuickViewComparePrice = view.findViewById<View>(R.id.tvProductComparePrice) as TextView

        val tvQuickViewTitle = view.findViewById<View>(R.id.tvProductTitle) as TextView
        val tvQuickViewVendor = view.findViewById<View>(R.id.tvProductVendor) as TextView

        val ivQuickViewImage = view.findViewById<View>(R.id.ivProduct) as ImageView
        val rvVariantsOptionList = view.findViewById<View>(R.id.rvOptionsList) as RecyclerView
        val constraintLayout = view.findViewById<View>(R.id.constraintLayout) as ConstraintLayout

        tvQuickViewTitle.setTextFontSizeColor(this, BaseApplication.appHeadingFont)

        tvQuickViewVendor.setTextFontSizeColor(this, BaseApplication.appBodyFont)

        tvQuickViewPrice?.let {
            it.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)
        }

        tvQuickViewComparePrice?.let {
            it.setTextFontSize(this, BaseApplication.appSubHeadingFont)
            it.setTextColorSetting(BaseApplication.appBodyFont)
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        bsButtonAddToCart?.let {
            ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, it)
        }

        bsButtonAddToCart?.let {
            ButtonTextColorUtils.applyTextColor(mAppButton?.textColor, mAppButton?.textColor, it)
        }

        bsButtonView?.let {
            it.setButtonFontSize(this, BaseApplication.appSubHeadingFont)
        }

        bsButtonView?.let {
            // The outline uses the add-to-cart fill colour, and the text below uses it too, so
            // this button reads as an outlined version of the other.
            it.strokeColor =
                    ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!))
        }

        bsButtonView?.let {
            ButtonTextColorUtils.applyTextColor(mAppButton?.bgColor, mAppButton?.bgColor, it)
        }

        // borderRadius is given in dp and converted with dpToPx, defaulting to 5 dp. Without an
        // appButton the radius is a plain 5 with no dp conversion.
        bsButtonView?.let {
            it.cornerRadius = BaseApplication.appButton?.let { appButton ->
                dpToPx(
                    this,
                    appButton.borderRadius?.toFloat() ?: 5f
                )
            } ?: 5
        }

        BaseApplication.language?.viewDetailButton?.let { bsButtonView?.text = it }

        val addToCartButton = BaseApplication.language?.addToCartButton

        addToCartButton?.let {
            bsButtonAddToCart?.text = it
        } ?: setCartButtonText("ADD TO CART")

        // The vendor is hidden when the setting is off or the vendor is empty. A null vendor
        // leaves the view as laid out.
        pageSettings?.let {
            if (it.isVendor) {
                products.vendor?.let {
                    if (it != "")
                        tvQuickViewVendor.text = it
                    else
                        tvQuickViewVendor.beGone()
                }
            } else
                tvQuickViewVendor.beGone()
        }

        // This can still be hidden later when the variant's compare price is zero.
        pageSettings?.let {
            if (it.isComparePrice)
                tvQuickViewComparePrice?.beVisible()
            else
                tvQuickViewComparePrice?.beGone()
        }

        products.optionsWithValues?.let { list ->
            variantOptionsList.addAll(list)
            if (!variantOptionsList[0].values.isNullOrEmpty()) {
                // A first option whose first value is "Default Title" means the product has no
                // real choices. The first variant then drives price, stock and button state, and
                // no option list is shown.
                if (variantOptionsList[0].values.elementAt(0).title == "Default Title") {

                    // The item counts as sold out only when the first variant is not marked
                    // available and its stock is zero or less; a missing quantity counts as 0. A
                    // variant with isAvailable true stays purchasable at any stock level.
                    if (products.variants?.get(0)?.isAvailable != true && (products.variants?.get(0)?.inventoryQuantity ?: 0L) <= 0) {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let { bsButtonAddToCart?.text = it } ?: setCartButtonText("SOLD OUT")
                        bsButtonAddToCart?.isEnabled = false
                    } else
                    {
                        bsButtonAddToCart?.let {
                            ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, it)
                        }

                        bsButtonAddToCart?.let {
                            ButtonTextColorUtils.applyTextColor(mAppButton?.textColor, mAppButton?.textColor, it)
                        }

                        val addToCartButton = BaseApplication.language?.addToCartButton

                        addToCartButton?.let {
                            bsButtonAddToCart?.text = it
                        } ?: setCartButtonText("ADD TO CART")

                        bsButtonAddToCart?.isEnabled = true
                    }

                    products.variants?.get(0)?.let {
                        it?.price?.let {
                            tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                        }
                    }

                    products.variants?.get(0)?.let {
                        it?.compare_at_price?.let {
                            // Commas are stripped before parsing, so "1,200.00" reads as 1200.0. A
                            // compare price of zero hides the struck-through field instead of
                            // showing a zero amount.
                            if (it.replace(",", "").toDouble() == 0.0) {
                                tvQuickViewComparePrice?.beGone()
                            } else {
                                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                            }
                        }
                    }

                } else {
                    // Each option change in the adapter recomputes the selected variant from this
                    // product.
                    variantsAdapter = BoostQuickViewOptionSearchAdapter(this, variantOptionsList) {
                        getSelectedVariant(products)
                    }

                    rvVariantsOptionList.adapter = variantsAdapter
                    rvVariantsOptionList.layoutManager = LinearLayoutManager(this)

                    // Every value emitted by the flow triggers a full redraw of the option rows.
                    // The flow runs in GlobalScope, so it is not tied to this sheet being open.
                    GlobalScope.launch {
                        boostQuickAddCoroutine(this@BoostProductListActivity, products).collect {
                            variantsAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // When the first option has no values, only the first variant's price is filled
                // in. The button keeps its add-to-cart state.
                products.variants?.get(0)?.let {
                    it?.price?.let {
                        tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                    }
                }
            }

        }

        products.title?.let { tvQuickViewTitle.text = it }

        // Image layout follows the first collection section. An empty list falls back to a fresh
        // AppSectionData.
        var mSectionData: AppSectionData = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!!
        else AppSectionData()

        val mSet = ConstraintSet()
        // The ratio has to be changed on a clone of the current constraints and applied back.
        // Otherwise the other constraints would be lost.
        mSet.clone(constraintLayout)

        if (mSectionData.productImageType == "square") {
            mSet.setDimensionRatio(ivQuickViewImage.id, "1:1.25")
        } else {
            mSet.setDimensionRatio(ivQuickViewImage.id, "1:1.4")
        }
        mSet.applyTo(constraintLayout)

        // "fill" crops the image to the frame and shows the placeholder until Glide loads the
        // image.
        if (mSectionData.imageViewType == "fill") {
            ivQuickViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ivQuickViewImage.setImageResource(R.drawable.place_holder)
        }

        products.images?.get_1()?.let {
            Glide.with(this)
                .asDrawable()
                .load(it)
                .centerCrop()
                .into(ivQuickViewImage)
        }

        bsButtonAddToCart?.setOnClickListener(
            QuickAddClickListener(
                openDialog,
                this,
                products
            )
        )

        // The arguments are in a different order than at 254, which selects a different
        // QuickAddClickListener constructor.
        bsButtonView?.setOnClickListener(
            QuickAddClickListener(
                products,
                openDialog,
                this
            )
        )

        openDialog.setContentView(view)
        openDialog.show()
    }

}
