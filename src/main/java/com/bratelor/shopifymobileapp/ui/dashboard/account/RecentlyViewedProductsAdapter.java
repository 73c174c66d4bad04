/*
 * Shows up to ten recently viewed products as cards in a RecyclerView, using a square or a
 * portrait card layout chosen by the section settings. onCreateViewHolder picks the layout,
 * onBindViewHolder hands the position to the matching holder's bind, and bind fills image, title,
 * vendor, prices and sale and sold-out labels from the item and the shared settings. Each bind
 * attaches a HolderClickListener tagged with the holder kind, which calls the holder's static
 * handleClick and then the adapter's onItemClicked with the item at that position. Both holders
 * read the list, settings, display flags and language the adapter captured at construction.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBinding;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RecentlyViewedProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held as passed in, not copied; only its first ten entries are ever bound or clicked.
     */
    private ArrayList<RecentlyViewed> mList;
    private AppSectionData settings;
    /**
     * When false, every bind hides the old price and the sale label.
     */
    private final boolean isShowPrice;
    private final boolean isShowVendor;
    /**
     * Called with the clicked item; it must be non-null, since the click handlers invoke it
     * without a check.
     */
    private Function1<? super RecentlyViewed, Unit> onItemClicked;
    /**
     * Read once at construction; when null or without a sale text, the sale label keeps whatever
     * text it already had.
     */
    private final AppLanguage mLanguage;

    public RecentlyViewedProductsAdapter(Context context, ArrayList<RecentlyViewed> mList, AppSectionData settings,
            boolean isShowPrice, boolean isShowVendor, Function1<? super RecentlyViewed, Unit> onItemClicked) {
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.isShowPrice = isShowPrice;
        this.isShowVendor = isShowVendor;
        this.onItemClicked = onItemClicked;
        mLanguage = BaseApplication.Companion.getLanguage();
    }

    /**
     * Hides the struck-through old price and the sale label; every no-discount path calls it so a
     * reused card does not keep labels from an earlier item.
     */
    private void disableLabel(ItemFeaturedCollectionSlidePortraitBinding binding) {
        ViewExtKt.beGone(binding.tvOldPrice);
        ViewExtKt.beGone(binding.labelOnSale);
    }

    /**
     * Square-layout twin of the portrait overload, acting on the same two views.
     */
    private void disableLabel(ItemFeaturedCollectionSlideSquareBinding binding) {
        ViewExtKt.beGone(binding.tvOldPrice);
        ViewExtKt.beGone(binding.labelOnSale);
    }

    @Override
    public int getItemCount() {
        // Caps the count at ten: a list of 4 gives 4, a list of 15 gives 10, so positions 10 and
        // above are never bound.
        return mList.size() <= 10 ? mList.size() : 10;
    }

    /**
     * Inner, not static, so bind reads the adapter's list, settings and flags directly; kind 0 in
     * HolderClickListener routes clicks here.
     */
    public final class PortraitHolder extends RecyclerView.ViewHolder {
        private ItemFeaturedCollectionSlidePortraitBinding binding;

        public PortraitHolder(ItemFeaturedCollectionSlidePortraitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            // Reset first because holders are reused across items.
            ViewExtKt.beGone(binding.labelSoldOut);
            // The language text is the default sale label; a non-empty settings sale label
            // overrides it later for discounted items.
            if (mLanguage != null) {
                String sale = mLanguage.getSale();
                if (sale != null) {
                    binding.labelOnSale.setText(sale);
                }
            }

            // all crop
            if ("fill".equals(settings.getImageViewType())) {
                // Only the fill setting changes the scale type and preloads the placeholder; any
                // other value keeps the layout's own scale type.
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            // The list must still hold this index; it is read by the position RecyclerView passed
            // in.
            RecentlyViewed product = mList.get(position);
            String image = product.getImage();
            if (image != null) {
                RequestBuilder<Drawable> request =
                        Glide.with(context).asDrawable().load(image);
                // The placeholder shows while Glide loads. A null image shows the placeholder.
                GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), request)
                        .into(binding.ivProductImage);
            } else {
                // Clearing cancels any pending Glide request for this reused view, so an earlier
                // item's image cannot land after the placeholder is set.
                Glide.with(context).clear(binding.ivProductImage);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            String title = product.getTitle();
            if (title != null) {
                binding.tvProductTitle.setText(title);
            }

            // vendor check
            if (isShowVendor) {
                // The vendor line shows only when vendors are enabled and the vendor is neither
                // null nor empty; all other cases hide it.
                String vendor = product.getVendor();
                if (vendor != null) {
                    if (!vendor.equals("")) {
                        ViewExtKt.beVisible(binding.tvProductVendor);
                        binding.tvProductVendor.setText(product.getVendor());
                    } else ViewExtKt.beGone(binding.tvProductVendor);
                } else ViewExtKt.beGone(binding.tvProductVendor);
            } else ViewExtKt.beGone(binding.tvProductVendor);

            String currentPrice = product.getCurrentPrice();
            if (currentPrice != null) {
                // The raw string goes through the app-wide formatter here and is parsed as a
                // number in the price check below.
                binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(currentPrice));
            }

            // price check
            if (isShowPrice) {
                // Example: old "20.00" with current "15.00" shows a struck-through "20.00" and the
                // sale label; current "20.00" or "25.00", a null current price, or an old price of
                // "0", "0.0" or "0.00" hides both.
                String oldPrice = product.getOldPrice();
                if (oldPrice != null) {
                    // Zero prices are matched as exact strings, so a form like "0.000" falls
                    // through to the numeric comparison instead.
                    switch (oldPrice) {
                        case "0":
                        case "0.0":
                        case "0.00":
                            disableLabel(binding);
                            break;

                        default:
                            String newPrice = product.getCurrentPrice();
                            if (newPrice != null) {
                                // Both strings must parse as doubles; Double.parseDouble throws
                                // NumberFormatException on any other text.
                                if (Double.parseDouble(newPrice) < Double.parseDouble(oldPrice)) {
                                    ViewExtKt.beVisible(binding.tvOldPrice);
                                    TextView oldPriceView = binding.tvOldPrice;
                                    // OR-ing keeps the view's other paint flags while adding
                                    // strike-through.
                                    oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    oldPriceView.setText(BaseApplication.Companion.getFormattedPrice(oldPrice));

                                    // The label background must be a GradientDrawable or this cast
                                    // throws; the sale color must be a format Color.parseColor
                                    // accepts, such as "#RRGGBB", or it throws
                                    // IllegalArgumentException.
                                    GradientDrawable shape = (GradientDrawable) binding.labelOnSale.getBackground();
                                    String saleColor = settings.getSaleColor();
                                    if (saleColor != null && shape != null) {
                                        shape.setColor(Color.parseColor(saleColor));
                                    }

                                    // A non-empty settings label replaces the language text and is
                                    // drawn in white; a null or empty one hides the sale label
                                    // even for a discounted item.
                                    if (settings.getSaleLabel() != null && !"".equals(settings.getSaleLabel())) {
                                        String saleLabel = settings.getSaleLabel();
                                        if (saleLabel != null) {
                                            binding.labelOnSale.setText(saleLabel);
                                        }
                                        binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                                        ViewExtKt.beVisible(binding.labelOnSale);
                                    } else {
                                        ViewExtKt.beGone(binding.labelOnSale);
                                    }
                                } else {
                                    disableLabel(binding);
                                }
                            } else {
                                disableLabel(binding);
                            }
                            break;
                    }
                } else {
                    disableLabel(binding);
                }
            } else {
                disableLabel(binding);
            }

            // Sold-out styling comes only from the settings, never from the item, under the same
            // cast and color-format rules as the sale label.
            GradientDrawable soldShape = (GradientDrawable) binding.labelSoldOut.getBackground();
            String soldOutColor = settings.getSoldOutColor();
            if (soldOutColor != null && soldShape != null) {
                soldShape.setColor(Color.parseColor(soldOutColor));
            }

            String soldOutLabel = settings.getSoldOutLabel();
            if (soldOutLabel != null) {
                binding.labelSoldOut.setText(soldOutLabel);
            }
            // Sold-out wins: when that label is visible the sale label is hidden, so the two never
            // show together.
            if (binding.labelSoldOut.getVisibility() == View.VISIBLE) {
                ViewExtKt.beGone(binding.labelOnSale);
            }

            // A fresh listener per bind captures this position, replacing the listener from the
            // item this holder showed before.
            binding.getRoot().setOnClickListener(
                    new HolderClickListener(RecentlyViewedProductsAdapter.this, position, 0));
        }

        /**
         * Static entry point for HolderClickListener; the adapter is passed in explicitly rather
         * than taken from an outer instance.
         */
        public static void handleClick(RecentlyViewedProductsAdapter adapter, int position, View view) {
            onRootClicked(adapter, position, view);
        }

        private static void onRootClicked(RecentlyViewedProductsAdapter adapter, int position, View view) {
            // Looks up the item by the position captured at bind time, not the holder's current
            // position, and hands it to the callback.
            adapter.onItemClicked.invoke(adapter.mList.get(position));
        }
    }

    /**
     * Repeats PortraitHolder's bind rules step for step against the square binding; a rule changed
     * in one holder is not picked up by the other.
     */
    public final class SquareHolder extends RecyclerView.ViewHolder {
        private ItemFeaturedCollectionSlideSquareBinding binding;

        public SquareHolder(ItemFeaturedCollectionSlideSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            ViewExtKt.beGone(binding.labelSoldOut);
            if (mLanguage != null) {
                String sale = mLanguage.getSale();
                if (sale != null) {
                    binding.labelOnSale.setText(sale);
                }
            }

            // all crop
            if ("fill".equals(settings.getImageViewType())) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            // Same index rule as the portrait holder: the position comes straight from
            // RecyclerView.
            RecentlyViewed product = mList.get(position);
            String image = product.getImage();
            if (image != null) {
                RequestBuilder<Drawable> request =
                        Glide.with(context).asDrawable().load(image);
                GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), request)
                        .into(binding.ivProductImage);
            } else {
                // Cancels a pending load on the reused view before showing the placeholder.
                Glide.with(context).clear(binding.ivProductImage);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }
            String title = product.getTitle();
            if (title != null) {
                binding.tvProductTitle.setText(title);
            }

            // vendor check
            if (isShowVendor) {
                String vendor = product.getVendor();
                if (vendor != null) {
                    if (!vendor.equals("")) {
                        ViewExtKt.beVisible(binding.tvProductVendor);
                        binding.tvProductVendor.setText(product.getVendor());
                    } else ViewExtKt.beGone(binding.tvProductVendor);
                } else ViewExtKt.beGone(binding.tvProductVendor);
            } else ViewExtKt.beGone(binding.tvProductVendor);

            String currentPrice = product.getCurrentPrice();
            if (currentPrice != null) {
                binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(currentPrice));
            }

            // price check
            if (isShowPrice) {
                String oldPrice = product.getOldPrice();
                if (oldPrice != null) {
                    switch (oldPrice) {
                        case "0":
                        case "0.0":
                        case "0.00":
                            disableLabel(binding);
                            break;

                        default:
                            String newPrice = product.getCurrentPrice();
                            if (newPrice != null) {
                                // The sale is shown only when the current price is strictly lower:
                                // 9.99 against 12.50 shows it, 12.50 against 12.50 hides it.
                                if (Double.parseDouble(newPrice) < Double.parseDouble(oldPrice)) {
                                    ViewExtKt.beVisible(binding.tvOldPrice);
                                    TextView oldPriceView = binding.tvOldPrice;
                                    oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    oldPriceView.setText(BaseApplication.Companion.getFormattedPrice(oldPrice));
                                    GradientDrawable shape = (GradientDrawable) binding.labelOnSale.getBackground();
                                    String saleColor = settings.getSaleColor();
                                    if (saleColor != null && shape != null) {
                                        shape.setColor(Color.parseColor(saleColor));
                                    }
                                    // A non-empty settings label wins over the language text;
                                    // otherwise the label is hidden.
                                    if (settings.getSaleLabel() != null && !"".equals(settings.getSaleLabel())) {
                                        String saleLabel = settings.getSaleLabel();
                                        if (saleLabel != null) {
                                            binding.labelOnSale.setText(saleLabel);
                                        }
                                        binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                                        ViewExtKt.beVisible(binding.labelOnSale);
                                    } else {
                                        ViewExtKt.beGone(binding.labelOnSale);
                                    }
                                } else {
                                    disableLabel(binding);
                                }
                            } else {
                                disableLabel(binding);
                            }
                            break;
                    }
                } else {
                    disableLabel(binding);
                }
            } else {
                disableLabel(binding);
            }

            GradientDrawable soldShape = (GradientDrawable) binding.labelSoldOut.getBackground();
            String soldOutColor = settings.getSoldOutColor();
            if (soldOutColor != null && soldShape != null) {
                soldShape.setColor(Color.parseColor(soldOutColor));
            }

            String soldOutLabel = settings.getSoldOutLabel();
            if (soldOutLabel != null) {
                binding.labelSoldOut.setText(soldOutLabel);
            }
            // As in the portrait card, a visible sold-out label suppresses the sale label.
            if (binding.labelSoldOut.getVisibility() == View.VISIBLE) {
                ViewExtKt.beGone(binding.labelOnSale);
            }

            // Kind 1 routes the click to SquareHolder.handleClick.
            binding.getRoot().setOnClickListener(
                    new HolderClickListener(RecentlyViewedProductsAdapter.this, position, 1));
        }

        public static void handleClick(RecentlyViewedProductsAdapter adapter, int position, View view) {
            onRootClicked(adapter, position, view);
        }

        private static void onRootClicked(RecentlyViewedProductsAdapter adapter, int position, View view) {
            // Same lookup as the portrait handler, by the bind-time position.
            adapter.onItemClicked.invoke(adapter.mList.get(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; onCreateViewHolder creates only these two types.
        if (holder instanceof SquareHolder) {
            ((SquareHolder) holder).bind(position);
        } else if (holder instanceof PortraitHolder) {
            ((PortraitHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");
        // The layout depends only on settings, not viewType, so all cards in one adapter share a
        // shape; "square" picks the square layout, and any other value, null included, gives
        // portrait.
        if ("square".equals(settings.getProductImageType())) {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            ItemFeaturedCollectionSlideSquareBinding binding =
                    DataBindingUtil.inflate(
                            inflater,
                            R.layout.item_featured_collection_slide_square,
                            parent,
                            false
                    );
            return new SquareHolder(binding);
        } else {
            ItemFeaturedCollectionSlidePortraitBinding binding =
                    DataBindingUtil.inflate(
                            inflater,
                            R.layout.item_featured_collection_slide_portrait,
                            parent,
                            false
                    );
            return new PortraitHolder(binding);
        }
    }

}
