/*
 * Gives typed access to the product detail screen's layout. It holds one final field per view with
 * an id: mostly platform, AndroidX, Material and third-party widgets, plus three bindings of
 * included layouts. A concrete subclass maps the inflated tree and passes each reference to the
 * constructor, which stores it in declaration order. The static inflate and bind methods reach
 * that subclass only through ViewDataBinding with R.layout.activity_product_detail. Every field is
 * final and annotated @NonNull, so its value is fixed at construction and never reassigned.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.ratingbar.ScaleRatingBar;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * One of four Barrier fields, along with topBarrier, vendorRatingBottomBarrier and
   * viewAllBarrier; a Barrier is a ConstraintLayout helper that follows the edge of the views it
   * references and draws nothing.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * A Space reserves room in the layout without drawing anything; space1 is the second one.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Typed only as View, like viewLine1 and viewLine3, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final HulkButton btnAddToCart;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final HulkButton btnNotify;

  /**
   * The binding of an included layout rather than a view; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final CountryProvinceViewBinding constrainLayoutCountryFlag;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintRating;

  @NonNull
  public final ConstraintLayout deliveryDropDown;

  /**
   * The only editable text field in this class.
   */
  @NonNull
  public final HulkEditText editTextDelivery;

  /**
   * A Guideline is an invisible reference line that ConstraintLayout children can be positioned
   * against.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A plain platform TextView, while the other text fields are HulkTextView.
   */
  @NonNull
  public final TextView hiddenPoPrice;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView ivCloseImage;

  /**
   * Typed as AppCompatImageView, whereas the other image fields use plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivSizeLink;

  @NonNull
  public final HulkTextView labelDelivery;

  /**
   * Another included-layout binding, like constrainLayoutCountryFlag and layoutPlaceHolder; the
   * nested views come through it, not through fields here.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ConstraintLayout layoutNoQuestions;

  @NonNull
  public final ConstraintLayout layoutNoReviews;

  /**
   * Despite the layout-style name, this is a RecyclerView, so it shows nothing until an adapter
   * and a layout manager are set.
   */
  @NonNull
  public final RecyclerView layoutOptions;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ConstraintLayout layoutProductOption;

  @NonNull
  public final RelativeLayout layoutReviewImages;

  @NonNull
  public final NestedScrollView layoutReviewListing;

  @NonNull
  public final ConstraintLayout layoutReviews;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final LinearLayout linearNumberStepper;

  @NonNull
  public final LinearLayout poPriceLayout;

  /**
   * This class only holds the WebView reference; any content it shows is loaded by the caller.
   */
  @NonNull
  public final WebView priceWebView;

  /**
   * Both ViewPager fields use the androidx.viewpager widget, which shows no pages until an adapter
   * is set.
   */
  @NonNull
  public final ViewPager productSliderPager;

  /**
   * A plain platform ProgressBar, not a nested binding like the progressBar field on the order
   * tracking screen.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ScaleRatingBar rbNoReview;

  @NonNull
  public final ViewPager reviewImagesViewer;

  /**
   * An ordinary field that stores whatever CoordinatorLayout is passed for this parameter; it is
   * separate from the root view that ViewDataBinding keeps.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * First of nine rv-prefixed RecyclerView fields, running through rvVolumeDiscount; each needs
   * its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvExtraBlocks;

  @NonNull
  public final RecyclerView rvLimespotProducts;

  @NonNull
  public final RecyclerView rvProductFilmImage;

  @NonNull
  public final RecyclerView rvProductOption;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvRecommendedProducts;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvVariantsList;

  @NonNull
  public final RecyclerView rvVolumeDiscount;

  /**
   * One of two NestedScrollView fields; layoutReviewListing is the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final ConstraintLayout stickyView;

  /**
   * A TabItem only declares a tab for TabLayout and is not itself added to it, so changing these
   * objects after inflation does not reach the visible tabs; work through the tabs field.
   */
  @NonNull
  public final TabItem tabQuestions;

  @NonNull
  public final TabItem tabReviews;

  @NonNull
  public final TabLayout tabs;

  /**
   * HulkTextView, from the app's commons package, is the type of most text fields in this class.
   */
  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final HulkTextView tvAlsoLike;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvLabelLeft;

  @NonNull
  public final HulkTextView tvNoQuestionAvailable;

  @NonNull
  public final HulkTextView tvNoReviewAvailable;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvQuantity;

  @NonNull
  public final HulkTextView tvReviews;

  @NonNull
  public final HulkTextView tvTotalRating;

  @NonNull
  public final HulkTextView tvVendorName;

  @NonNull
  public final HulkTextView tvViewAllReviews;

  @NonNull
  public final HulkTextView tvWriteQuestion;

  @NonNull
  public final HulkTextView tvWriteReview;

  @NonNull
  public final HulkTextView txtPrice;

  @NonNull
  public final ConstraintLayout vPrice;

  @NonNull
  public final Barrier vendorRatingBottomBarrier;

  @NonNull
  public final Barrier viewAllBarrier;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final ConstraintLayout viewNumberStepper;

  /**
   * The arguments are positional in the same order as the fields, and many share a type, such as
   * the RecyclerView and HulkTextView runs, so a shifted argument still compiles but fills the
   * wrong field.
   */
  public ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, Space bottomSpace, View bottomView, ImageView btnAdd,
      HulkButton btnAddToCart, ImageView btnMinus, HulkButton btnNotify,
      CountryProvinceViewBinding constrainLayoutCountryFlag, ConstraintLayout constraintLayout,
      ConstraintLayout constraintRating, ConstraintLayout deliveryDropDown,
      HulkEditText editTextDelivery, Guideline guideline, TextView hiddenPoPrice,
      ImageView imageLeftMenu, ImageView ivCloseImage, AppCompatImageView ivSizeLink,
      HulkTextView labelDelivery, LayoutNoInternetBinding layoutNoInternet,
      ConstraintLayout layoutNoQuestions, ConstraintLayout layoutNoReviews,
      RecyclerView layoutOptions, LayoutNoDataBinding layoutPlaceHolder,
      ConstraintLayout layoutProductOption, RelativeLayout layoutReviewImages,
      NestedScrollView layoutReviewListing, ConstraintLayout layoutReviews, LinearLayout linearDot,
      LinearLayout linearNumberStepper, LinearLayout poPriceLayout, WebView priceWebView,
      ViewPager productSliderPager, ProgressBar progressBar, ScaleRatingBar ratingBar,
      ScaleRatingBar rbNoReview, ViewPager reviewImagesViewer, CoordinatorLayout rootView,
      RecyclerView rvExtraBlocks, RecyclerView rvLimespotProducts,
      RecyclerView rvProductFilmImage, RecyclerView rvProductOption, RecyclerView rvQuestions,
      RecyclerView rvRecommendedProducts, RecyclerView rvReviews, RecyclerView rvVariantsList,
      RecyclerView rvVolumeDiscount, NestedScrollView scrollView, SkeletonLayout skeletonLayout,
      Space space1, ConstraintLayout stickyView, TabItem tabQuestions, TabItem tabReviews,
      TabLayout tabs, HulkTextView textViewToolBarTitle, Toolbar toolbar, Barrier topBarrier,
      HulkTextView tvAlsoLike, HulkTextView tvCurrentPrice, HulkTextView tvLabelLeft,
      HulkTextView tvNoQuestionAvailable, HulkTextView tvNoReviewAvailable, HulkTextView tvOldPrice,
      HulkTextView tvProductTitle, HulkTextView tvQuantity, HulkTextView tvReviews,
      HulkTextView tvTotalRating, HulkTextView tvVendorName, HulkTextView tvViewAllReviews,
      HulkTextView tvWriteQuestion, HulkTextView tvWriteReview, HulkTextView txtPrice,
      ConstraintLayout vPrice, Barrier vendorRatingBottomBarrier, Barrier viewAllBarrier,
      View viewLine1, View viewLine3, ConstraintLayout viewNumberStepper) {
    // The parent receives the component, the root view and the count of observed fields before any
    // field is set; @NonNull on the fields is an annotation only, and nothing checks the
    // arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.bottomView = bottomView;
    this.btnAdd = btnAdd;
    this.btnAddToCart = btnAddToCart;
    this.btnMinus = btnMinus;
    this.btnNotify = btnNotify;
    this.constrainLayoutCountryFlag = constrainLayoutCountryFlag;
    this.constraintLayout = constraintLayout;
    this.constraintRating = constraintRating;
    this.deliveryDropDown = deliveryDropDown;
    this.editTextDelivery = editTextDelivery;
    this.guideline = guideline;
    this.hiddenPoPrice = hiddenPoPrice;
    this.imageLeftMenu = imageLeftMenu;
    this.ivCloseImage = ivCloseImage;
    this.ivSizeLink = ivSizeLink;
    this.labelDelivery = labelDelivery;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutNoQuestions = layoutNoQuestions;
    this.layoutNoReviews = layoutNoReviews;
    this.layoutOptions = layoutOptions;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutProductOption = layoutProductOption;
    this.layoutReviewImages = layoutReviewImages;
    this.layoutReviewListing = layoutReviewListing;
    this.layoutReviews = layoutReviews;
    this.linearDot = linearDot;
    this.linearNumberStepper = linearNumberStepper;
    this.poPriceLayout = poPriceLayout;
    this.priceWebView = priceWebView;
    this.productSliderPager = productSliderPager;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rbNoReview = rbNoReview;
    this.reviewImagesViewer = reviewImagesViewer;
    this.rootView = rootView;
    this.rvExtraBlocks = rvExtraBlocks;
    this.rvLimespotProducts = rvLimespotProducts;
    this.rvProductFilmImage = rvProductFilmImage;
    this.rvProductOption = rvProductOption;
    this.rvQuestions = rvQuestions;
    this.rvRecommendedProducts = rvRecommendedProducts;
    this.rvReviews = rvReviews;
    this.rvVariantsList = rvVariantsList;
    this.rvVolumeDiscount = rvVolumeDiscount;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.space1 = space1;
    this.stickyView = stickyView;
    this.tabQuestions = tabQuestions;
    this.tabReviews = tabReviews;
    this.tabs = tabs;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.topBarrier = topBarrier;
    this.tvAlsoLike = tvAlsoLike;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLabelLeft = tvLabelLeft;
    this.tvNoQuestionAvailable = tvNoQuestionAvailable;
    this.tvNoReviewAvailable = tvNoReviewAvailable;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvQuantity = tvQuantity;
    this.tvReviews = tvReviews;
    this.tvTotalRating = tvTotalRating;
    this.tvVendorName = tvVendorName;
    this.tvViewAllReviews = tvViewAllReviews;
    this.tvWriteQuestion = tvWriteQuestion;
    this.tvWriteReview = tvWriteReview;
    this.txtPrice = txtPrice;
    this.vPrice = vPrice;
    this.vendorRatingBottomBarrier = vendorRatingBottomBarrier;
    this.viewAllBarrier = viewAllBarrier;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewNumberStepper = viewNumberStepper;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root still supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the next one, and both call inflateInternal
    // with activity_product_detail; the generic argument types the result as this class.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is not attached to any parent, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id, so the cast only holds for a view
    // inflated from activity_product_detail.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
