/*
 * Renders a row of product cards: at most maxItemVisibilityNumber entries of mList, or that many
 * sample cards when the list is null or empty. onCreateViewHolder picks one of two data-bound
 * layouts from productImageType. onBindViewHolder then hands the position to that holder's bind,
 * which fills the image, title, vendor, price, a struck-through compare-at price and a sale badge.
 * Both holders run identical logic against their own binding classes and read the outer adapter's
 * fields directly: context for Glide, settingsData for the sale colour and label, and the display
 * flags. A tap on a card with a real product goes to the onItemClick function passed at
 * construction.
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
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The generic ViewHolder type lets one adapter return either holder class; onBindViewHolder
 * narrows it back with instanceof.
 */
public final class FeaturedCollectionSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Caps the number of cards shown when there is data. When there is none, it is the exact number
    * of sample cards, so getItemCount uses it in both roles.
    */
   private int maxItemVisibilityNumber;
   /**
    * May be null, and its entries may be null; a null entry renders as a sample card.
    */
   private final ArrayList<Product> mList;
   /**
    * Gates only the struck-through compare-at price; the sale badge block in bind is not gated by
    * it.
    */
   private final boolean isShowPrice;
   /**
    * When off, the vendor line is hidden on every bound product.
    */
   private final boolean isShowVendor;
   /**
    * Called with the tapped product, which is never null when it is called; no method in this
    * class reassigns it.
    */
   private Function1<? super Product, Unit> onItemClick;
   /**
    * Used only as the Glide context for image loads and clears.
    */
   private Context context;
   /**
    * Supplies the sale badge's background colour string and its label text.
    */
   private AppSectionData settingsData;
   /**
    * Only the value "fill" changes anything: it switches the product image to CENTER_CROP.
    */
   private String imageType;
   /**
    * Read in onCreateViewHolder for every new holder to choose its layout.
    */
   private String productImageType;

   public FeaturedCollectionSliderAdapter(
      Context context,
      AppSectionData settingsData,
      int
         maxItemVisibilityNumber,
      ArrayList<Product> mList,
      boolean isShowPrice,
      boolean isShowVendor,
      String imageType,
      String productImageType,
      Function1<? super Product, Unit> onItemClick
   ) {
      super();
      // Only these three arguments are null-checked and throw on null; mList, imageType and
      // productImageType may be null.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(settingsData, "settingsData");
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      this.context = context;
      this.settingsData = settingsData;
      this.maxItemVisibilityNumber = maxItemVisibilityNumber;
      // Stored by reference, not copied, so getItemCount and bind read whatever the caller's list
      // holds at that moment.
      this.mList = mList;
      this.isShowPrice = isShowPrice;
      this.isShowVendor = isShowVendor;
      this.imageType = imageType;
      this.productImageType = productImageType;
      this.onItemClick = onItemClick;
   }

   @Override
   public int getItemCount() {
      // With data, the count is the smaller of the list size and the cap, so it never exceeds the
      // entries that exist. Without data, the cap itself is the count. Examples with a cap of 5: 7
      // products give 5, 3 products give 3, and a null or empty list gives 5 sample cards.
      return (this.mList != null && !this.mList.isEmpty())
         ? (this.mList.size() > this.maxItemVisibilityNumber ? this.maxItemVisibilityNumber : this.mList.size())
         : this.maxItemVisibilityNumber;
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // onCreateViewHolder only ever creates these two holder kinds, so exactly one branch runs.
      if (holder instanceof PortraitTypeHolder) {
         ((PortraitTypeHolder)holder).bind(position);
      } else if (holder instanceof SquareTypeHolder) {
         ((SquareTypeHolder)holder).bind(position);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored: every holder this adapter creates uses the same layout, chosen by
      // productImageType.
      LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");
      RecyclerView.ViewHolder holder;
      ViewDataBinding binding;
      // areEqual is null-safe, so a null productImageType, like any value other than "square",
      // falls through to the portrait layout.
      if (Intrinsics.areEqual(productImageType, "square")) {
         binding = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_slide_square, parent, false);
         // Fails fast if data binding returned null for the inflated layout.
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …  false\n                )");
         holder = new SquareTypeHolder((ItemFeaturedCollectionSlideSquareBinding)binding);
      } else {
         binding = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_slide_portrait, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …  false\n                )");
         holder = new PortraitTypeHolder((ItemFeaturedCollectionSlidePortraitBinding)binding);
      }

      return holder;
   }

   // Default-argument constructor: bit 8 of the mask means onItemClick was omitted.
   public FeaturedCollectionSliderAdapter(
      Context context,
      AppSectionData settingsData,
      int maxItemVisibilityNumber,
      ArrayList mList,
      boolean isShowPrice,
      boolean isShowVendor,
      String imageType,
      String productImageType,
      Function1 onItemClick,
      int defaultsMask,
      DefaultConstructorMarker marker
   ) {
      // Every other argument is passed through as given, whatever the mask holds. A set 256 bit
      // swaps in the shared no-op listener even when a non-null listener was passed.
      this(context, settingsData, maxItemVisibilityNumber, mList, isShowPrice, isShowVendor, imageType, productImageType,
         (defaultsMask & 256) != 0 ? DefaultItemClickListener.INSTANCE : onItemClick);
   }

   public final class PortraitTypeHolder extends RecyclerView.ViewHolder {
      private ItemFeaturedCollectionSlidePortraitBinding binding;

      public PortraitTypeHolder(ItemFeaturedCollectionSlidePortraitBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      @SuppressLint("SetTextI18n")
      public final void bind(int position) {
         // With "fill", the image view is cropped to fill and reset to the placeholder before any
         // load starts; with any other imageType, the scale type is left unchanged.
         if (Intrinsics.areEqual(FeaturedCollectionSliderAdapter.this.imageType, "fill")) {
            this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
         }

         // With a non-empty list, getItemCount is min(size, cap), so position stays below size and
         // get(position) is in range.
         if (FeaturedCollectionSliderAdapter.this.mList != null && !FeaturedCollectionSliderAdapter.this.mList.isEmpty()) {
            Product product = (Product)FeaturedCollectionSliderAdapter.this.mList.get(position);
            // An entry can itself be null; that case falls to the sample-content branch below.
            if (product != null) {
               if (product.getImage() != null) {
                  FeaturedCollectionSliderAdapter adapter = FeaturedCollectionSliderAdapter.this;
                  // This request goes with the place_holder drawable and a second RequestManager
                  // to withPlaceholder, and the result loads into ivProductImage.
                  RequestBuilder<Drawable> request = Glide.with(adapter.context).load(product.getImage());
                  GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(adapter.context), request).into(this.binding.ivProductImage);
               } else {
                  // Clearing cancels any Glide load still pending for this reused view, so an
                  // older image cannot replace the placeholder set next.
                  Glide.with(FeaturedCollectionSliderAdapter.this.context).clear(this.binding.ivProductImage);
                  this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
               }

               if (product.getTitle() != null) {
                  this.binding.tvProductTitle.setText((CharSequence)product.getTitle());
               }

               // With isShowVendor on, an empty or null vendor hides the view. With it off, the view
               // is always hidden.
               if (FeaturedCollectionSliderAdapter.this.isShowVendor) {
                  String vendor = product.getVendor();
                  if (vendor != null) {
                     if (!Intrinsics.areEqual(vendor, "")) {
                        HulkTextView tvProductVendor = this.binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                        ViewExtKt.beVisible((View)tvProductVendor);
                        this.binding.tvProductVendor.setText((CharSequence)product.getVendor());
                     } else {
                        HulkTextView tvProductVendor = this.binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                        ViewExtKt.beGone((View)tvProductVendor);
                     }
                  } else {
                     ViewExtKt.beGone((View)this.binding.tvProductVendor);
                  }
               } else {
                  HulkTextView tvProductVendor = this.binding.tvProductVendor;
                  Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                  ViewExtKt.beGone((View)tvProductVendor);
               }

               // A null or empty price leaves tvCurrentPrice untouched; otherwise its text comes
               // from getFormattedPrice.
               String price = product.getPrice();
               if (price != null && !Intrinsics.areEqual(price, "")) {
                  this.binding.tvCurrentPrice.setText((CharSequence)BaseApplication.Companion.getFormattedPrice(price));
               }

               // The old price shows only when isShowPrice is on, the compare-at price is
               // non-empty, and the current price parses strictly lower. Its text and
               // strike-through are set even when the view ends up hidden.
               if (FeaturedCollectionSliderAdapter.this.isShowPrice && product.getCompareAtPrice() != null
                  && !Intrinsics.areEqual(product.getCompareAtPrice(), "")) {
                  TextView oldPrice = this.binding.tvOldPrice;
                  // 16 = strike-through paint flag
                  oldPrice.setPaintFlags(oldPrice.getPaintFlags() | 16);
                  String compareAtPrice = product.getCompareAtPrice();
                  // This check cannot fail, because the enclosing condition already ruled out
                  // null.
                  Intrinsics.checkNotNull(compareAtPrice);
                  oldPrice.setText((CharSequence)BaseApplication.Companion.getFormattedPrice(compareAtPrice));
                  if (product.getPrice() != null && !Intrinsics.areEqual(product.getPrice(), "")) {
                     String compareText = product.getCompareAtPrice();
                     // Both strings are parsed as doubles, and a string parseDouble cannot read
                     // throws NumberFormatException out of bind. Example: compare-at "20.00" and
                     // price "15.00" give 20.0 > 15.0, so the old price shows; equal values hide
                     // it.
                     Double comparePrice = compareText == null ? null : Double.parseDouble(compareText);
                     Intrinsics.checkNotNull(comparePrice);
                     double compareValue = comparePrice;
                     String priceText = product.getPrice();
                     Double currentPrice = priceText == null ? null : Double.parseDouble(priceText);
                     Intrinsics.checkNotNull(currentPrice);
                     if (compareValue > currentPrice) {
                        HulkTextView tvOldPrice = this.binding.tvOldPrice;
                        Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                        ViewExtKt.beVisible((View)tvOldPrice);
                     } else {
                        HulkTextView tvOldPrice = this.binding.tvOldPrice;
                        Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                        ViewExtKt.beGone((View)tvOldPrice);
                     }
                  } else {
                     // With no current price to compare against, the old price stays hidden
                     // although its text was already set.
                     HulkTextView tvOldPrice = this.binding.tvOldPrice;
                     Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                     ViewExtKt.beGone((View)tvOldPrice);
                  }
               } else {
                  // Without isShowPrice or a compare-at price, both the old price and the badge
                  // are hidden here. The badge block below still decides the badge again from the
                  // prices alone.
                  HulkTextView tvOldPrice = this.binding.tvOldPrice;
                  Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                  ViewExtKt.beGone((View)tvOldPrice);
                  HulkTextView labelOnSale = this.binding.labelOnSale;
                  Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                  ViewExtKt.beGone((View)labelOnSale);
               }

               // The sale badge is shown when the compare-at price exceeds the current price,
               // compared as floats, and settingsData has a non-empty sale label. If the current
               // price is null or empty, the badge is hidden.
               ViewExtKt.beGone((View)this.binding.labelOnSale);
               // Hiding the badge first means every path that never reaches beVisible ends hidden,
               // including a null or empty compare-at price.
               String compareAtPrice = product.getCompareAtPrice();
               if (compareAtPrice != null) {
                  FeaturedCollectionSliderAdapter adapter = FeaturedCollectionSliderAdapter.this;
                  String currentPrice = product.getPrice();
                  if (currentPrice != null && !Intrinsics.areEqual(compareAtPrice, "") && !Intrinsics.areEqual(currentPrice, "")) {
                     // Example: "19.99" against "14.99" parses to 19.99f > 14.99f, so the label
                     // check runs. A string parseFloat cannot read throws NumberFormatException.
                     if (Float.parseFloat(compareAtPrice) > Float.parseFloat(currentPrice)) {
                        // A null background casts to null, and only the recolouring is skipped.
                        // Color.parseColor throws IllegalArgumentException for a colour string it
                        // cannot read.
                        GradientDrawable background = (GradientDrawable)this.binding.labelOnSale.getBackground();
                        String saleColor = adapter.settingsData.getSaleColor();
                        if (saleColor != null && background != null) {
                           background.setColor(Color.parseColor(saleColor));
                        }

                        if (adapter.settingsData.getSaleLabel() != null && !Intrinsics.areEqual(adapter.settingsData.getSaleLabel(), "")) {
                           String label = adapter.settingsData.getSaleLabel();
                           if (label != null) {
                              this.binding.labelOnSale.setText((CharSequence)label);
                           }

                           // The text is always white; the configured sale colour only tints the
                           // background.
                           this.binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                           HulkTextView labelOnSale = this.binding.labelOnSale;
                           Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                           ViewExtKt.beVisible((View)labelOnSale);
                        } else {
                           HulkTextView labelOnSale = this.binding.labelOnSale;
                           Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                           ViewExtKt.beGone((View)labelOnSale);
                        }
                     } else {
                        HulkTextView labelOnSale = this.binding.labelOnSale;
                        Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                        ViewExtKt.beGone((View)labelOnSale);
                     }
                  }
               }
            } else {
               // No product at this slot: show placeholder content
               HulkTextView tvProductTitle = this.binding.tvProductTitle;
               Intrinsics.checkNotNullExpressionValue(tvProductTitle, "binding.tvProductTitle");
               ViewExtKt.beVisible((View)tvProductTitle);
               HulkTextView tvProductVendor = this.binding.tvProductVendor;
               Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
               ViewExtKt.beVisible((View)tvProductVendor);
               HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
               Intrinsics.checkNotNullExpressionValue(tvCurrentPrice, "binding.tvCurrentPrice");
               ViewExtKt.beVisible((View)tvCurrentPrice);
               HulkTextView tvOldPrice = this.binding.tvOldPrice;
               Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
               ViewExtKt.beGone((View)tvOldPrice);
               // Fixed sample strings stand in for the missing product; the price sample does not
               // go through getFormattedPrice.
               this.binding.tvProductTitle.setText((CharSequence)"Product Title");
               this.binding.tvProductVendor.setText((CharSequence)"Product Vendor");
               this.binding.tvCurrentPrice.setText((CharSequence)"$0.00");
            }

            // Set for real and null entries alike; onItemClicked drops taps whose product is null.
            // setOnClickListener replaces the listener from any earlier bind of this view.
            View root = this.binding.getRoot();
            root.setOnClickListener(view -> handleItemClick(product, FeaturedCollectionSliderAdapter.this, view));
         } else {
            // No data yet: show placeholder content
            HulkTextView tvProductTitle = this.binding.tvProductTitle;
            Intrinsics.checkNotNullExpressionValue(tvProductTitle, "binding.tvProductTitle");
            ViewExtKt.beVisible((View)tvProductTitle);
            HulkTextView tvProductVendor = this.binding.tvProductVendor;
            Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
            ViewExtKt.beVisible((View)tvProductVendor);
            HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
            Intrinsics.checkNotNullExpressionValue(tvCurrentPrice, "binding.tvCurrentPrice");
            ViewExtKt.beVisible((View)tvCurrentPrice);
            HulkTextView tvOldPrice = this.binding.tvOldPrice;
            Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
            ViewExtKt.beGone((View)tvOldPrice);
            // Every one of the maxItemVisibilityNumber positions lands here while mList is null or
            // empty, and this branch attaches no click listener.
            this.binding.tvProductTitle.setText((CharSequence)"Product Title");
            this.binding.tvProductVendor.setText((CharSequence)"Product Vendor");
            this.binding.tvCurrentPrice.setText((CharSequence)"$0.00");
         }

      }

      /**
       * Entry point for the click lambda, which captures the bound product and the outer adapter.
       */
      public static void handleItemClick(Product product, FeaturedCollectionSliderAdapter adapter, View view) {
         onItemClicked(product, adapter, view);
      }

      /**
       * this$0 names the outer adapter. Its onItemClick is read at tap time, and a null product is
       * ignored.
       */
      private static final void onItemClicked(Product product, FeaturedCollectionSliderAdapter adapter, View it) {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         if (product != null) {
            adapter.onItemClick.invoke(product);
         }

      }
   }

   /**
    * Runs the same binding steps as PortraitTypeHolder against the square layout's binding, which
    * exposes the same view names.
    */
   public final class SquareTypeHolder extends RecyclerView.ViewHolder {
      private ItemFeaturedCollectionSlideSquareBinding binding;

      public SquareTypeHolder(ItemFeaturedCollectionSlideSquareBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      @SuppressLint("SetTextI18n")
      public final void bind(int position) {
         // With "fill", the same crop and placeholder reset as in the portrait card apply here.
         if (Intrinsics.areEqual(FeaturedCollectionSliderAdapter.this.imageType, "fill")) {
            this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
         }

         // As in the portrait bind, position stays below min(size, cap), so the index is in range.
         if (FeaturedCollectionSliderAdapter.this.mList != null && !FeaturedCollectionSliderAdapter.this.mList.isEmpty()) {
            Product product = (Product)FeaturedCollectionSliderAdapter.this.mList.get(position);
            if (product != null) {
               if (product.getImage() != null) {
                  FeaturedCollectionSliderAdapter adapter = FeaturedCollectionSliderAdapter.this;
                  RequestBuilder<Drawable> request = Glide.with(adapter.context).load(product.getImage());
                  GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(adapter.context), request).into(this.binding.ivProductImage);
               } else {
                  // Pending loads are cancelled before the placeholder is shown, as in the
                  // portrait card.
                  Glide.with(FeaturedCollectionSliderAdapter.this.context).clear(this.binding.ivProductImage);
                  this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
               }

               if (product.getTitle() != null) {
                  this.binding.tvProductTitle.setText((CharSequence)product.getTitle());
               }

               // With isShowVendor on, an empty or null vendor hides the view.
               if (FeaturedCollectionSliderAdapter.this.isShowVendor) {
                  String vendor = product.getVendor();
                  if (vendor != null) {
                     if (!Intrinsics.areEqual(vendor, "")) {
                        HulkTextView tvProductVendor = this.binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                        ViewExtKt.beVisible((View)tvProductVendor);
                        this.binding.tvProductVendor.setText((CharSequence)product.getVendor());
                     } else {
                        HulkTextView tvProductVendor = this.binding.tvProductVendor;
                        Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                        ViewExtKt.beGone((View)tvProductVendor);
                     }
                  } else {
                     ViewExtKt.beGone((View)this.binding.tvProductVendor);
                  }
               } else {
                  HulkTextView tvProductVendor = this.binding.tvProductVendor;
                  Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
                  ViewExtKt.beGone((View)tvProductVendor);
               }

               // The current price uses the same getFormattedPrice call that formats the
               // struck-through compare-at price below.
               String price = product.getPrice();
               if (price != null && !Intrinsics.areEqual(price, "")) {
                  this.binding.tvCurrentPrice.setText((CharSequence)BaseApplication.Companion.getFormattedPrice(price));
               }

               // The old-price rule matches the portrait card: isShowPrice on, a non-empty
               // compare-at price, and a current price that parses strictly lower.
               if (FeaturedCollectionSliderAdapter.this.isShowPrice && product.getCompareAtPrice() != null
                  && !Intrinsics.areEqual(product.getCompareAtPrice(), "")) {
                  TextView oldPrice = this.binding.tvOldPrice;
                  // 16 = strike-through paint flag
                  oldPrice.setPaintFlags(oldPrice.getPaintFlags() | 16);
                  String compareAtPrice = product.getCompareAtPrice();
                  Intrinsics.checkNotNull(compareAtPrice);
                  oldPrice.setText((CharSequence)BaseApplication.Companion.getFormattedPrice(compareAtPrice));
                  if (product.getPrice() != null && !Intrinsics.areEqual(product.getPrice(), "")) {
                     String compareText = product.getCompareAtPrice();
                     // Example: compare-at "10" and price "10" parse to 10.0 and 10.0, the
                     // comparison is false, and the old price is hidden.
                     Double comparePrice = compareText == null ? null : Double.parseDouble(compareText);
                     Intrinsics.checkNotNull(comparePrice);
                     double compareValue = comparePrice;
                     String priceText = product.getPrice();
                     Double currentPrice = priceText == null ? null : Double.parseDouble(priceText);
                     Intrinsics.checkNotNull(currentPrice);
                     if (compareValue > currentPrice) {
                        HulkTextView tvOldPrice = this.binding.tvOldPrice;
                        Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                        ViewExtKt.beVisible((View)tvOldPrice);
                     } else {
                        HulkTextView tvOldPrice = this.binding.tvOldPrice;
                        Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                        ViewExtKt.beGone((View)tvOldPrice);
                     }
                  } else {
                     HulkTextView tvOldPrice = this.binding.tvOldPrice;
                     Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                     ViewExtKt.beGone((View)tvOldPrice);
                  }
               } else {
                  // The badge is hidden early here too, but the block after this if/else decides
                  // it again without looking at isShowPrice.
                  HulkTextView tvOldPrice = this.binding.tvOldPrice;
                  Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                  ViewExtKt.beGone((View)tvOldPrice);
                  HulkTextView labelOnSale = this.binding.labelOnSale;
                  Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                  ViewExtKt.beGone((View)labelOnSale);
               }

               // If the current price is null or empty, the badge is hidden.
               ViewExtKt.beGone((View)this.binding.labelOnSale);
               // A null compare-at price skips the whole block, so the badge stays hidden by the
               // line above.
               String compareAtPrice = product.getCompareAtPrice();
               if (compareAtPrice != null) {
                  FeaturedCollectionSliderAdapter adapter = FeaturedCollectionSliderAdapter.this;
                  String currentPrice = product.getPrice();
                  if (currentPrice != null && !Intrinsics.areEqual(compareAtPrice, "") && !Intrinsics.areEqual(currentPrice, "")) {
                     if (Float.parseFloat(compareAtPrice) > Float.parseFloat(currentPrice)) {
                        // Recolouring happens only when both the sale colour from settingsData and
                        // the background are non-null.
                        GradientDrawable background = (GradientDrawable)this.binding.labelOnSale.getBackground();
                        String saleColor = adapter.settingsData.getSaleColor();
                        if (saleColor != null && background != null) {
                           background.setColor(Color.parseColor(saleColor));
                        }

                        if (adapter.settingsData.getSaleLabel() != null && !Intrinsics.areEqual(adapter.settingsData.getSaleLabel(), "")) {
                           String label = adapter.settingsData.getSaleLabel();
                           if (label != null) {
                              this.binding.labelOnSale.setText((CharSequence)label);
                           }

                           // White text is applied before the badge becomes visible, whatever the
                           // sale colour is.
                           this.binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                           HulkTextView labelOnSale = this.binding.labelOnSale;
                           Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                           ViewExtKt.beVisible((View)labelOnSale);
                        } else {
                           HulkTextView labelOnSale = this.binding.labelOnSale;
                           Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                           ViewExtKt.beGone((View)labelOnSale);
                        }
                     } else {
                        HulkTextView labelOnSale = this.binding.labelOnSale;
                        Intrinsics.checkNotNullExpressionValue(labelOnSale, "binding.labelOnSale");
                        ViewExtKt.beGone((View)labelOnSale);
                     }
                  }
               }
            } else {
               // No product at this slot: show placeholder content
               HulkTextView tvProductTitle = this.binding.tvProductTitle;
               Intrinsics.checkNotNullExpressionValue(tvProductTitle, "binding.tvProductTitle");
               ViewExtKt.beVisible((View)tvProductTitle);
               HulkTextView tvProductVendor = this.binding.tvProductVendor;
               Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
               ViewExtKt.beVisible((View)tvProductVendor);
               HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
               Intrinsics.checkNotNullExpressionValue(tvCurrentPrice, "binding.tvCurrentPrice");
               ViewExtKt.beVisible((View)tvCurrentPrice);
               HulkTextView tvOldPrice = this.binding.tvOldPrice;
               Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
               ViewExtKt.beGone((View)tvOldPrice);
               // Same sample card as the portrait holder shows for a null entry.
               this.binding.tvProductTitle.setText((CharSequence)"Product Title");
               this.binding.tvProductVendor.setText((CharSequence)"Product Vendor");
               this.binding.tvCurrentPrice.setText((CharSequence)"$0.00");
            }

            // The listener captures this bind's product, so rebinding to another position replaces
            // it with the new product.
            View root = this.binding.getRoot();
            root.setOnClickListener(view -> handleItemClick(product, FeaturedCollectionSliderAdapter.this, view));
         } else {
            // No data yet: show placeholder content
            HulkTextView tvProductTitle = this.binding.tvProductTitle;
            Intrinsics.checkNotNullExpressionValue(tvProductTitle, "binding.tvProductTitle");
            ViewExtKt.beVisible((View)tvProductTitle);
            HulkTextView tvProductVendor = this.binding.tvProductVendor;
            Intrinsics.checkNotNullExpressionValue(tvProductVendor, "binding.tvProductVendor");
            ViewExtKt.beVisible((View)tvProductVendor);
            HulkTextView tvCurrentPrice = this.binding.tvCurrentPrice;
            Intrinsics.checkNotNullExpressionValue(tvCurrentPrice, "binding.tvCurrentPrice");
            ViewExtKt.beVisible((View)tvCurrentPrice);
            HulkTextView tvOldPrice = this.binding.tvOldPrice;
            Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
            ViewExtKt.beGone((View)tvOldPrice);
            // For an empty or null mList, only the sample strings are set, and this branch
            // attaches no click listener.
            this.binding.tvProductTitle.setText((CharSequence)"Product Title");
            this.binding.tvProductVendor.setText((CharSequence)"Product Vendor");
            this.binding.tvCurrentPrice.setText((CharSequence)"$0.00");
         }

      }

      /**
       * Static bridge from the click lambda to onItemClicked.
       */
      public static void handleItemClick(Product product, FeaturedCollectionSliderAdapter adapter, View view) {
         onItemClicked(product, adapter, view);
      }

      /**
       * Passes only a non-null product on to the outer adapter's onItemClick.
       */
      private static final void onItemClicked(Product product, FeaturedCollectionSliderAdapter adapter, View it) {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         if (product != null) {
            adapter.onItemClick.invoke(product);
         }

      }
   }
}
