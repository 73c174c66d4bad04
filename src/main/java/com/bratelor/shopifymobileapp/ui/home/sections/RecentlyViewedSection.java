/*
 * Builds one home-screen section that lists recently viewed products in one of three layouts:
 * slider, gallery carousel, or a two-column grid as the default. The layout is chosen by the
 * section data's list pattern. showRecentlyViewedProducts must run first: it inflates and attaches
 * the layout, creates only the adapter for that pattern, wires the buttons and starts observing
 * the repository for the current store. Each emission refills the shared productsList and trims
 * it, then refreshSectionVisibility shows or hides the section and notifies the active adapter.
 * Buttons open the recent-views screen with the section title, and item taps open product detail
 * by product id.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.views.HorizontalMarginItemDecoration;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionRecentlyViewedBinding;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.home.adapters.RecentViewsCarouselAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.RecentViewsGridAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.RecentViewsSliderAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.recentViews.RecentViewsActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Section for handling and displaying recently viewed products
 */
public final class RecentlyViewedSection {
/**
 * Serves as the launcher for new screens, the source of dimension resources and the lifecycle
 * owner passed to the repository observation.
 */
private final AppCompatActivity context;
private final LayoutInflater inflater;
/**
 * Container that receives the inflated section root; every call to showRecentlyViewedProducts
 * appends one more root to it.
 */
private final LinearLayout mainView;

// Adapters for different display types
private RecentViewsGridAdapter gridAdapter;
/**
 * Only the adapter matching listPattern is created in showRecentlyViewedProducts, so the other two
 * stay null, which is why setUpRecentlyViewedProducts null-checks them.
 */
private RecentViewsSliderAdapter sliderAdapter;
private RecentViewsCarouselAdapter carouselAdapter;

// Storage for product data
private ArrayList<RecentlyViewed> productsList = new ArrayList<>();
/**
 * Read once in the constructor; its first entry's data becomes settingsData, which is handed to
 * whichever adapter is built.
 */
private ArrayList<AppSection> collectionSetting;
private AppSectionData settingsData;

// Binding for section layout
private SectionRecentlyViewedBinding sectionBinding;

// Section specifications
private String listPattern;
/**
 * Taken from the section's items-per-row value and may be null; it is passed to the adapters,
 * while the observer reads the same value again to cap the list length.
 */
private Integer itemToDisplay;

public RecentlyViewedSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView) {
  this.context = context;
  this.inflater = inflater;
  this.mainView = mainView;
  this.collectionSetting = BaseApplication.Companion.getCollectionPage();
}

/**
 * Handles click events for the grid view more button
 */
void onGridViewMoreClick(AppSectionData data, View view) {
  navigateToRecentViewsActivity(data.getTitle());
}

/**
 * Updates section visibility based on product availability
 */
void refreshSectionVisibility() {
  // An empty list hides the whole section; a non-empty list shows it again in its inner layout.
  if (!productsList.isEmpty()) {
    ViewExtKt.beVisible(sectionBinding.mainLayout);
    // Re-runs the layout switch on every refresh, so the inner layout for listPattern is shown and
    // its adapter redrawn after each data change.
    setUpRecentlyViewedProducts();
  } else {
    ViewExtKt.beGone(sectionBinding.mainLayout);
  }
}

/**
 * Handles click events for slider view all button
 */
void onSliderViewAllClick(AppSectionData data, View view) {
  navigateToRecentViewsActivity(data.getTitle());
}

/**
 * Handles click events for carousel view all button
 */
void onCarouselViewAllClick(AppSectionData data, View view) {
  navigateToRecentViewsActivity(data.getTitle());
}

/**
 * Applies visual transformation to carousel items
 */
private static void applyCarouselPageTransform(float pageOffset, View page, float pageWidth) {
  // As the page transformer calls it, pageOffset receives the summed margin and pageWidth receives
  // the page position, so a page at position 1 with a 40px margin shifts left by 40px.
  page.setTranslationX(-pageOffset * pageWidth);
  // Height shrinks by a quarter per unit of position: position 0 keeps scale 1.0, while position 1
  // or -1 gives 0.75.
  page.setScaleY(1.0F - Math.abs(pageWidth) * 0.25F);
}

