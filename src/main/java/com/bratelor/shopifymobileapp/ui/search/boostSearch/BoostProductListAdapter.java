/*
 * Renders search results in a RecyclerView as product cards and reports user actions through the
 * callbacks passed to the constructor. onCreateViewHolder picks the square or portrait card layout
 * from settings.getProductImageType(). onBindViewHolder hands each position to the matching
 * holder's bind, which reads the product from mList and fills in the image, title, vendor, price,
 * sale and sold-out badges and click listeners. Wishlist state is the adapter's own list of
 * product ids; wishListedProducts replaces it and then forces a full rebind. Binding the
 * second-to-last row of a list longer than two asks the caller for more results through
 * onLoadMore.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Images;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Variants;
import com.bratelor.shopifymobileapp.repository.service.AppFeatures;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BoostProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy. Every bind and every click lambda reads it by
     * position, so whoever adds items must also call a notify method to keep getItemCount and the
     * bound rows in step.
     */
    private ArrayList<SearchProducts> mList;
    /**
     * Read on every bind and in onCreateViewHolder. Its product image type fixes one card layout
     * for all rows, and its colors and labels style the sale and sold-out badges.
     */
    private AppSectionData settings;
    private final boolean isShowPrice;
    private final boolean isShowVendor;
    /**
     * Shows the bookmark button. The portrait card also requires the app-wide wishlist option; the
     * square card does not.
     */
    private boolean showWishList;
    private Function1<? super SearchProducts, Unit> onQuickAdd;
    private Function1<? super SearchProducts, Unit> onAddToCart;
    private Function1<? super SearchProducts, Unit> onItemClicked;
    /**
     * Receives the product, whether its id was in wishList at click time, and the position
     * captured at bind.
     */
    private Function3<? super SearchProducts, ? super Boolean, ? super Integer, Unit> onItemWishListed;
    /**
     * Only ever invoked with the literal "shopifyProduct", when a row near the end is bound.
     */
    private final Function1<String, Unit> onLoadMore;
    /**
     * Product ids currently wishlisted. It starts empty, so every bookmark shows the unfilled icon
     * until wishListedProducts is first called.
     */
    private ArrayList<String> wishList;
    /**
     * Captured once at construction, so this adapter does not see a later language change.
     */
    private final AppLanguage mLanguage;

    // Bit 0x400 of i selects the default, no-op onLoadMore callback.
    public BoostProductListAdapter(Context context, ArrayList mList, AppSectionData settings, boolean showWishList, boolean isShowPrice, boolean isShowVendor, Function1 onQuickAdd, Function1 onAddToCart, Function1 onItemClicked, Function3 onItemWishListed, Function1 onLoadMore, int i, DefaultConstructorMarker marker) {
        // Every other argument is forwarded unchanged. With i = 1024 the passed onLoadMore is
        // replaced by the shared no-op DefaultOnLoadMore.INSTANCE, while with i = 0 it is kept.
        this(context, mList, settings, showWishList, isShowPrice, isShowVendor, onQuickAdd, onAddToCart, onItemClicked, onItemWishListed, (i & 1024) != 0 ? DefaultOnLoadMore.INSTANCE : onLoadMore);
    }

    public BoostProductListAdapter(Context context, ArrayList<SearchProducts> mList, AppSectionData settings, boolean showWishList, boolean isShowPrice, boolean isShowVendor, Function1<? super SearchProducts, Unit> onQuickAdd, Function1<? super SearchProducts, Unit> onAddToCart, Function1<? super SearchProducts, Unit> onItemClicked, Function3<? super SearchProducts, ? super Boolean, ? super Integer, Unit> onItemWishListed, Function1<? super String, Unit> onLoadMore) {
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.showWishList = showWishList;
        this.isShowPrice = isShowPrice;
        this.isShowVendor = isShowVendor;
        this.onQuickAdd = onQuickAdd;
        this.onAddToCart = onAddToCart;
        this.onItemClicked = onItemClicked;
        this.onItemWishListed = onItemWishListed;
        // The unchecked cast only narrows the wildcard type. It holds because this callback is
        // only invoked with a String.
        this.onLoadMore = (Function1<String, Unit>) onLoadMore;
        this.wishList = new ArrayList<>();
        this.mLanguage = BaseApplication.Companion.getLanguage();
    }

    /**
     * Hides both the struck-through old price and the sale badge when a product is not on sale or
     * its price data is incomplete, so a reused card keeps no sale styling from an earlier
     * product. There is one overload per binding class.
     */
    private final void disableLabel(ItemProductPortraitBinding binding) {
        HulkTextView hulkTextView = binding.tvOldPrice;
        ViewExtKt.beGone(hulkTextView);
        HulkTextView labelOnSale = binding.labelOnSale;
        ViewExtKt.beGone(labelOnSale);
    }

    /**
     * Same steps as the portrait overload, for the square card binding.
     */
    private final void disableLabel(ItemProductSquareBinding binding) {
        HulkTextView hulkTextView = binding.tvOldPrice;
        ViewExtKt.beGone(hulkTextView);
        HulkTextView labelOnSale = binding.labelOnSale;
        ViewExtKt.beGone(labelOnSale);
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so the row count follows any change the caller makes to mList
        // once it notifies the adapter.
        return this.mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches by holder class; onCreateViewHolder only creates these two kinds.
        if (viewHolder instanceof PortraitHolder) {
            ((PortraitHolder) viewHolder).bind(i);
        } else if (viewHolder instanceof SquareHolder) {
            ((SquareHolder) viewHolder).bind(i);
        }
        // Prefetch trigger: with 10 items, binding position 8 calls onLoadMore, and lists of two
        // or fewer never call it. Nothing records that a request was made, so rebinding that row
        // (after scrolling back or after notifyDataSetChanged) calls it again, and the callback
        // must tolerate repeats.
        if (this.mList.size() > 2 && i == this.mList.size() - 2) {
            this.onLoadMore.invoke("shopifyProduct");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder portraitHolder;
        LayoutInflater inflater = LayoutInflaterKt.getInflater(viewGroup, "parent");
        // The view type argument is ignored and every holder follows the adapter-wide image type.
        // "square" gives SquareHolder, and anything else, null included, gives PortraitHolder.
        if ("square".equals(this.settings.getProductImageType())) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            ItemProductSquareBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_product_square, viewGroup, false);
            portraitHolder = new SquareHolder(binding);
        } else {
            ItemProductPortraitBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_product_portrait, viewGroup, false);
            portraitHolder = new PortraitHolder(binding);
        }
        return portraitHolder;
    }

    /**
     * Copies the ids into the adapter's own list, so later changes to the argument have no effect;
     * a null argument makes addAll throw. notifyDataSetChanged rebinds every row so each bookmark
     * icon matches the new set.
     */
    public final void wishListedProducts(ArrayList<String> mList) {
        this.wishList.clear();
        this.wishList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Wraps one portrait card binding. Because RecyclerView reuses holders, bind sets the
     * bookmark, quick add, vendor and sold-out views visible or gone on every call instead of
     * assuming a fresh layout.
     */
    public final class PortraitHolder extends RecyclerView.ViewHolder {
        private ItemProductPortraitBinding binding;

        public PortraitHolder(ItemProductPortraitBinding itemProductPortraitBinding) {
            super(itemProductPortraitBinding.getRoot());
            this.binding = itemProductPortraitBinding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int i) {
            // Default badge text from the app language. settings.getSaleLabel() may replace it
            // further down when the product is on sale.
            AppLanguage language = BoostProductListAdapter.this.mLanguage;
            if (language != null) {
                String sale = language.getSale();
                if (sale != null) {
                    this.binding.labelOnSale.setText(sale);
                }
            }
            // Quick add visibility follows the settings flag, and its text comes from the
            // language's quick view string when one is present.
            if (BoostProductListAdapter.this.settings.isQuickView()) {
                this.binding.tvQuickAdd.setVisibility(View.VISIBLE);
                AppLanguage quickViewLanguage = BoostProductListAdapter.this.mLanguage;
                if (quickViewLanguage != null) {
                    String quickViewButton = quickViewLanguage.getQuickViewButton();
                    if (quickViewButton != null) {
                        this.binding.tvQuickAdd.setText(quickViewButton);
                    }
                }
            } else {
                this.binding.tvQuickAdd.setVisibility(View.GONE);
            }
            // Only the "fill" image mode changes the scale type. The placeholder shows until Glide
            // delivers the product image.
            if ("fill".equals(BoostProductListAdapter.this.settings.getImageViewType())) {
                this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            if (BoostProductListAdapter.this.showWishList && AppFeatures.Companion.getDisplayWishlistOption()) {
                ViewExtKt.beVisible(this.binding.fabLike);
            } else {
                ViewExtKt.beGone(this.binding.fabLike);
            }
            SearchProducts searchProducts = BoostProductListAdapter.this.mList.get(i);
            // Uses the filled icon when the id is in wishList. A configured icon string is loaded
            // through Glide with full disk caching, and the bundled drawable is shown while
            // loading and on error; without one, the bundled drawable is set directly.
            if (BoostProductListAdapter.this.wishList.contains(searchProducts.getId())) {
                String filledWishListIcon = BaseApplication.Companion.getFilledWishListIcon();
                if (filledWishListIcon != null) {
                    Glide.with(BoostProductListAdapter.this.context).asDrawable().load(filledWishListIcon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_bookmark_filled).error(R.drawable.ic_bookmark_filled).into(this.binding.fabLike);
                } else {
                    this.binding.fabLike.setImageResource(R.drawable.ic_bookmark_filled);
                }
            } else {
                String wishListIcon = BaseApplication.Companion.getWishListIcon();
                if (wishListIcon != null) {
                    Glide.with(BoostProductListAdapter.this.context).asDrawable().load(wishListIcon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_bookmark_border).error(R.drawable.ic_bookmark_border).into(this.binding.fabLike);
                } else {
                    this.binding.fabLike.setImageResource(R.drawable.ic_bookmark_border);
                }
            }
            // Membership is checked again at click time rather than taken from bind, so the flag
            // passed on reflects wishList as it is then. The product object and position are the
            // ones captured at bind.
            this.binding.fabLike.setOnClickListener(view -> {
                boolean contains = BoostProductListAdapter.this.wishList.contains(searchProducts.getId());
                BoostProductListAdapter.this.onItemWishListed.invoke(searchProducts, contains, i);
            });
            Images images = searchProducts.getImages();
            // With no images, clear cancels any pending Glide request on this reused view so an
            // earlier product's image cannot arrive here later; the placeholder is then set.
            if (images != null) {
                Glide.with(BoostProductListAdapter.this.context).load(images.get_1()).placeholder(R.drawable.place_holder).into(this.binding.ivProductImage);
            } else {
                Glide.with(BoostProductListAdapter.this.context).clear(this.binding.ivProductImage);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            String title = searchProducts.getTitle();
            if (title != null) {
                // Appends the first variant's title unless it is null or "-". For example, "Shirt"
                // with variant "Red" shows "Shirt - Red", and with variant "-" just "Shirt".
                ArrayList<Variants> variants = searchProducts.getVariants();
                Variants firstVariant = variants != null && !variants.isEmpty() ? variants.get(0) : null;
                String variantTitle = firstVariant != null ? firstVariant.getTitle() : null;
                if (!(variantTitle == null || "-".equals(variantTitle))) {
                    title = title + " - " + variantTitle;
                }
                this.binding.tvProductTitle.setText(title);
            }
            if (BoostProductListAdapter.this.isShowVendor) {
                // Objects.toString turns a null vendor into "", so the null check always passes
                // and a missing or empty vendor hides the view.
                String vendor = Objects.toString(searchProducts.getVendor(), "");
                if (vendor != null) {
                    if (!"".equals(vendor)) {
                        ViewExtKt.beVisible(this.binding.tvProductVendor);
                        this.binding.tvProductVendor.setText(searchProducts.getVendor());
                    } else {
                        ViewExtKt.beGone(this.binding.tvProductVendor);
                    }
                }
            } else {
                ViewExtKt.beGone(this.binding.tvProductVendor);
            }
            ArrayList<Variants> allVariants = searchProducts.getVariants();
            // A null variants list gives null here, and requireNonNull then throws
            // NullPointerException, so products must carry a variants list. An empty list skips
            // all price and sale handling but not the sold-out badge.
            Boolean hasVariants = allVariants != null ? Boolean.valueOf(!allVariants.isEmpty()) : null;
            Objects.requireNonNull(hasVariants);
            if (hasVariants) {
                ArrayList<Variants> priceVariants = searchProducts.getVariants();
                if (priceVariants != null) {
                    // get(0) cannot go out of range because hasVariants ensured at least one
                    // element. Only the first variant's price is shown.
                    Variants priceVariant = priceVariants.get(0);
                    if (priceVariant != null) {
                        String price = priceVariant.getPrice();
                        if (price != null) {
                            this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                        }
                    }
                }
                // With prices hidden, the sale badge and old price are always hidden; otherwise
                // the first variant's compare_at_price decides.
                if (BoostProductListAdapter.this.isShowPrice) {
                    boolean priceHandled = false;
                    ArrayList<Variants> compareVariants = searchProducts.getVariants();
                    if (compareVariants != null) {
                        Variants compareVariant = compareVariants.get(0);
                        if (compareVariant != null) {
                            String compare_at_price = compareVariant.getCompare_at_price();
                            if (compare_at_price != null) {
                                // "0", "0.0" or "0.00" means no compare price and clears the sale
                                // styling. Other spellings such as "0.000" go on to the numeric
                                // comparison.
                                if (!compare_at_price.equals("0") && !compare_at_price.equals("0.0") && !compare_at_price.equals("0.00")) {
                                    ArrayList<Variants> saleVariants = searchProducts.getVariants();
                                    if (saleVariants != null) {
                                        Variants saleVariant = saleVariants.get(0);
                                        if (saleVariant != null) {
                                            String currentPrice = saleVariant.getPrice();
                                            if (currentPrice != null) {
                                                // The product counts as on sale only when the
                                                // current price is strictly lower. Price "19.99"
                                                // with compare "24.99" shows 24.99 struck through
                                                // plus the badge, while equal prices take the else
                                                // branch. A non-numeric string makes parseDouble
                                                // throw NumberFormatException.
                                                if (Double.parseDouble(currentPrice) < Double.parseDouble(compare_at_price)) {
                                                    HulkTextView tvOldPrice = this.binding.tvOldPrice;
                                                    ViewExtKt.beVisible(tvOldPrice);
                                                    // 16 is the strike-through paint flag
                                                    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 16);
                                                    tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(compare_at_price));
                                                    // Requires the badge background to be a
                                                    // GradientDrawable. The settings color recolors it
                                                    // through Color.parseColor, which throws
                                                    // IllegalArgumentException on a malformed string.
                                                    GradientDrawable saleBackground = (GradientDrawable) this.binding.labelOnSale.getBackground();
                                                    String saleColor = BoostProductListAdapter.this.settings.getSaleColor();
                                                    if (saleColor != null && saleBackground != null) {
                                                        saleBackground.setColor(Color.parseColor(saleColor));
                                                    }
                                                    String saleLabel = BoostProductListAdapter.this.settings.getSaleLabel();
                                                    // A non-empty settings sale label replaces the
                                                    // language default and is drawn in white. An empty
                                                    // or missing label hides the badge, while the old
                                                    // price stays visible and struck through.
                                                    if (saleLabel != null && !"".equals(saleLabel)) {
                                                        String saleLabel2 = BoostProductListAdapter.this.settings.getSaleLabel();
                                                        if (saleLabel2 != null) {
                                                            this.binding.labelOnSale.setText(saleLabel2);
                                                        }
                                                        this.binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                                                        ViewExtKt.beVisible(this.binding.labelOnSale);
                                                    } else {
                                                        ViewExtKt.beGone(this.binding.labelOnSale);
                                                    }
                                                } else {
                                                    BoostProductListAdapter.this.disableLabel(this.binding);
                                                }
                                                // Set once both prices have been read, whichever way
                                                // the comparison went.
                                                priceHandled = true;
                                            }
                                        }
                                    }
                                } else {
                                    BoostProductListAdapter.this.disableLabel(this.binding);
                                    priceHandled = true;
                                }
                            }
                        }
                    }
                    // A missing variant, compare price or current price leaves priceHandled false,
                    // so the sale styling is cleared rather than left over from an earlier
                    // product.
                    if (!priceHandled) {
                        BoostProductListAdapter.this.disableLabel(this.binding);
                    }
                } else {
                    BoostProductListAdapter.this.disableLabel(this.binding);
                }
            }
            // Styled on every bind, whether or not the product has variants, from the settings
            // color and label; the same GradientDrawable and parseColor rules apply as for the
            // sale badge.
            GradientDrawable soldOutBackground = (GradientDrawable) this.binding.labelSoldOut.getBackground();
            String soldOutColor = BoostProductListAdapter.this.settings.getSoldOutColor();
            if (soldOutColor != null && soldOutBackground != null) {
                soldOutBackground.setColor(Color.parseColor(soldOutColor));
            }
            String soldOutLabel = BoostProductListAdapter.this.settings.getSoldOutLabel();
            if (soldOutLabel != null) {
                this.binding.labelSoldOut.setText(soldOutLabel);
            }
            // The sold-out badge is shown only for unavailable products.
            if (searchProducts.getAvailable()) {
                ViewExtKt.beGone(this.binding.labelSoldOut);
            } else {
                ViewExtKt.beVisible(this.binding.labelSoldOut);
            }
            // 0 is View.VISIBLE, so a sold-out product never shows the sale badge, even when it is
            // priced below its compare price.
            if (this.binding.labelSoldOut.getVisibility() == 0) {
                ViewExtKt.beGone(this.binding.labelOnSale);
            }
            // Both listeners look the product up in mList at click time using the position
            // captured at bind. The bookmark listener, by contrast, keeps the product object
            // itself.
            this.binding.tvQuickAdd.setOnClickListener(view -> BoostProductListAdapter.this.onQuickAdd.invoke(BoostProductListAdapter.this.mList.get(i)));
            this.binding.getRoot().setOnClickListener(view -> BoostProductListAdapter.this.onItemClicked.invoke(BoostProductListAdapter.this.mList.get(i)));
        }
    }

    /**
     * Square counterpart of PortraitHolder, following the same binding steps with two differences.
     * The bookmark ignores the app-wide wishlist option, and the sold-out badge is only styled and
     * toggled when the product has at least one variant.
     */
    public final class SquareHolder extends RecyclerView.ViewHolder {
        private ItemProductSquareBinding binding;

        public SquareHolder(ItemProductSquareBinding itemProductSquareBinding) {
            super(itemProductSquareBinding.getRoot());
            this.binding = itemProductSquareBinding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int i) {
            AppLanguage language = BoostProductListAdapter.this.mLanguage;
            if (language != null) {
                String sale = language.getSale();
                if (sale != null) {
                    this.binding.labelOnSale.setText(sale);
                }
            }
            if (BoostProductListAdapter.this.settings.isQuickView()) {
                this.binding.tvQuickAdd.setVisibility(View.VISIBLE);
                AppLanguage quickViewLanguage = BoostProductListAdapter.this.mLanguage;
                if (quickViewLanguage != null) {
                    String quickViewButton = quickViewLanguage.getQuickViewButton();
                    if (quickViewButton != null) {
                        this.binding.tvQuickAdd.setText(quickViewButton);
                    }
                }
            } else {
                this.binding.tvQuickAdd.setVisibility(View.GONE);
            }
            if ("fill".equals(BoostProductListAdapter.this.settings.getImageViewType())) {
                this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            // Only the adapter flag decides here; AppFeatures is not consulted.
            if (BoostProductListAdapter.this.showWishList) {
                ViewExtKt.beVisible(this.binding.fabLike);
            } else {
                ViewExtKt.beGone(this.binding.fabLike);
            }
            SearchProducts searchProducts = BoostProductListAdapter.this.mList.get(i);
            // Same icon choice as the portrait card: filled for wishlisted ids, the configured
            // icon string first, the bundled drawable otherwise.
            if (BoostProductListAdapter.this.wishList.contains(searchProducts.getId())) {
                String filledWishListIcon = BaseApplication.Companion.getFilledWishListIcon();
                if (filledWishListIcon != null) {
                    Glide.with(BoostProductListAdapter.this.context).asDrawable().load(filledWishListIcon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_bookmark_filled).error(R.drawable.ic_bookmark_filled).into(this.binding.fabLike);
                } else {
                    this.binding.fabLike.setImageResource(R.drawable.ic_bookmark_filled);
                }
            } else {
                String wishListIcon = BaseApplication.Companion.getWishListIcon();
                if (wishListIcon != null) {
                    Glide.with(BoostProductListAdapter.this.context).asDrawable().load(wishListIcon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_bookmark_border).error(R.drawable.ic_bookmark_border).into(this.binding.fabLike);
                } else {
                    this.binding.fabLike.setImageResource(R.drawable.ic_bookmark_border);
                }
            }
            // Passes the membership as it stands at click time, along with the product and
            // position captured at bind.
            this.binding.fabLike.setOnClickListener(view -> {
                boolean contains = BoostProductListAdapter.this.wishList.contains(searchProducts.getId());
                BoostProductListAdapter.this.onItemWishListed.invoke(searchProducts, contains, i);
            });
            Images images = searchProducts.getImages();
            if (images != null) {
                Glide.with(BoostProductListAdapter.this.context).load(images.get_1()).placeholder(R.drawable.place_holder).into(this.binding.ivProductImage);
            } else {
                Glide.with(BoostProductListAdapter.this.context).clear(this.binding.ivProductImage);
                this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            String title = searchProducts.getTitle();
            if (title != null) {
                // "Mug" with first variant "Large" shows "Mug - Large". A null or "-" variant
                // title, or no variants at all, leaves just "Mug".
                ArrayList<Variants> variants = searchProducts.getVariants();
                Variants firstVariant = variants != null && !variants.isEmpty() ? variants.get(0) : null;
                String variantTitle = firstVariant != null ? firstVariant.getTitle() : null;
                if (!(variantTitle == null || "-".equals(variantTitle))) {
                    title = title + " - " + variantTitle;
                }
                this.binding.tvProductTitle.setText(title);
            }
            if (BoostProductListAdapter.this.isShowVendor) {
                String vendor = Objects.toString(searchProducts.getVendor(), "");
                if (vendor != null) {
                    if (!"".equals(vendor)) {
                        ViewExtKt.beVisible(this.binding.tvProductVendor);
                        this.binding.tvProductVendor.setText(searchProducts.getVendor());
                    } else {
                        ViewExtKt.beGone(this.binding.tvProductVendor);
                    }
                }
            } else {
                ViewExtKt.beGone(this.binding.tvProductVendor);
            }
            ArrayList<Variants> allVariants = searchProducts.getVariants();
            Boolean hasVariants = allVariants != null ? Boolean.valueOf(!allVariants.isEmpty()) : null;
            // Throws NullPointerException when the variants list is null. An empty list skips
            // price, sale and sold-out handling alike.
            Objects.requireNonNull(hasVariants);
            if (hasVariants) {
                ArrayList<Variants> priceVariants = searchProducts.getVariants();
                if (priceVariants != null) {
                    Variants priceVariant = priceVariants.get(0);
                    if (priceVariant != null) {
                        String price = priceVariant.getPrice();
                        if (price != null) {
                            this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                        }
                    }
                }
                if (BoostProductListAdapter.this.isShowPrice) {
                    boolean priceHandled = false;
                    ArrayList<Variants> compareVariants = searchProducts.getVariants();
                    if (compareVariants != null) {
                        Variants compareVariant = compareVariants.get(0);
                        if (compareVariant != null) {
                            String compare_at_price = compareVariant.getCompare_at_price();
                            if (compare_at_price != null) {
                                // Compare "0.00" clears the sale styling without parsing either
                                // price.
                                if (!compare_at_price.equals("0") && !compare_at_price.equals("0.0") && !compare_at_price.equals("0.00")) {
                                    ArrayList<Variants> saleVariants = searchProducts.getVariants();
                                    if (saleVariants != null) {
                                        Variants saleVariant = saleVariants.get(0);
                                        if (saleVariant != null) {
                                            String currentPrice = saleVariant.getPrice();
                                            if (currentPrice != null) {
                                                // Price "5" with compare "8.50" gives 5.0 < 8.5, so
                                                // 8.50 shows struck through with the badge. Price
                                                // "9" against "8.50" clears both.
                                                if (Double.parseDouble(currentPrice) < Double.parseDouble(compare_at_price)) {
                                                    HulkTextView tvOldPrice = this.binding.tvOldPrice;
                                                    ViewExtKt.beVisible(tvOldPrice);
                                                    // 16 is the strike-through paint flag
                                                    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 16);
                                                    tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(compare_at_price));
                                                    GradientDrawable saleBackground = (GradientDrawable) this.binding.labelOnSale.getBackground();
                                                    String saleColor = BoostProductListAdapter.this.settings.getSaleColor();
                                                    if (saleColor != null && saleBackground != null) {
                                                        saleBackground.setColor(Color.parseColor(saleColor));
                                                    }
                                                    String saleLabel = BoostProductListAdapter.this.settings.getSaleLabel();
                                                    if (saleLabel != null && !"".equals(saleLabel)) {
                                                        String saleLabel2 = BoostProductListAdapter.this.settings.getSaleLabel();
                                                        if (saleLabel2 != null) {
                                                            this.binding.labelOnSale.setText(saleLabel2);
                                                        }
                                                        this.binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                                                        ViewExtKt.beVisible(this.binding.labelOnSale);
                                                    } else {
                                                        ViewExtKt.beGone(this.binding.labelOnSale);
                                                    }
                                                } else {
                                                    BoostProductListAdapter.this.disableLabel(this.binding);
                                                }
                                                priceHandled = true;
                                            }
                                        }
                                    }
                                } else {
                                    BoostProductListAdapter.this.disableLabel(this.binding);
                                    priceHandled = true;
                                }
                            }
                        }
                    }
                    // Incomplete price data clears the sale styling.
                    if (!priceHandled) {
                        BoostProductListAdapter.this.disableLabel(this.binding);
                    }
                } else {
                    BoostProductListAdapter.this.disableLabel(this.binding);
                }
                // This sits inside the variants branch, so the sold-out color, text and visibility
                // are only set for products with variants.
                GradientDrawable soldOutBackground = (GradientDrawable) this.binding.labelSoldOut.getBackground();
                String soldOutColor = BoostProductListAdapter.this.settings.getSoldOutColor();
                if (soldOutColor != null && soldOutBackground != null) {
                    soldOutBackground.setColor(Color.parseColor(soldOutColor));
                }
                String soldOutLabel = BoostProductListAdapter.this.settings.getSoldOutLabel();
                if (soldOutLabel != null) {
                    this.binding.labelSoldOut.setText(soldOutLabel);
                }
                if (searchProducts.getAvailable()) {
                    ViewExtKt.beGone(this.binding.labelSoldOut);
                } else {
                    ViewExtKt.beVisible(this.binding.labelSoldOut);
                }
                // A visible sold-out badge hides the sale badge.
                if (this.binding.labelSoldOut.getVisibility() == 0) {
                    ViewExtKt.beGone(this.binding.labelOnSale);
                }
            }
            // Position-based lookup at click time, the same as on the portrait card.
            this.binding.tvQuickAdd.setOnClickListener(view -> BoostProductListAdapter.this.onQuickAdd.invoke(BoostProductListAdapter.this.mList.get(i)));
            this.binding.getRoot().setOnClickListener(view -> BoostProductListAdapter.this.onItemClicked.invoke(BoostProductListAdapter.this.mList.get(i)));
        }
    }
}
