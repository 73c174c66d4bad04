/*
 * Binds cart rows into RecyclerView items, showing image, title, variant, quantity stepper, option
 * and discount text, and unit and line prices. Each bind reads the CartModel at its position,
 * picks a pricing layout from the AppFeatures flags and the free gift flag, and wires click
 * listeners that report the position or model back to the caller's lambdas. A row holding a JSON
 * freeGift string gets a nested list driven by FreeGiftCartAdapter, whose open and remove clicks
 * reach the same callbacks. The adapter only reads the list, so changes show up only after the
 * caller notifies it.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

/**
 * onRemoveProduct defaults to a no-op, so delete taps do nothing unless the caller supplies it;
 * the Int callbacks receive the adapter position captured when the row was bound.
 */
class CartAdapter(
    private val context: Context,
    private val cartProductList: ArrayList<CartModel>,
    private val onOpenProduct: (CartModel) -> Unit,
    private val onRemoveProduct: (CartModel, Int) -> Unit = { _, _ -> },
    private val onIncreaseQuantity: (Int) -> Unit,
    private val onDecreaseQuantity: (Int) -> Unit,
    private val onProductOptionClick: (Int) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemCartBinding>>() {

    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage
    // Uses the first collection page section's data, or an empty AppSectionData when the list has
    // no sections.
    val settingsData: AppSectionData = if (collectionSetting?.isNotEmpty()!!) {
        collectionSetting?.get(0)?.data!!
    } else {
        AppSectionData()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemCartBinding>, position: Int) {
        val cartModel = cartProductList[position]

        // The placeholder drawable is loaded as a thumbnail, so it shows until the product image
        // arrives.
        cartModel.productImage?.let {
            Glide.with(context).asDrawable().load(it).centerCrop()
                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                .into(holder.binding.ivProductImage)
        }

        // Subscribed items get a "(Subscription)" suffix; a null title hides the view.
        cartModel.productTitle?.let {
            holder.binding.tvProductTitle.text = if (cartModel.productIsSubscribed) "$it (Subscription)" else it
        } ?: run {
            holder.binding.tvProductTitle.beGone()
        }

        cartModel.proVariantTitle?.let {
            // An empty variant title or "Default Title" is treated as having no variant worth
            // showing.
            if (it == "" || it == "Default Title") {
                holder.binding.tvProductVariant.beGone()
            } else {
                holder.binding.tvProductVariant.text = it
                holder.binding.tvProductVariant.beVisible()
            }
        } ?: run {
            holder.binding.tvProductVariant.beGone()
        }

        // Stepper and delete icon are made visible on every bind because the free gift branch
        // hides them and holders are recycled.
        holder.binding.linearNumberStepper.beVisible()
        holder.binding.ivDeleteItem.beVisible()
        holder.binding.tvQuantity.text = cartModel.productQuantity.toString()

        // Properties count as absent when null, empty or the empty JSON object "{}", which hides
        // both the options button and its price.
        if (cartModel.properties.isNullOrEmpty() || cartModel.properties == "" || cartModel.properties == "{}") {
            holder.binding.btnProductOption.beGone()
            holder.binding.tvProductOptionsPrice.beGone()
        } else {
            holder.binding.btnProductOption.beVisible()
            holder.binding.tvProductOptionsPrice.beVisible()
        }

        if (cartModel.discountMessage.isNullOrEmpty() || cartModel.discountMessage == "") {
            holder.binding.tvProductDiscountMessage.beGone()
        } else {
            holder.binding.tvProductDiscountMessage.beVisible()
            holder.binding.tvProductDiscountMessage.text = cartModel.discountMessage
        }

        // Reset to a formatted zero first so a recycled row never keeps another row's options
        // price.
        holder.binding.tvProductOptionsPrice.text = BaseApplication.getFormattedPrice("0")

        cartModel.propertiesPrice?.let {
            holder.binding.tvProductOptionsPrice.text = BaseApplication.getFormattedPrice(it)
        }

        // Old prices are cleared so only the discount branches below can fill them.
        holder.binding.tvOldPrice.text = ""
        holder.binding.tvTotalOldPrice.text = ""

        if (!cartModel.isFreeGift) {
            holder.binding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(
                cartModel.productPrice ?: "0",
            )
            // Line total is unit price times quantity, for example "12.5" and quantity 3 give
            // "37.5" before formatting.
            holder.binding.tvTotalCurrentPrice.text = BaseApplication.getFormattedPrice(
                ((cartModel.productPrice?.toDouble() ?: 0.0) * cartModel.productQuantity).toString(),
            )

            if (AppFeatures.isVolumeDiscountEnabled) {
                // The struck unit price appears only when the original is higher than the
                // discounted price and product options are off, for example original 20 and
                // discounted 15 show 20 struck through and 15 as current.
                if ((cartModel.originalPriceFormat?.toDouble() ?: 0.0) >
                    (cartModel.discountedPriceFormat?.toDouble() ?: 0.0) &&
                    !AppFeatures.isProductOptionsEnabled
                ) {
                    holder.binding.tvOldPrice.text = BaseApplication.getFormattedPrice(
                        cartModel.originalPriceFormat?.toString() ?: "0",
                    )
                    holder.binding.tvOldPrice.paintFlags =
                        holder.binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                // Falls back to productPrice when no discounted unit price is stored.
                holder.binding.tvCurrentPrice.text =
                    BaseApplication.getFormattedPrice(cartModel.discountedPriceFormat?.toString() ?: cartModel.productPrice ?: "0")
                holder.binding.tvTotalCurrentPrice.text = BaseApplication.getFormattedPrice(
                    cartModel.discountedLinePriceFormat?.toString() ?: ((cartModel.productPrice?.toDouble() ?: 0.0) * cartModel.productQuantity).toString(),
                )

                // The struck line total appears only when the original line price exceeds the
                // discounted line price; a missing value counts as 0.
                if ((cartModel.originalLinePriceFormat?.toDouble() ?: 0.0) >
                    (cartModel.discountedLinePriceFormat?.toDouble() ?: 0.0)
                ) {
                    holder.binding.tvTotalOldPrice.text = BaseApplication.getFormattedPrice(
                        cartModel.originalLinePriceFormat?.toString() ?: "0",
                    )
                    holder.binding.tvTotalOldPrice.paintFlags =
                        holder.binding.tvTotalOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else if (AppFeatures.isProductOptionsEnabled) {
                // With product options on and volume discount off, the line total prefers
                // originalLinePriceFormat over price times quantity.
                holder.binding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(
                    cartModel.productPrice ?: "0",
                )
                holder.binding.tvTotalCurrentPrice.text = BaseApplication.getFormattedPrice(
                    cartModel.originalLinePriceFormat?.toString() ?: ((cartModel.productPrice?.toDouble() ?: 0.0) * cartModel.productQuantity).toString(),
                )
            }
        } else {
            // Free gifts show a label instead of a price and lose the stepper and delete icon, so
            // their quantity cannot be changed or removed here.
            holder.binding.tvCurrentPrice.text = "Free Gift"
            holder.binding.linearNumberStepper.beGone()
            holder.binding.ivDeleteItem.beGone()
        }

        // Listeners capture the position from this bind; it goes stale if rows move without a
        // rebind.
        holder.binding.btnAdd.setOnClickListener {
            onIncreaseQuantity(position)
        }

        holder.binding.btnMinus.setOnClickListener {
            onDecreaseQuantity(position)
        }

        holder.binding.root.setOnClickListener {
            // The model is read from the list at click time using the bound position.
            onOpenProduct(cartProductList[position])
        }

        holder.binding.ivDeleteItem.setOnClickListener {
            onRemoveProduct(cartProductList[position], position)
        }

        holder.binding.btnProductOption.setOnClickListener {
            onProductOptionClick(position)
        }

        // The freeGift string is parsed as a JSON array of CartModel, and a new nested adapter is
        // built on each bind.
        if (!cartModel.freeGift.isNullOrEmpty()) {
            val freeGiftList: ArrayList<CartModel> = Gson().fromJson(
                cartModel.freeGift,
                object : TypeToken<ArrayList<CartModel>>() {}.type,
            )
            holder.binding.rvFreeGift.layoutManager = LinearLayoutManager(holder.binding.root.context)

            val adapter = FreeGiftCartAdapter(
                holder.binding.root.context,
                freeGiftList,
                ::onOpenSubProduct,
                ::onRemoveSubProduct,
            )

            holder.binding.rvFreeGift.adapter = adapter
        } else {
            // Clearing the adapter stops a recycled row from showing another row's gifts.
            holder.binding.rvFreeGift.adapter = null
        }
    }

    // Nested open taps go to the same callback as top-level rows.
    private fun onOpenSubProduct(cartModel: CartModel) {
        onOpenProduct(cartModel)
    }

    // The Int comes from FreeGiftCartAdapter unchanged and is passed on as the position argument.
    private fun onRemoveSubProduct(cartModel: CartModel, position: Int) {
        onRemoveProduct(cartModel, position)
    }

    override fun getItemCount(): Int {
        return cartProductList.size
    }

    // Inflated with attachToRoot false because RecyclerView attaches item views itself.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingHolder<ItemCartBinding> {
        val binding: ItemCartBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_cart,
                parent,
                false,
            )
        return BindingHolder(binding)
    }

}