private void navigateToRecentViewsActivity(String screenTitle) {
  // The section title is sent as the "screenName" extra and may be null when the section has no
  // title.
  context.startActivity(
    new Intent(context, RecentViewsActivity.class).putExtra("screenName", screenTitle)
  );
}

/**
 * Configures and updates the display for recently viewed products
 */
private void setUpRecentlyViewedProducts() {
  // Uses the same string tests as showRecentlyViewedProducts, so any other pattern, including
  // null, lands in the grid branch, where gridAdapter was built.
  if ("slider".equals(listPattern)) {
    // Configure slider view display
    ViewExtKt.beVisible(sectionBinding.sliderLayout.mainLayout);
    ViewExtKt.beGone(sectionBinding.carouselLayout.mainLayout);
    ViewExtKt.beGone(sectionBinding.gridLayout.mainLayout);
    if (sliderAdapter != null) sliderAdapter.notifyDataSetChanged();
  } else if ("gallery_carousel".equals(listPattern)) {
    // Configure carousel view display and initialize position
    ViewExtKt.beGone(sectionBinding.gridLayout.mainLayout);
    ViewExtKt.beGone(sectionBinding.sliderLayout.mainLayout);
    ViewExtKt.beVisible(sectionBinding.carouselLayout.mainLayout);

    if (carouselAdapter != null) carouselAdapter.notifyDataSetChanged();
    // Starts the pager on the second item only when there are at least two; with a single product
    // it stays on index 0.
    if (!productsList.isEmpty() && productsList.size() > 1) {
      sectionBinding.carouselLayout.slideList.setCurrentItem(1);
    }
  } else {
    // Configure grid view display
    ViewExtKt.beGone(sectionBinding.sliderLayout.mainLayout);
    ViewExtKt.beGone(sectionBinding.carouselLayout.mainLayout);
    ViewExtKt.beVisible(sectionBinding.gridLayout.mainLayout);
    if (gridAdapter != null) gridAdapter.notifyDataSetChanged();
  }
}

/**
 * Initializes and displays the recently viewed products section
 */
