/*
 * Fills a RecyclerView grid with product cards for one home-screen section. The number of cards is
 * capped at a configured maximum, and fixed placeholder cards are shown when no product list is
 * given. onCreateViewHolder picks one of two data-binding layouts from productImageType, and
 * onBindViewHolder hands each position to that holder's bind method. Both holders read the
 * adapter's shared fields: the product list, the price and vendor flags, the image mode, and the
 * section's sale color and label. Because holders are recycled, each bind sets the visibility of
 * the views it manages again, and handleRootClick forwards only a non-null Product to the
 * onItemClick callback.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCollectionGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only as the Glide request scope when a product image is loaded or cleared.
     */
    private Context context;
    /**
     * Supplies getSaleColor for the sale label's background tint and getSaleLabel for its text;
     * either may be null, and every bind checks before using them.
     */
    private AppSectionData settingData;
    /**
     * Upper bound on the number of cards, and also the exact number of placeholder cards when
     * mList is null or empty.
     */
    private int maxItemVisibilityNumber;
    /**
     * May be null; it is stored as passed and only read here, indexed directly by adapter position
     * in bind.
     */
    private final ArrayList<Product> mList;
    /**
     * Gates only the struck-through compare-at price; the current price is set whether or not this
     * is true.
     */
    private final boolean isShowPrice;
    /**
     * When false, bind hides the vendor view on every card regardless of the product's vendor.
     */
    private final boolean isShowVendor;
    /**
     * Only the value "fill" changes the image view's scale type; any other value, including null,
     * leaves it as it was.
     */
    private String imageType;
    /**
     * Read once per created holder: "square" selects the square layout, and any other value,
     * including null, selects the portrait one.
     */
    private String productImageType;
    /**
     * Invoked from handleRootClick with a non-null Product when a bound card is tapped.
     */
    private Function1<? super Product, Unit> onItemClick;

    public FeaturedCollectionGridAdapter(Context context, AppSectionData settingData, int maxItemVisibilityNumber, ArrayList<Product> mList, boolean isShowPrice, boolean isShowVendor, String imageType, String productImageType, Function1<? super Product, Unit> onItemClick) {
        // Context, settingData and the callback are checked so that a null one fails at
        // construction; mList, imageType and productImageType are allowed to be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingData, "settingData");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.settingData = settingData;
        this.maxItemVisibilityNumber = maxItemVisibilityNumber;
        this.mList = mList;
        this.isShowPrice = isShowPrice;
        this.isShowVendor = isShowVendor;
        this.imageType = imageType;
        this.productImageType = productImageType;
        this.onItemClick = onItemClick;
    }

    // Uses a no-op click handler when bit 0x100 of the mask is set
    public FeaturedCollectionGridAdapter(Context context, AppSectionData appSectionData, int maxItemVisibilityNumber, ArrayList arrayList, boolean isShowPrice, boolean isShowVendor, String imageType, String productImageType, Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
        // Only bit 256 of the mask is tested, and every other argument is passed through
        // unchanged; for example, a mask of 0 keeps the caller's onItemClick as given.
        this(context,appSectionData,maxItemVisibilityNumber,arrayList,isShowPrice,isShowVendor,imageType,productImageType,(mask&256)!=0? new Function1<Product, Unit>() {
             @Override // kotlin.jvm.functions.Function1
             public Unit invoke(Product product) {
                 // The no-op still rejects a null product, though handleRootClick only ever
                 // invokes the callback with a non-null one.
                 Intrinsics.checkNotNullParameter(product, "it");
                 return Unit.INSTANCE;
             }
        }:onItemClick);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // For example, with a maximum of 6: a list of 3 products gives 3 cards, a list of 10 gives
        // 6, and a null or empty list gives 6 placeholder cards; a maximum of 0 gives no cards at
        // all.
        return (this.mList == null || this.mList.isEmpty() || this.mList.size() > this.maxItemVisibilityNumber) ? this.maxItemVisibilityNumber : this.mList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's class was fixed by onCreateViewHolder from productImageType; a holder of
        // any other type is left unbound.
        if (holder instanceof PortraitTypeHolder) {
            ((PortraitTypeHolder) holder).bind(position);
        } else if (holder instanceof SquareTypeHolder) {
            ((SquareTypeHolder) holder).bind(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType is ignored, so every holder this adapter creates uses the same layout.
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");
        // areEqual tolerates a null productImageType, which then falls through to the portrait
        // layout.
        if (Intrinsics.areEqual(this.productImageType, "square")) {
            // attachToParent is false because RecyclerView itself adds the item view to the
            // parent.
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_grid_square, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
            viewHolder = new SquareTypeHolder((ItemFeaturedCollectionGridSquareBinding) inflate);
        } else {
            // Portrait is the default for every productImageType other than "square".
            ViewDataBinding inflate2 = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_grid_portrait, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               …  false\n                )");
            viewHolder = new PortraitTypeHolder((ItemFeaturedCollectionGridPortraitBinding) inflate2);
        }
        return viewHolder;
    }

    public final class PortraitTypeHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for the portrait layout; bind reads and updates all of its views
         * through it.
         */
        private ItemFeaturedCollectionGridPortraitBinding binding;

        public PortraitTypeHolder(ItemFeaturedCollectionGridPortraitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Entry point for the item root's click listener
        public static void onRootClick(Product product, FeaturedCollectionGridAdapter adapter, View view) {
            handleRootClick(product, adapter, view);
        }

        /**
         * Shared by every portrait card; a null product, from a null list entry, makes the tap do
         * nothing.
         */
        private static final void handleRootClick(Product it, FeaturedCollectionGridAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            if (it != null) {
                adapter.onItemClick.invoke(it);
            }
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            // Nothing resets the scale type for other imageType values, so a recycled view that
            // was once set to CENTER_CROP keeps it.
            if (Intrinsics.areEqual(FeaturedCollectionGridAdapter.this.imageType, "fill")) {
                this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            // The sale label's background must be a GradientDrawable for this cast to succeed; a
            // null background just skips the tint.
            GradientDrawable shape = (GradientDrawable) this.binding.labelOnSale.getBackground();
            String saleColor = FeaturedCollectionGridAdapter.this.settingData.getSaleColor();
            if (saleColor != null && shape != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on anything it cannot parse.
                shape.setColor(Color.parseColor(saleColor));
            }
           this.binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
            // The double negation reduces to isEmpty, so this branch draws a placeholder card
            // whenever there are no products.
            if (FeaturedCollectionGridAdapter.this.mList == null || !(!FeaturedCollectionGridAdapter.this.mList.isEmpty())) {
                HulkTextView tvProductTitle = this.binding.tvProductTitle;
                Intrinsics.checkNotNullExpressionValue(tvProductTitle, "binding.tvProductTitle");
                ViewExtKt.beVisible(tvProductTitle);
                HulkTextView tvProductVendor = this.binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                ViewExtKt.beVisible(tvProductVendor);
                HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
                Intrinsics.checkNotNullExpressionValue(tvCurrentPrice, "binding.tvCurrentPrice");
                ViewExtKt.beVisible(tvCurrentPrice);
                // Only a missing list shows the sale label; an empty one leaves it as is
                if (FeaturedCollectionGridAdapter.this.mList == null) {
                    HulkTextView labelOnSale = this.binding.labelOnSale;
                    Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                    ViewExtKt.beVisible(labelOnSale);
                }
                HulkTextView tvOldPrice = this.binding.tvOldPrice;
                Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                ViewExtKt.beGone(tvOldPrice);
                // The placeholder texts are fixed literals, not taken from settingData.
                this.binding.tvProductTitle.setText("Product Title");
                this.binding.tvProductVendor.setText("Product Vendor");
                this.binding.tvCurrentPrice.setText("$0.00");
            } else {
                // position is always below getItemCount, which is at most mList.size() when the
                // list is non-empty, so the index is in range.
                Product product = (Product) FeaturedCollectionGridAdapter.this.mList.get(position);
                if (product != null) {
                    if (product.getImage() != null) {
                        // Glide shows the place_holder drawable until the product image has loaded
                        // into the view.
                        RequestBuilder<Drawable> request = Glide.with(FeaturedCollectionGridAdapter.this.context).load(product.getImage());
                        GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(FeaturedCollectionGridAdapter.this.context), request).into(this.binding.ivProductImage);
                    } else {
                        // Clearing cancels any request still pending on this recycled view, so an
                        // earlier product's image cannot arrive after the placeholder is set.
                        Glide.with(FeaturedCollectionGridAdapter.this.context).clear(this.binding.ivProductImage);
                        this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
                    }
                    // A null title leaves the text the recycled view last showed.
                    if (product.getTitle() != null) {
                        this.binding.tvProductTitle.setText(product.getTitle());
                    }
                    // With isShowVendor on, a null or empty vendor hides the view.
                    if (FeaturedCollectionGridAdapter.this.isShowVendor) {
                        String vendor = product.getVendor();
                        if (vendor != null) {
                            if (!Intrinsics.areEqual(vendor, "")) {
                                HulkTextView tvProductVendor2 = this.binding.tvProductVendor;
                                Intrinsics.checkNotNullExpressionValue(tvProductVendor2, "binding.tvProductVendor");
                                ViewExtKt.beVisible(tvProductVendor2);
                                this.binding.tvProductVendor.setText(product.getVendor());
                            } else {
                                HulkTextView tvProductVendor3 = this.binding.tvProductVendor;
                                Intrinsics.checkNotNullExpressionValue(tvProductVendor3, "binding.tvProductVendor");
                                ViewExtKt.beGone(tvProductVendor3);
                            }
                        } else {
                            ViewExtKt.beGone(this.binding.tvProductVendor);
                        }
                    } else {
                        HulkTextView tvProductVendor4 = this.binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tvProductVendor4, "binding.tvProductVendor");
                        ViewExtKt.beGone(tvProductVendor4);
                    }
                    // A null or empty price leaves the previous price text in place.
                    String price = product.getPrice();
                    if (price != null && !Intrinsics.areEqual(price, "")) {
                        // The raw price string goes to getFormattedPrice unparsed; here it is only
                        // checked for null and empty.
                        this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                    }
                    // The old price can show only if isShowPrice is true and compareAtPrice is a
                    // non-empty string; otherwise both the old price and the sale label are hidden
                    // here.
                    if (!FeaturedCollectionGridAdapter.this.isShowPrice || product.getCompareAtPrice() == null || Intrinsics.areEqual(product.getCompareAtPrice(), "")) {
                        HulkTextView tvOldPrice2 = this.binding.tvOldPrice;
                        Intrinsics.checkNotNullExpressionValue(tvOldPrice2, "binding.tvOldPrice");
                        ViewExtKt.beGone(tvOldPrice2);
                        HulkTextView labelTextview = this.binding.labelOnSale;
                        Intrinsics.checkNotNullExpressionValue(labelTextview, "binding.labelOnSale");
                        ViewExtKt.beGone(labelTextview);
                    } else {
                        TextView oldPriceView = this.binding.tvOldPrice;
                        // ORing in flag 16 adds strike-through while keeping any paint flags
                        // already set on the view.
                        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 16);
                        BaseApplication.Companion companion = BaseApplication.Companion;
                        String compareAtPrice = product.getCompareAtPrice();
                        Intrinsics.checkNotNull(compareAtPrice);
                        oldPriceView.setText(companion.getFormattedPrice(compareAtPrice));
                        if (product.getPrice() != null && !Intrinsics.areEqual(product.getPrice(), "")) {
                            String compareAtPrice2 = product.getCompareAtPrice();
                            // Both strings are parsed as doubles, so a non-numeric price throws
                            // NumberFormatException; for example, "25.00" against "19.99" gives
                            // 25.0 > 19.99 and the old price is shown.
                            Double compareAtPriceDouble = compareAtPrice2 == null ? null : Double.valueOf(Double.parseDouble(compareAtPrice2));
                            Intrinsics.checkNotNull(compareAtPriceDouble);
                            double compareAtPriceValue = ((Number) compareAtPriceDouble).doubleValue();
                            String price2 = product.getPrice();
                            Double priceDouble = price2 == null ? null : Double.valueOf(Double.parseDouble(price2));
                            Intrinsics.checkNotNull(priceDouble);
                            double productPriceValue = ((Number) priceDouble).doubleValue();
                            if (compareAtPriceValue > productPriceValue) {
                                HulkTextView tvOldPrice3 = this.binding.tvOldPrice;
                                Intrinsics.checkNotNullExpressionValue(tvOldPrice3, "binding.tvOldPrice");
                                ViewExtKt.beVisible(tvOldPrice3);
                            } else {
                                HulkTextView tvOldPrice4 = this.binding.tvOldPrice;
                                Intrinsics.checkNotNullExpressionValue(tvOldPrice4, "binding.tvOldPrice");
                                ViewExtKt.beGone(tvOldPrice4);
                            }
                        } else {
                            // With no current price, the old price text is still set but the view
                            // stays hidden.
                            HulkTextView tvOldPrice5 = this.binding.tvOldPrice;
                            Intrinsics.checkNotNullExpressionValue(tvOldPrice5, "binding.tvOldPrice");
                            ViewExtKt.beGone(tvOldPrice5);
                        }
                    }
                    // This block decides the sale label apart from isShowPrice. It can make the
                    // label visible again after it was hidden above. It hides the label when
                    // either price is empty.
                    ViewExtKt.beGone(this.binding.labelOnSale);
                    String compareAtPrice3 = product.getCompareAtPrice();
                    if (compareAtPrice3 != null) {
                        HulkTextView labelOnSale = this.binding.labelOnSale;
                        FeaturedCollectionGridAdapter adapter = FeaturedCollectionGridAdapter.this;
                        String productPrice = product.getPrice();
                        if (productPrice != null && !Intrinsics.areEqual(compareAtPrice3, "") && !Intrinsics.areEqual(productPrice, "")) {
                            // The label uses a float comparison: a compareAtPrice of "30" and a
                            // price of "24.5" show the label, while "20" and "20" hide it, as does
                            // any compareAtPrice at or below the price.
                            if (Float.parseFloat(compareAtPrice3) > Float.parseFloat(productPrice)) {
                                String saleLabel = adapter.settingData.getSaleLabel();
                                // Unlike the square placeholders, this path has no fallback text,
                                // so a null saleLabel hides the label.
                                if (saleLabel != null) {
                                    labelOnSale.setText(saleLabel);
                                    Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                                    ViewExtKt.beVisible(labelOnSale);
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                                    ViewExtKt.beGone(labelOnSale);
                                }
                            } else {
                                HulkTextView labelTextview2 = this.binding.labelOnSale;
                                Intrinsics.checkNotNullExpressionValue(labelTextview2, "binding.labelOnSale");
                                ViewExtKt.beGone(labelTextview2);
                            }
                        }
                    }
                } else {
                    // A null list entry gets the same placeholder texts as an empty list, but the
                    // sale label's visibility is not changed here.
                    HulkTextView tvProductTitle2 = this.binding.tvProductTitle;
                    Intrinsics.checkNotNullExpressionValue(tvProductTitle2, "binding.tvProductTitle");
                    ViewExtKt.beVisible(tvProductTitle2);
                    HulkTextView tvProductVendor5 = this.binding.tvProductVendor;
                    Intrinsics.checkNotNullExpressionValue(tvProductVendor5, "binding.tvProductVendor");
                    ViewExtKt.beVisible(tvProductVendor5);
                    HulkTextView tvCurrentPrice2 = this.binding.tvCurrentPrice;
                    Intrinsics.checkNotNullExpressionValue(tvCurrentPrice2, "binding.tvCurrentPrice");
                    ViewExtKt.beVisible(tvCurrentPrice2);
                    HulkTextView tvOldPrice6 = this.binding.tvOldPrice;
                    Intrinsics.checkNotNullExpressionValue(tvOldPrice6, "binding.tvOldPrice");
                    ViewExtKt.beGone(tvOldPrice6);
                    this.binding.tvProductTitle.setText("Product Title");
                    this.binding.tvProductVendor.setText("Product Vendor");
                    this.binding.tvCurrentPrice.setText("$0.00");
                }
                // The listener is set only on this non-empty-list path, so placeholder cards drawn
                // from a null or empty list get no new listener.
                View root = this.binding.getRoot();
                FeaturedCollectionGridAdapter adapter = FeaturedCollectionGridAdapter.this;
                // The product passed in may be null, and the holder is identified by the constant
                // 0.
                root.setOnClickListener(new GiftCodeApplyListener(product,adapter,0));
            }
        }
    }

    public final class SquareTypeHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for the square layout, with the same view ids as the portrait
         * binding.
         */
        private ItemFeaturedCollectionGridSquareBinding binding;

        public SquareTypeHolder(ItemFeaturedCollectionGridSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Entry point for the item root's click listener
        public static void onRootClick(Product product, FeaturedCollectionGridAdapter adapter, View view) {
            handleRootClick(product, adapter, view);
        }

        /**
         * Same rule as the portrait holder: a tap invokes onItemClick only when the card's product
         * is non-null.
         */
        private static final void handleRootClick(Product it, FeaturedCollectionGridAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            if (it != null) {
                adapter.onItemClick.invoke(it);
            }
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            // As in the portrait holder, only "fill" switches the scale type, and a recycled view
            // keeps CENTER_CROP afterwards.
            if (Intrinsics.areEqual(FeaturedCollectionGridAdapter.this.imageType, "fill")) {
                this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            // The tint changes the background drawable of the label in place, and a null saleColor
            // leaves its existing color.
            GradientDrawable shape = (GradientDrawable) this.binding.labelOnSale.getBackground();
            String saleColor = FeaturedCollectionGridAdapter.this.settingData.getSaleColor();
            if (saleColor != null && shape != null) {
                shape.setColor(Color.parseColor(saleColor));
            }
            this.binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
            // The placeholder path is taken for both a null and an empty product list.
            if (FeaturedCollectionGridAdapter.this.mList == null || !(!FeaturedCollectionGridAdapter.this.mList.isEmpty())) {
                HulkTextView tvProductTitle = this.binding.tvProductTitle;
                Intrinsics.checkNotNullExpressionValue(tvProductTitle, "binding.tvProductTitle");
                ViewExtKt.beVisible(tvProductTitle);
                HulkTextView tvProductVendor = this.binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                ViewExtKt.beVisible(tvProductVendor);
                HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
                Intrinsics.checkNotNullExpressionValue(tvCurrentPrice, "binding.tvCurrentPrice");
                ViewExtKt.beVisible(tvCurrentPrice);
                // Square placeholders always show the sale label, unlike the portrait placeholders
                // for an empty list.
                HulkTextView labelOnSale = this.binding.labelOnSale;
                Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                ViewExtKt.beVisible(labelOnSale);
                String saleLabel = FeaturedCollectionGridAdapter.this.settingData.getSaleLabel();
                if (saleLabel != null) {
                    this.binding.labelOnSale.setText(saleLabel);
                } else {
                    // "Sale" is the fallback text when the section has no sale label configured.
                    this.binding.labelOnSale.setText("Sale");
                }
                HulkTextView tvOldPrice = this.binding.tvOldPrice;
                Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                ViewExtKt.beGone(tvOldPrice);
                this.binding.tvProductTitle.setText("Product Title");
                this.binding.tvProductVendor.setText("Product Vendor");
                this.binding.tvCurrentPrice.setText("$0.00");
            } else {
                // The list entry itself may be null; that case is handled in the else branch
                // below.
                Product product = (Product) FeaturedCollectionGridAdapter.this.mList.get(position);
                if (product != null) {
                    if (product.getImage() != null) {
                        RequestBuilder<Drawable> request = Glide.with(FeaturedCollectionGridAdapter.this.context).load(product.getImage());
                        GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(FeaturedCollectionGridAdapter.this.context), request).into(this.binding.ivProductImage);
                    } else {
                        // Clearing stops an in-flight load for a previous product before the
                        // placeholder is shown.
                        Glide.with(FeaturedCollectionGridAdapter.this.context).clear(this.binding.ivProductImage);
                        this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
                    }
                    if (product.getTitle() != null) {
                        this.binding.tvProductTitle.setText(product.getTitle());
                    }
                    // With isShowVendor on, both a null and an empty vendor hide the vendor view;
                    // only a non-empty vendor is shown.
                    if (FeaturedCollectionGridAdapter.this.isShowVendor) {
                        String vendor = product.getVendor();
                        if (vendor != null) {
                            if (!Intrinsics.areEqual(vendor, "")) {
                                HulkTextView tvProductVendor2 = this.binding.tvProductVendor;
                                Intrinsics.checkNotNullExpressionValue(tvProductVendor2, "binding.tvProductVendor");
                                ViewExtKt.beVisible(tvProductVendor2);
                                this.binding.tvProductVendor.setText(product.getVendor());
                            } else {
                                HulkTextView tvProductVendor3 = this.binding.tvProductVendor;
                                Intrinsics.checkNotNullExpressionValue(tvProductVendor3, "binding.tvProductVendor");
                                ViewExtKt.beGone(tvProductVendor3);
                            }
                        } else {
                            ViewExtKt.beGone(this.binding.tvProductVendor);
                        }
                    } else {
                        HulkTextView tvProductVendor4 = this.binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tvProductVendor4, "binding.tvProductVendor");
                        ViewExtKt.beGone(tvProductVendor4);
                    }
                    String price = product.getPrice();
                    // A null or empty price keeps whatever price text the recycled view last held.
                    if (price != null && !Intrinsics.areEqual(price, "")) {
                        this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                    }
                    // isShowPrice and a non-empty compareAtPrice are both needed before the old
                    // price is even considered.
                    if (!FeaturedCollectionGridAdapter.this.isShowPrice || product.getCompareAtPrice() == null || Intrinsics.areEqual(product.getCompareAtPrice(), "")) {
                        HulkTextView tvOldPrice2 = this.binding.tvOldPrice;
                        Intrinsics.checkNotNullExpressionValue(tvOldPrice2, "binding.tvOldPrice");
                        ViewExtKt.beGone(tvOldPrice2);
                        HulkTextView labelTextview = this.binding.labelOnSale;
                        Intrinsics.checkNotNullExpressionValue(labelTextview, "binding.labelOnSale");
                        ViewExtKt.beGone(labelTextview);
                    } else {
                        TextView oldPriceView = this.binding.tvOldPrice;
                        // Paint flag 16 strikes the old price through and leaves the other flags
                        // intact.
                        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 16);
                        BaseApplication.Companion companion = BaseApplication.Companion;
                        String compareAtPrice = product.getCompareAtPrice();
                        Intrinsics.checkNotNull(compareAtPrice);
                        oldPriceView.setText(companion.getFormattedPrice(compareAtPrice));
                        if (product.getPrice() != null && !Intrinsics.areEqual(product.getPrice(), "")) {
                            String compareAtPrice2 = product.getCompareAtPrice();
                            // For example, a compareAtPrice of "49.90" against a price of "39.90"
                            // parses to 49.9 > 39.9, so the old price becomes visible; equal
                            // values hide it.
                            Double compareAtPriceDouble = compareAtPrice2 == null ? null : Double.valueOf(Double.parseDouble(compareAtPrice2));
                            Intrinsics.checkNotNull(compareAtPriceDouble);
                            double compareAtPriceValue = ((Number) compareAtPriceDouble).doubleValue();
                            String price2 = product.getPrice();
                            Double priceDouble = price2 == null ? null : Double.valueOf(Double.parseDouble(price2));
                            Intrinsics.checkNotNull(priceDouble);
                            double productPriceValue = ((Number) priceDouble).doubleValue();
                            if (compareAtPriceValue > productPriceValue) {
                                HulkTextView tvOldPrice3 = this.binding.tvOldPrice;
                                Intrinsics.checkNotNullExpressionValue(tvOldPrice3, "binding.tvOldPrice");
                                ViewExtKt.beVisible(tvOldPrice3);
                            } else {
                                HulkTextView tvOldPrice4 = this.binding.tvOldPrice;
                                Intrinsics.checkNotNullExpressionValue(tvOldPrice4, "binding.tvOldPrice");
                                ViewExtKt.beGone(tvOldPrice4);
                            }
                        } else {
                            // An empty current price hides the old price even though its text was
                            // already set.
                            HulkTextView tvOldPrice5 = this.binding.tvOldPrice;
                            Intrinsics.checkNotNullExpressionValue(tvOldPrice5, "binding.tvOldPrice");
                            ViewExtKt.beGone(tvOldPrice5);
                        }
                    }
                    // The label is hidden first, so it ends up visible only when the comparison
                    // below shows it.
                    ViewExtKt.beGone(this.binding.labelOnSale);
                    String compareAtPrice3 = product.getCompareAtPrice();
                    if (compareAtPrice3 != null) {
                        HulkTextView labelOnSale = this.binding.labelOnSale;
                        FeaturedCollectionGridAdapter adapter = FeaturedCollectionGridAdapter.this;
                        String productPrice = product.getPrice();
                        if (productPrice != null && !Intrinsics.areEqual(compareAtPrice3, "") && !Intrinsics.areEqual(productPrice, "")) {
                            // A compareAtPrice or price that is not a number makes
                            // Float.parseFloat throw NumberFormatException during bind.
                            if (Float.parseFloat(compareAtPrice3) > Float.parseFloat(productPrice)) {
                                String saleLabel = adapter.settingData.getSaleLabel();
                                // A null saleLabel hides the label here, whereas the placeholder
                                // paths fall back to "Sale".
                                if (saleLabel != null) {
                                    labelOnSale.setText(saleLabel);
                                    Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                                    ViewExtKt.beVisible(labelOnSale);
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                                    ViewExtKt.beGone(labelOnSale);
                                }
                            } else {
                                HulkTextView labelTextview2 = this.binding.labelOnSale;
                                Intrinsics.checkNotNullExpressionValue(labelTextview2, "binding.labelOnSale");
                                ViewExtKt.beGone(labelTextview2);
                            }
                        }
                    }
                } else {
                    // A null product is drawn as a placeholder card, including the sale label with
                    // "Sale" as the fallback text.
                    HulkTextView tvProductTitle2 = this.binding.tvProductTitle;
                    Intrinsics.checkNotNullExpressionValue(tvProductTitle2, "binding.tvProductTitle");
                    ViewExtKt.beVisible(tvProductTitle2);
                    HulkTextView tvProductVendor5 = this.binding.tvProductVendor;
                    Intrinsics.checkNotNullExpressionValue(tvProductVendor5, "binding.tvProductVendor");
                    ViewExtKt.beVisible(tvProductVendor5);
                    HulkTextView tvCurrentPrice2 = this.binding.tvCurrentPrice;
                    Intrinsics.checkNotNullExpressionValue(tvCurrentPrice2, "binding.tvCurrentPrice");
                    ViewExtKt.beVisible(tvCurrentPrice2);
                    HulkTextView labelOnSale2 = this.binding.labelOnSale;
                    Intrinsics.checkNotNullExpressionValue(labelOnSale2, "binding.labelOnSale");
                    ViewExtKt.beVisible(labelOnSale2);
                    String saleLabel2 = FeaturedCollectionGridAdapter.this.settingData.getSaleLabel();
                    if (saleLabel2 != null) {
                        this.binding.labelOnSale.setText(saleLabel2);
                    } else {
                        this.binding.labelOnSale.setText("Sale");
                    }
                    HulkTextView tvOldPrice6 = this.binding.tvOldPrice;
                    Intrinsics.checkNotNullExpressionValue(tvOldPrice6, "binding.tvOldPrice");
                    ViewExtKt.beGone(tvOldPrice6);
                    this.binding.tvProductTitle.setText("Product Title");
                    this.binding.tvProductVendor.setText("Product Vendor");
                    this.binding.tvCurrentPrice.setText("$0.00");
                }
                // The square holder sets its listener only in this branch, so placeholder cards
                // from a missing or empty list get none.
                View root = this.binding.getRoot();
                FeaturedCollectionGridAdapter adapter = FeaturedCollectionGridAdapter.this;
                // The constant 1 here identifies the square holder, where the portrait holder
                // passes 0.
                root.setOnClickListener(new GiftCodeApplyListener(product,adapter,1));
            }
        }
    }
}
