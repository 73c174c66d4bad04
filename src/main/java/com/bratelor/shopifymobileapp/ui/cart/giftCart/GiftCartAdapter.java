/*
 * Feeds the gift dialog's list with one row per free-gift motivator. Each row shows a title built
 * from the offer type or from the product and variant names, an optional choice-limit line, and a
 * nested list of gifts drawn by GiftsVariantsAdapter. The motivator list and click callback are
 * taken once at construction and read on every bind. A product tap in a nested list is reported to
 * the dialog's callback with this row's position, so the caller knows both the motivator and the
 * gift variant.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftCart;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftCartBinding;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import java.util.ArrayList;

public final class GiftCartAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends AdapterGiftCartBinding>> {
    private ArrayList<FreeGiftMotivator> motivators;
    private GiftCartDialog.ClickCallBack clickCallBack;

    public GiftCartAdapter(ArrayList<FreeGiftMotivator> motivators,
                           GiftCartDialog.ClickCallBack clickCallBack) {
        super();
        this.motivators = motivators;
        this.clickCallBack = clickCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows, so the adapter can be built before
        // any motivators are loaded.
        ArrayList<FreeGiftMotivator> arrayList = motivators;
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                ArrayList<FreeGiftMotivator> arrayList2 = motivators;
                return arrayList2.size();
            }
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<? extends AdapterGiftCartBinding> holder,
                                 int position) {
        ArrayList<FreeGiftMotivator> arrayList = motivators;
        Object obj = arrayList.get(position);
        FreeGiftMotivator freeGiftMotivator = (FreeGiftMotivator) obj;
        String str;
        String str2;
        // The literal comes first in equals, so a null offer type falls into the product branch
        // rather than throwing.
        if ("base_on_cart_total".equals(freeGiftMotivator.getOfferType())) {
            str2 = "cart";
        } else {
            // For example, product "Mug" with variant "Large" gives "Mug Large". A null or empty
            // variant gives just "Mug", with no trailing space.
            String productTitle = freeGiftMotivator.getProductTitle();
            str = "";
            if (freeGiftMotivator.getVariantTitle() != null) {
                CharSequence variantTitle = freeGiftMotivator.getVariantTitle();
                if (variantTitle.length() > 0) {
                    str = " " + freeGiftMotivator.getVariantTitle();
                }
            }
            str2 = productTitle + str;
        }
        holder.getBinding().tvTitle.setText("Free it along with " + str2);
        HulkTextView tvDescription = holder.getBinding().tvDescription;
        // Holders are recycled, so the description is hidden on every bind and shown again only
        // for rows that need it. Otherwise a previous row's text could stay visible.
        ViewExtKt.beGone(tvDescription);
        if (!"all".equals(freeGiftMotivator.getFreeProductsAddToCart())) {
            HulkTextView hulkTextView = holder.getBinding().tvDescription;
            StringBuilder sb = new StringBuilder();
            sb.append("You can choose minimum ");
            sb.append(freeGiftMotivator.getMinimumChoice());
            sb.append(" maximum ");
            sb.append(freeGiftMotivator.getMaximumChoice());
            hulkTextView.setText(sb.toString());
            HulkTextView hulkTextView2 = holder.getBinding().tvDescription;
            ViewExtKt.beVisible(hulkTextView2);
        }
        // The nested list has its animations disabled and gets a new layout manager and adapter on
        // each bind, so a recycled row never keeps the previous motivator's gifts.
        holder.getBinding().rvGifts.setAnimation(null);
        holder.getBinding().rvGifts.setLayoutAnimation(null);
        holder.getBinding().rvGifts.setItemAnimator(null);
        holder.getBinding().rvGifts
                .setLayoutManager(new LinearLayoutManager(holder.getBinding().getRoot().getContext()));
        holder.getBinding().rvGifts
                .setAdapter(new GiftsVariantsAdapter(freeGiftMotivator, freeGiftMotivator.getFreeGifts(),
                        new GiftCartDialog.ClickCallBack() {
                            @Override
                            public void clickAddToCart() {
                            }

                            // The nested adapter's main_pos is ignored and replaced by this row's
                            // position, which the dialog uses to find the motivator.
                            // clickAddToCart from the nested list is not passed on.
                            @Override
                            public void clickProduct(int main_pos, int variant_pos) {
                                clickCallBack.clickProduct(position, variant_pos);
                            }
                        }));
    }

    @Override
    public BindingHolder<AdapterGiftCartBinding> onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {
        // Inflates the row layout through BindingInflater and wraps the binding in a
        // BindingHolder, so onBindViewHolder can reach tvTitle, tvDescription and rvGifts.
        AdapterGiftCartBinding binding =
                (AdapterGiftCartBinding) BindingInflater.inflate(parent, "parent", R.layout.adapter_gift_cart, parent,
        false, "inflate(inflater, R.layo\u2026gift_cart, parent, false)");
        return new BindingHolder<>(binding);
    }
}