public void showRecentlyViewedProducts(AppSectionData sectionData, RecentlyViewedProductsContract recentlyViewedRepository) {
  // Inflates without a parent and then appends the root, so the section appears after whatever
  // mainView already holds.
  sectionBinding = SectionRecentlyViewedBinding.inflate(inflater);
  mainView.addView(sectionBinding.getRoot());

  // Load section settings
  boolean hasSettings = !collectionSetting.isEmpty();
  // When a setting exists, its data must be non-null or requireNonNull throws; an empty settings
  // list falls back to a fresh AppSectionData.
  settingsData = hasSettings ? Objects.requireNonNull(collectionSetting.get(0).getData()) : new AppSectionData();
  listPattern = sectionData.getListPattern();
  itemToDisplay = sectionData.getItemsPerRow();

  if ("gallery_carousel".equals(listPattern)) {
    // Configure carousel parameters
    float nextItemVisibility = context.getResources().getDimension(
      R.dimen.viewpager_next_item_visible);
    // getDimension returns pixels, so the page shift per unit of position equals the current item
    // margin plus the visible part of the next item.
    float leftRightVisibility = context.getResources().getDimension(
      R.dimen.viewpager_current_item_horizontal_margin) + nextItemVisibility;
    sectionBinding.carouselLayout.slideList.setPageTransformer(
      (page, position) -> applyCarouselPageTransform(leftRightVisibility, page, position));
    sectionBinding.carouselLayout.slideList.addItemDecoration(
      new HorizontalMarginItemDecoration(context, R.dimen.viewpager_current_item_horizontal_margin));

    // Each item click opens product detail with the product id under "ProductKey"; the lambda
    // returns Unit.INSTANCE because the adapter takes a Kotlin function returning Unit.
    carouselAdapter = new RecentViewsCarouselAdapter(
      context, productsList, settingsData, itemToDisplay, product -> {
        context.startActivity(
          new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", product.getProductId()));
        return Unit.INSTANCE;
      });
    sectionBinding.carouselLayout.slideList.setAdapter(carouselAdapter);
    // Keeps one page on each side of the current page laid out, so neighbouring pages are already
    // built while the transform moves them.
    sectionBinding.carouselLayout.slideList.setOffscreenPageLimit(1);

    // Configure carousel views
    sectionBinding.carouselLayout.buttonViewAll.setVisibility(Boolean.TRUE.equals(sectionData.isDisplayAll()) ? View.VISIBLE : View.GONE);

    // Visibility was already set from isDisplayAll, and this check can only hide the button: null
    // or empty text hides it, while non-empty text keeps the earlier visibility and sets the
    // label.
    var buttonText = sectionData.getButtonText();
    if (buttonText != null) {
      if (buttonText.equals("")) {
        ViewExtKt.beGone(sectionBinding.carouselLayout.buttonViewAll);
      } else {
        sectionBinding.carouselLayout.buttonViewAll.setText(buttonText);
      }
    } else {
      ViewExtKt.beGone(sectionBinding.carouselLayout.buttonViewAll);
    }

    var referenceCategoryName = sectionData.getTitle();
    if (referenceCategoryName != null) {
      // An empty title hides the label but still sets its text; no branch here makes the label
      // visible again, so its initial state comes from the layout.
      if (referenceCategoryName.equals("")) {
        ViewExtKt.beGone(sectionBinding.carouselLayout.labelBestSeller);
      }
      sectionBinding.carouselLayout.labelBestSeller.setText(referenceCategoryName);
    } else {
      ViewExtKt.beGone(sectionBinding.carouselLayout.labelBestSeller);
    }

    var tvSubtitle = sectionData.getSubTitle();
    if (tvSubtitle != null) {
      if (tvSubtitle.equals("")) {
        ViewExtKt.beGone(sectionBinding.carouselLayout.tvSubtitle);
      }
      sectionBinding.carouselLayout.tvSubtitle.setText(tvSubtitle);
    } else {
      ViewExtKt.beGone(sectionBinding.carouselLayout.tvSubtitle);
    }
  } else if ("slider".equals(listPattern)) {
    // Configure slider adapter
    sliderAdapter = new RecentViewsSliderAdapter(
      context, productsList, settingsData, itemToDisplay, product -> {
        context.startActivity(
          new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", product.getProductId()));
        return Unit.INSTANCE;
      });

    // Horizontal, non-reversed row, so items scroll sideways in list order.
    sectionBinding.sliderLayout.listFeaturedCollection.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    sectionBinding.sliderLayout.listFeaturedCollection.setAdapter(sliderAdapter);

    // Configure slider views
    sectionBinding.sliderLayout.buttonViewAll.setVisibility(Boolean.TRUE.equals(sectionData.isDisplayAll()) ? View.VISIBLE : View.GONE);

    var referenceSliderButtonText = sectionData.getButtonText();
    if (referenceSliderButtonText != null) {
      if (referenceSliderButtonText.equals("")) {
        ViewExtKt.beGone(sectionBinding.sliderLayout.buttonViewAll);
      } else {
        sectionBinding.sliderLayout.buttonViewAll.setText(referenceSliderButtonText);
      }
    } else {
      ViewExtKt.beGone(sectionBinding.sliderLayout.buttonViewAll);
    }

    var referenceSliderTitle = sectionData.getTitle();
    if (referenceSliderTitle != null) {
      if (referenceSliderTitle.equals("")) {
        ViewExtKt.beGone(sectionBinding.sliderLayout.tvCollection);
      }
      sectionBinding.sliderLayout.tvCollection.setText(referenceSliderTitle);
    } else {
      ViewExtKt.beGone(sectionBinding.sliderLayout.tvCollection);
    }

    var referenceSubtitle = sectionData.getSubTitle();
    if (referenceSubtitle != null) {
      if (referenceSubtitle.equals("")) {
        ViewExtKt.beGone(sectionBinding.sliderLayout.tvCollectionType);
      }
      sectionBinding.sliderLayout.tvCollectionType.setText(referenceSubtitle);
    } else {
      ViewExtKt.beGone(sectionBinding.sliderLayout.tvCollectionType);
    }
  } else {
    // Configure grid adapter
    gridAdapter = new RecentViewsGridAdapter(
      context, productsList, settingsData, itemToDisplay, product -> {
        context.startActivity(
          new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", product.getProductId()));
        return Unit.INSTANCE;
      });

    sectionBinding.gridLayout.listFeaturedCollection.setAdapter(gridAdapter);
    // Two columns regardless of itemToDisplay; that value reaches only the adapter and the
    // observer's cap.
    sectionBinding.gridLayout.listFeaturedCollection.setLayoutManager(new GridLayoutManager(context, 2));
    // Values 0, 4, 0 and -8 are passed through getDp for left, top, right and bottom; the negative
    // bottom value pulls following content upward.
    ViewExtKt.setMargins(sectionBinding.gridLayout.listFeaturedCollection,
      ViewExtKt.getDp(0), ViewExtKt.getDp(4), ViewExtKt.getDp(0), ViewExtKt.getDp(-8));

    // Configure grid views
    sectionBinding.gridLayout.buttonViewMore.setVisibility(Boolean.TRUE.equals(sectionData.isDisplayAll()) ? View.VISIBLE : View.GONE);

    var referenceGridButtonText = sectionData.getButtonText();
    if (referenceGridButtonText != null) {
      if (referenceGridButtonText.equals("")) {
        ViewExtKt.beGone(sectionBinding.gridLayout.buttonViewMore);
      } else {
        sectionBinding.gridLayout.buttonViewMore.setText(referenceGridButtonText);
      }
    } else {
      ViewExtKt.beGone(sectionBinding.gridLayout.buttonViewMore);
    }

    var referenceGridTitle = sectionData.getTitle();
    if (referenceGridTitle != null) {
      if (referenceGridTitle.equals("")) {
        ViewExtKt.beGone(sectionBinding.gridLayout.tvCollection);
      }
      sectionBinding.gridLayout.tvCollection.setText(referenceGridTitle);
    } else {
      ViewExtKt.beGone(sectionBinding.gridLayout.tvCollection);
    }

    var referenceCollectionType = sectionData.getSubTitle();
    if (referenceCollectionType != null) {
      if (referenceCollectionType.equals("")) {
        ViewExtKt.beGone(sectionBinding.gridLayout.tvCollectionType);
      }
      sectionBinding.gridLayout.tvCollectionType.setText(referenceCollectionType);
    } else {
      ViewExtKt.beGone(sectionBinding.gridLayout.tvCollectionType);
    }
  }

  // All three buttons get listeners whatever the pattern, and each opens the recent-views screen
  // with this section's title; buttons in hidden layouts cannot be tapped.
  sectionBinding.carouselLayout.buttonViewAll.setOnClickListener(view -> onCarouselViewAllClick(sectionData, view));
  sectionBinding.sliderLayout.buttonViewAll.setOnClickListener(view -> onSliderViewAllClick(sectionData, view));
  sectionBinding.gridLayout.buttonViewMore.setOnClickListener(view -> onGridViewMoreClick(sectionData, view));

  hasSettings = !collectionSetting.isEmpty();
  // This reassigns the field only; the adapter built above keeps the object it was given at
  // construction.
  settingsData = hasSettings ? Objects.requireNonNull(collectionSetting.get(0).getData()) : new AppSectionData();

  // requireNonNull throws before any observation starts if no store name is set.
  var currentStore = Objects.requireNonNull(BaseApplication.Companion.getSTORE_NAME());
  recentlyViewedRepository.getRecentlyViewedViewedProducts(currentStore)
    .observe(context, recentlyViewedProducts -> {
      // The list is cleared and refilled in place, so the list object handed to the adapter stays
      // the same one.
      productsList.clear();
      productsList.addAll(CollectionsKt.toList(recentlyViewedProducts));

      // A null items-per-row means no cap, so the whole list is kept; a value of 0 leaves the list
      // empty after trimming, and the section is then hidden.
      int maxItems = sectionData.getItemsPerRow() != null ? sectionData.getItemsPerRow().intValue() : productsList.size();
      if (productsList.size() > maxItems) {
        // Keeps the last maxItems entries in the adapters' list: 10 products with maxItems 4 keep the last 4.
        ArrayList<RecentlyViewed> lastItems = new ArrayList<>(CollectionsKt.takeLast(productsList, maxItems));
        productsList.clear();
        productsList.addAll(lastItems);
      }

      // Posts the refresh to the UI thread; with an empty list it hides the section instead of
      // touching any adapter.
      context.runOnUiThread(() -> refreshSectionVisibility());
    });
}
}
