/*
 * Binds Product entries into carousel cards for the featured-collection section, showing no more
 * cards than maxItemVisibilityNumber. Each card gets an image through Glide, a title, a vendor
 * line when isShowVendor allows it, the formatted price, a struck-through compare-at price and a
 * sale label styled from settingsData. When the list is null or empty, or an entry is null, the
 * card gets fixed placeholder text instead, so the section keeps its shape before data arrives.
 * Taps on a real product go through handleItemClick to onItemClick, which the mask constructor
 * replaces with DefaultItemClick's no-op when the caller omits it.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionCarouselBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeaturedCollectionCarouselAdapter extends RecyclerView.Adapter<BindingHolder<
        ? extends ItemFeaturedCollectionCarouselBinding
        >> {

    /**
     * Gates only the struck-through compare-at price; the current price and the sale label below
     * are decided without it.
     */
    private final boolean isShowPrice;
    /**
     * When false, the vendor line is hidden on every real product card, while placeholder cards
     * still show it.
     */
    private final boolean isShowVendor;
    /**
     * Only the value "fill" is acted on: it switches the image to CENTER_CROP and sets the
     * placeholder before any load starts.
     */
    private String imageType;
    private Context context;
    /**
     * Upper bound on cards, and also the number of placeholder cards shown while the list is null
     * or empty.
     */
    private int maxItemVisibilityNumber;
    private final ArrayList<Product> mList;
    /**
     * Supplies the sale label text and its background colour; it is read on every bind without a
     * null check, so it must be set.
     */
    private AppSectionData settingsData;

    /**
     * Keeps the given list by reference, so items the caller adds later appear only after the
     * adapter is told to refresh.
     */
    public FeaturedCollectionCarouselAdapter(Context context, AppSectionData settingsData,
                                             int maxItemVisibilityNumber, ArrayList<Product> mList,
                                             boolean isShowPrice, boolean isShowVendor, String imageType, Function1<? super Product, Unit> onItemClick
    ) {
        this.context = context;
        this.settingsData = settingsData;
        this.maxItemVisibilityNumber = maxItemVisibilityNumber;
        this.mList = mList;
        this.isShowPrice = isShowPrice;
        this.isShowVendor = isShowVendor;
        this.imageType = imageType;
        this.onItemClick = onItemClick;
    }

    // Bit 0x80 of the mask means onItemClick was left out; a no-op click action is used then.
    public FeaturedCollectionCarouselAdapter(Context context, AppSectionData settingsData,
                                             int maxItemVisibilityNumber, ArrayList mList,
                                             boolean isShowPrice, boolean isShowVendor, String imageType, Function1 onItemClick,
                                             int defaultsMask, DefaultConstructorMarker marker
    ) {
        // Only that bit is read; every other argument is forwarded unchanged and the marker object
        // is ignored.
        this(context, settingsData, maxItemVisibilityNumber, mList, isShowPrice, isShowVendor, imageType,
                (defaultsMask & 0x80) != 0 ? DefaultItemClick.INSTANCE : onItemClick);
    }

    /**
     * Called with the tapped Product; null products never reach it because handleItemClick filters
     * them out.
     */
    private Function1<? super Product, Unit> onItemClick;

    @Override
    public int getItemCount() {
        // With a non-empty list the count is min(size, maxItemVisibilityNumber), e.g. 15 products
        // and a cap of 10 give 10, while 4 products give 4; with a null or empty list it is the
        // cap itself, giving that many placeholder cards.
        return (mList != null && !mList.isEmpty()) ? ((mList.size() > maxItemVisibilityNumber) ?
                maxItemVisibilityNumber : mList.size()) : maxItemVisibilityNumber;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemFeaturedCollectionCarouselBinding> holder, int position) {
        ItemFeaturedCollectionCarouselBinding mHolder = (ItemFeaturedCollectionCarouselBinding) holder.getBinding();
        // Intrinsics.areEqual is null-safe, so a null imageType just skips this and keeps the
        // layout's own scale type.
        if (Intrinsics.areEqual(imageType, "fill")) {
            mHolder.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mHolder.ivProductImage.setImageResource(R.drawable.place_holder);
        }
        if (mList != null) {
            if (!mList.isEmpty()) {
                // position is below getItemCount, which never exceeds the list size here, so the
                // index is in range.
                Product mData = mList.get(position);
                // The label's background drawable must be a GradientDrawable or this cast throws;
                // it is recoloured in place on each bind.
                GradientDrawable backgrounds = (GradientDrawable) mHolder.labelOnSale.getBackground();
                String saleColor = settingsData.getSaleColor();
                // parseColor accepts forms such as "#RRGGBB"; with no sale colour the background
                // keeps its previous colour.
                if (saleColor != null && backgrounds != null) {
                    backgrounds.setColor(Color.parseColor(saleColor));
                }
                mHolder.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));

                if (mData != null) {
                    //set product image
                    if (mData.getImage() != null) {
                        // Loading into the ImageView replaces any earlier Glide request on that
                        // view, so a recycled card does not later show the previous product's
                        // image.
                        RequestBuilder<Drawable> requestBuilder = Glide
                                .with(context)
                                .load(mData.getImage());
                        final RequestBuilder<Drawable> drawableRequestBuilder = GlidePlaceholderKt
                                .withPlaceholder(R.drawable.place_holder,
                                        Glide.with(context),
                                        requestBuilder);
                        drawableRequestBuilder.into(mHolder.ivProductImage);
                    } else {
                        // clear cancels any load still pending from this view's previous product
                        // before the placeholder is set; without it that load could finish later
                        // and overwrite the placeholder.
                        Glide.with(context).clear(mHolder.ivProductImage);
                        mHolder.ivProductImage.setImageResource(R.drawable.place_holder);
                    }

                    //set product title
                    if (mData.getTitle() != null) {
                        mHolder.tvProductTitle.setText(mData.getTitle());
                    }

                    //set vendor
                    if (isShowVendor) {
                        // The vendor line is shown only when the flag is on and the vendor is
                        // non-null and non-empty; every other case hides it.
                        if (mData.getVendor() != null) {
                            if (!Intrinsics.areEqual(mData.getVendor(), "")) {
                                ViewExtKt.beVisible(mHolder.tvProductVendor);
                                mHolder.tvProductVendor.setText(mData.getVendor());
                            } else {
                                ViewExtKt.beGone(mHolder.tvProductVendor);
                            }
                        } else {
                            ViewExtKt.beGone(mHolder.tvProductVendor);
                        }
                    } else {
                        ViewExtKt.beGone(mHolder.tvProductVendor);
                    }


                    //set price
                    if (mData.getPrice() != null && !Intrinsics.areEqual(mData.getPrice(), "")) {
                        mHolder.tvCurrentPrice.setText(
                                BaseApplication.Companion.getFormattedPrice(mData.getPrice()));
                    }
                    if (isShowPrice && mData.getCompareAtPrice() != null && !Intrinsics.areEqual(mData.getCompareAtPrice(), "")) {
                        //show old price
                        TextView tvOldPrice = mHolder.tvOldPrice;
                        // OR-ing the flag keeps any paint flags already set and is harmless when
                        // the view is rebound with the flag already on.
                        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(mData.getCompareAtPrice()));
                        if (mData.getPrice() != null && !Intrinsics.areEqual(mData.getPrice(), "")) {
                            // The old price stays visible only when it is greater: compare-at
                            // "20.00" with price "15.00" shows it, while "15.00" with "15.00", or
                            // a missing price, hides it.
                            if (Double.parseDouble(mData.getCompareAtPrice()) > Double.parseDouble(mData.getPrice())) {
                                ViewExtKt.beVisible(mHolder.tvOldPrice);
                            } else {
                                ViewExtKt.beGone(mHolder.tvOldPrice);
                            }
                        } else {
                            ViewExtKt.beGone(mHolder.tvOldPrice);
                        }
                    } else {
                        // With the flag off or no compare-at price, both the old price and the
                        // sale label are hidden here.
                        ViewExtKt.beGone(mHolder.tvOldPrice);
                        //  hide sale lobel
                        ViewExtKt.beGone(mHolder.labelOnSale);
                    }

                    // This runs after the price block. Whenever both price strings are present, it
                    // decides the sale label and overrides what happened above, regardless of
                    // isShowPrice; otherwise the label is hidden.
                    ViewExtKt.beGone(mHolder.labelOnSale);
                    if (mData.getCompareAtPrice() != null) {
                        String dataComparePrice = mData.getCompareAtPrice();
                        String dataPrice = mData.getPrice();
                        if (dataPrice != null && !Intrinsics.areEqual(dataComparePrice, "") && !Intrinsics.areEqual(dataPrice, "")) {
                            // For compare-at "29.99" and price "19.99" the label shows
                            // settingsData's sale label text, or stays hidden if that text is
                            // null; equal or lower compare-at values keep it hidden.
                            if (Float.parseFloat(dataComparePrice) > Float.parseFloat(dataPrice)) {
                                //  sale lobel visible
                                String saleLobel = settingsData.getSaleLabel();
                                if (saleLobel == null) {
                                    ViewExtKt.beGone(mHolder.labelOnSale);

                                } else {
                                    mHolder.labelOnSale.setText(saleLobel);
                                    ViewExtKt.beVisible(mHolder.labelOnSale);
                                }
                            } else {
                                //  hide sale lobel
                                ViewExtKt.beGone(mHolder.labelOnSale);
                            }
                        }
                    }
                } else {
                    // show default content menu
                    ViewExtKt.beVisible(mHolder.tvProductTitle);
                    // A null entry gets the same placeholder card as an empty list, with the sale
                    // label falling back to "Sale".
                    ViewExtKt.beVisible(mHolder.tvProductVendor);
                    ViewExtKt.beVisible(mHolder.tvCurrentPrice);
                    ViewExtKt.beVisible(mHolder.labelOnSale);

                    // default lobel
                    String saleLobel = settingsData.getSaleLabel();
                    if (saleLobel == null) {
                        mHolder.labelOnSale.setText("Sale");
                    } else {
                        mHolder.labelOnSale.setText(saleLobel);
                    }
                    //off price hide
                    ViewExtKt.beGone(mHolder.tvOldPrice);
                    //product title
                    mHolder.tvProductTitle.setText("Product Title");
                    //vendor
                    mHolder.tvProductVendor.setText("Product Vendor");
                    //current price
                    mHolder.tvCurrentPrice.setText("$0.00");
                }

                // The listener is replaced on every bind so it captures the product now bound to
                // this holder; for a null entry handleItemClick drops the tap.
                mHolder.getRoot().setOnClickListener(view -> handleItemClick(mData, this, view));
            } else {
                // show default content menu
                ViewExtKt.beVisible(mHolder.tvProductTitle);
                // Reached for an empty list, where getItemCount still returns the cap, so each of
                // those positions shows this card; no click listener is set in this branch.
                ViewExtKt.beVisible(mHolder.tvProductVendor);
                ViewExtKt.beVisible(mHolder.tvCurrentPrice);
                ViewExtKt.beVisible(mHolder.labelOnSale);

                // default lobel
                String saleLobel = settingsData.getSaleLabel();
                if (saleLobel == null) {
                    mHolder.labelOnSale.setText("Sale");
                } else {
                    mHolder.labelOnSale.setText(saleLobel);
                }
                //off price hide
                ViewExtKt.beGone(mHolder.tvOldPrice);
                //product title
                mHolder.tvProductTitle.setText("Product Title");
                //vendor
                mHolder.tvProductVendor.setText("Product Vendor");
                //current price
                mHolder.tvCurrentPrice.setText("$0.00");
            }
        } else {
            // show default content menu
            ViewExtKt.beVisible(mHolder.tvProductTitle);
            // A null list gets the same placeholder card.
            ViewExtKt.beVisible(mHolder.tvProductVendor);
            ViewExtKt.beVisible(mHolder.tvCurrentPrice);
            ViewExtKt.beVisible(mHolder.labelOnSale);

            // default lobel
            String saleLobel = settingsData.getSaleLabel();
            if (saleLobel == null) {
                mHolder.labelOnSale.setText("Sale");
            } else {
                mHolder.labelOnSale.setText(saleLobel);
            }
            //off price hide
            ViewExtKt.beGone(mHolder.tvOldPrice);
            //product title
            mHolder.tvProductTitle.setText("Product Title");
            //vendor
            mHolder.tvProductVendor.setText("Product Vendor");
            //current price
            mHolder.tvCurrentPrice.setText("$0.00");
        }
    }

    /**
     * The view argument is not read; a null product makes the tap do nothing, otherwise the
     * adapter's current onItemClick receives it.
     */
    public static void handleItemClick(Product product, FeaturedCollectionCarouselAdapter adapter, View view) {
        if (product != null) {
            adapter.onItemClick.invoke(product);
        }
    }

    @Override
    public BindingHolder<ItemFeaturedCollectionCarouselBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the carousel item layout for parent; the returned binding is wrapped so
        // onBindViewHolder can read it back through getBinding.
        ItemFeaturedCollectionCarouselBinding binding = (ItemFeaturedCollectionCarouselBinding) BindingInflater.inflate(parent,
                "parent", R.layout.item_featured_collection_carousel, parent, false,
                "inflate(\n               \u2026      false\n            )");
        return new BindingHolder<>(binding);
    }
}
