/*
 * Binds a list of free-gift cart items to RecyclerView rows. Each row shows the product image, the
 * title and the variant when present, plus the fixed text "Free Gift" as its price. A click on the
 * row opens the product and a click on the delete icon removes it. Both clicks go through
 * FreeGiftClickListener into the adapter's static handlers, which invoke the function callbacks
 * given at construction. The adapter keeps the caller's list reference and never changes or
 * notifies it, so the callback owner must update the list and notify the adapter.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemFreeCartBinding;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FreeGiftCartAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemFreeCartBinding>> {

    private final Context context;
    /**
     * The same list object the caller passed in. Caller changes appear on the next bind, once the
     * adapter has been notified.
     */
    private final ArrayList<CartModel> cartProductList;
    private final Function1<CartModel, Unit> onOpenProduct;
    private final Function2<CartModel, Integer, Unit> onRemoveProduct;

    public FreeGiftCartAdapter(Context context, ArrayList<CartModel> cartProductList,
                               Function1<? super CartModel, Unit> onOpenProduct,
                               Function2<? super CartModel, ? super Integer, Unit> onRemoveProduct) {
        super();
        this.context = context;
        this.cartProductList = cartProductList;
        // The unchecked casts narrow the wildcard types. These fields only ever receive CartModel
        // items and Integer positions from this class.
        this.onOpenProduct = (Function1<CartModel, Unit>) onOpenProduct;
        this.onRemoveProduct = (Function2<CartModel, Integer, Unit>) onRemoveProduct;
    }

    /**
     * Constructor for callers that leave out callbacks. Bit 4 of mask swaps in the no-op open
     * action and bit 8 the no-op remove action. For example, mask 12 uses both defaults and mask 8
     * only the remove default. Other bits and the marker have no effect.
     */
    public FreeGiftCartAdapter(Context context, ArrayList cartProductList, Function1 onOpenProduct,
                               Function2 onRemoveProduct, int mask, DefaultConstructorMarker marker) {
        this(context, cartProductList, (mask & 4) != 0 ? DefaultOpenProductAction.INSTANCE : onOpenProduct,
                (mask & 8) != 0 ? DefaultRemoveProductAction.INSTANCE : onRemoveProduct);
    }

    @Override
    public BindingHolder<ItemFreeCartBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFreeCartBinding binding = (ItemFreeCartBinding) BindingInflater.inflate(parent, "parent",
                R.layout.item_free_cart, parent, false,
                "inflate(inflater, R.layo\u2026free_cart, parent, false)");
        // Each holder wraps one new binding. RecyclerView reuses holders, so onBindViewHolder must
        // reset every view it may have changed for an earlier item.
        return new BindingHolder<>(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemFreeCartBinding> holder, final int position) {
        // position indexes the list directly and must be below getItemCount().
        CartModel product = cartProductList.get(position);

        String imageUrl = product.getProductImage();
        // A null URL starts no image load, so the image view is cleared instead.
        if (imageUrl != null) {
            // Loads the URL center-cropped.
            RequestBuilder<Drawable> transitionalBuilder = (RequestBuilder<Drawable>) Glide.with(context).asDrawable().load(imageUrl).centerCrop();
            // Passes that request, together with R.drawable.place_holder, through withPlaceholder
            // and loads the result into ivProductImage.
            RequestBuilder<Drawable> requestBuilder = GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), transitionalBuilder);
            requestBuilder.into(holder.getBinding().ivProductImage);
        } else {
            // On a reused row this removes the earlier item's image, which would otherwise stay
            // visible.
            Glide.with(context).clear(holder.getBinding().ivProductImage);
        }

        String title = product.getProductTitle();
        // unit works as a flag. It stays null only when the title is null, and that is the one
        // case where the title is hidden.
        Unit unit = null;
        if (title != null) {
            holder.getBinding().tvProductTitle.setText(title);
            // Set to VISIBLE explicitly because a reused row may have had this view hidden by
            // beGone.
            holder.getBinding().tvProductTitle.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            HulkTextView tvProductTitle = holder.getBinding().tvProductTitle;
            ViewExtKt.beGone(tvProductTitle);
        }

        // The flag is reset so the variant check below does not see the title's result.
        unit = null;
        String variantTitle = product.getProVariantTitle();
        if (variantTitle != null) {
            // An empty variant or "Default Title" is hidden. For example, a product whose only
            // variant is "Default Title" shows just its title, while "Red / L" is shown.
            if (!variantTitle.equals("") && !variantTitle.equals("Default Title")) {
                holder.getBinding().tvProductVariant.setText(variantTitle);
                holder.getBinding().tvProductVariant.setVisibility(View.VISIBLE);
            } else {
                HulkTextView tvProductVariant = holder.getBinding().tvProductVariant;
                ViewExtKt.beGone(tvProductVariant);
            }
            // Set whenever the variant is non-null, whichever branch ran, so the check below
            // handles only a null variant.
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            HulkTextView tvProductVariant = holder.getBinding().tvProductVariant;
            ViewExtKt.beGone(tvProductVariant);
        }

        // A literal text, which is what the SetTextI18n suppression on this method covers.
        holder.getBinding().tvProductPrice.setText("Free Gift");
        // Both listeners capture the position at bind time. After any item is removed, the list
        // must be rebound (notified) so that clicks reach the right item.
        holder.getBinding().getRoot().setOnClickListener(new FreeGiftClickListener(this, position, 0));
        // Action 1 sends this click to the remove handler.
        holder.getBinding().ivDeleteItem.setOnClickListener(new FreeGiftClickListener(this, position, 1));
    }

    public static void handleOpenProduct(FreeGiftCartAdapter adapter, int position, View view) {
        openProduct(adapter, position, view);
    }

    public static void handleRemoveProduct(FreeGiftCartAdapter adapter, int position, View view) {
        removeProduct(adapter, position, view);
    }

    private static void openProduct(FreeGiftCartAdapter adapter, int position, View view) {
        // Looks the item up again at click time, so it gets whatever is at that index now.
        adapter.onOpenProduct.invoke(adapter.cartProductList.get(position));
    }

    private static void removeProduct(FreeGiftCartAdapter adapter, int position, View view) {
        // The callback receives the item and its bind-time position together.
        adapter.onRemoveProduct.invoke(adapter.cartProductList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the count follows the caller's list.
        return cartProductList.size();
    }
}
