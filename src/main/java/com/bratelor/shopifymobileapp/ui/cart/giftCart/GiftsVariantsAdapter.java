/*
 * Displays free-gift entries in a RecyclerView, one row per FreeGifts item, and turns row taps
 * into a product-selection callback. Each bind fills the title, variant text, Glide image and
 * checkbox from the entry at that position, then attaches fresh click listeners for the row and
 * its checkbox. The motivator is shared by all rows: when its autoAdd flag is set, checkboxes are
 * hidden and row taps reach no callback. The checkbox handler replays a click on the row root, so
 * a checkbox tap runs whatever the row's listener does. The list and the motivator are held by
 * reference and never modified here.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftCart;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftsVariantsBinding;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts;
import com.bratelor.shopifymobileapp.ui.address.MultiTargetClickListener;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.address.adapters.ItemClickListener;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;

public final class GiftsVariantsAdapter extends RecyclerView.Adapter<BindingHolder<? extends AdapterGiftsVariantsBinding>> {
    private FreeGiftMotivator freeProductMotivator;
    private GiftCartDialog.ClickCallBack clickCallBack;
    private ArrayList<FreeGifts> FreeGifts;

    public GiftsVariantsAdapter(FreeGiftMotivator freeProductMotivator, ArrayList<FreeGifts> FreeGifts, GiftCartDialog.ClickCallBack clickCallBack) {
        Intrinsics.checkNotNullParameter(clickCallBack, "clickCallBack");
        this.freeProductMotivator = freeProductMotivator;
        this.FreeGifts = FreeGifts;
        this.clickCallBack = clickCallBack;
    }

    /**
     * Default-arguments constructor: bit 0 of mask replaces the motivator with null and bit 1
     * replaces the list; the marker is ignored. For mask 3 both are null, so getItemCount returns
     * 0 and row taps reach no callback.
     */
    public GiftsVariantsAdapter(FreeGiftMotivator freeProductMotivator, ArrayList FreeGifts, GiftCartDialog.ClickCallBack clickCallBack, int mask, DefaultConstructorMarker paymentDialogCancelListener) {
        this((mask & 1) != 0 ? null : freeProductMotivator, (mask & 2) != 0 ? null : FreeGifts, clickCallBack);
    }

    // Entry points used by the item and checkbox click listeners.
    public static void onItemClicked(GiftsVariantsAdapter adapter, int position, View view) {
        handleGiftClick(adapter, position, view);
    }

    public static void onCheckBoxClicked(BindingHolder holder, View view) {
        handleCheckboxClick(holder, view);
    }

    /**
     * Calls clickProduct(0, position) only when a motivator exists and its autoAdd is false; with
     * no motivator, taps are ignored. The view argument is unused.
     */
    private static final void handleGiftClick(GiftsVariantsAdapter giftsVariantsAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(giftsVariantsAdapter, "this$0");
        FreeGiftMotivator freeGiftMotivator = giftsVariantsAdapter.freeProductMotivator;
        if (freeGiftMotivator != null) {
            Intrinsics.checkNotNull(freeGiftMotivator);
            if (!freeGiftMotivator.getAutoAdd()) {
                giftsVariantsAdapter.clickCallBack.clickProduct(0, position);
            }
        }
    }

    /**
     * Clicks the row root so that a checkbox tap follows the row's path. The toggled state is not
     * stored back in the list; the next bind resets it from isChecked.
     */
    private static final void handleCheckboxClick(BindingHolder bindingHolder, View view) {
        Intrinsics.checkNotNullParameter(bindingHolder, "$holder");
        bindingHolder.getBinding().getRoot().performClick();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with no list onBindViewHolder is never asked to index
        // into it.
        ArrayList<FreeGifts> arrayList = this.FreeGifts;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            if (!arrayList.isEmpty()) {
                ArrayList<FreeGifts> arrayList2 = this.FreeGifts;
                Intrinsics.checkNotNull(arrayList2);
                return arrayList2.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends AdapterGiftsVariantsBinding> bindingHolder, final int position) {
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        bindingHolder.getBinding().tvProductTitle.setText(this.FreeGifts.get(position).getProductTitle());
        TextView textView = bindingHolder.getBinding().tvProductVariant;
        ArrayList<FreeGifts> arrayList = this.FreeGifts;
        Intrinsics.checkNotNull(arrayList);
        // Dummy entries show an empty variant line instead of their variant title.
        textView.setText(arrayList.get(position).isDummy() ? "" : this.FreeGifts.get(position).getVariantTitle());
        RequestManager requestManager = Glide.with(bindingHolder.getBinding().getRoot().getContext());
        ArrayList<FreeGifts> arrayList2 = this.FreeGifts;
        Intrinsics.checkNotNull(arrayList2);
        // Loads the entry's original image with both source and transformed data cached on disk,
        // shows the place_holder drawable as a thumbnail until the full image arrives, and crops
        // it to fill the view.
        requestManager.load(arrayList2.get(position).getOriginalSrc()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(Glide.with(bindingHolder.getBinding().getRoot().getContext()).load(R.drawable.place_holder)).centerCrop().into(bindingHolder.getBinding().ivProductImage);
        CheckBox checkBox = bindingHolder.getBinding().cbSelect;
        ArrayList<FreeGifts> arrayList3 = this.FreeGifts;
        Intrinsics.checkNotNull(arrayList3);
        checkBox.setChecked(arrayList3.get(position).isChecked());
        CheckBox checkBox2 = bindingHolder.getBinding().cbSelect;
        Intrinsics.checkNotNullExpressionValue(checkBox2, "holder.binding.cbSelect");
        // Made visible on every bind before the autoAdd check, because a recycled holder may
        // arrive with its checkbox gone.
        ViewExtKt.beVisible(checkBox2);
        FreeGiftMotivator freeGiftMotivator2 = this.freeProductMotivator;
        if (freeGiftMotivator2 != null) {
            Intrinsics.checkNotNull(freeGiftMotivator2);
            if (freeGiftMotivator2.getAutoAdd()) {
                CheckBox checkBox3 = bindingHolder.getBinding().cbSelect;
                Intrinsics.checkNotNullExpressionValue(checkBox3, "holder.binding.cbSelect");
                ViewExtKt.beGone(checkBox3);
            }
        }
        // New listeners on each bind carry the position bound here and replace those left from the
        // holder's previous item.
        bindingHolder.getBinding().getRoot().setOnClickListener(new ItemClickListener(this, position));
        bindingHolder.getBinding().cbSelect.setOnClickListener(new MultiTargetClickListener(bindingHolder));
    }

    @Override
    public BindingHolder<AdapterGiftsVariantsBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the view itself.
        AdapterGiftsVariantsBinding inflate = (AdapterGiftsVariantsBinding) BindingInflater.inflateBinding(viewGroup, "parent", R.layout.adapter_gifts_variants, viewGroup, false, "inflate(inflater, R.layo\u2026_variants, parent, false)");
        return new BindingHolder<>(inflate);
    }
}
