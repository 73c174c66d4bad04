/*
 * Turns layout resource ids and root-view tags into data binding objects. A static SparseIntArray
 * maps each layout resource id to a private index from 1 to 222. getDataBinder switches on that
 * index, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching *BindingImpl; it throws when the tag is missing or different.
 * InnerLayoutIdLookup maps the other way, from a tag string back to the resource id, and
 * InnerBrLookup maps binding-variable ids to names. All tables are filled once during class
 * initialization and are only read afterwards.
 */
package com.bratelor.shopifymobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.databinding.ActivityAccountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityAddAddressBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityAddressListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityAdvancedWishListsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityBlogListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityBodyHtmlDescriptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityCategoriesBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityDashboardBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityDeliveryOptionsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityFilterBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityFilteredProductListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityForgotPasswordBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityHomeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityLimeSpotProductListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityMyOrdersBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityNotificationHistoryBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderDetailBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderEmailSearchBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackingBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityProfileBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityRecentViewsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivitySearchBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivitySplashBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityStoreUrlBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivitySubCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityViewAllReviewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityWebViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterBoostFilterBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterFilterSliderValueBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftsVariantsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterImageViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterNotificationHistoryBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterOrderImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterOrderTrackHorizontalBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterOrderTrackVerticalBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterReviewMediaViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterShippingInformationBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterSuggestionsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterVideoViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.BottomSheetProductDescriptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.BottomSheetQuickAddBindingImpl;
import com.bratelor.shopifymobileapp.databinding.BottomSheetReviewsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBindingImpl;
import com.bratelor.shopifymobileapp.databinding.BottomSheetWriteReviewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DailogForceUpdateBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DailogGiftCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DailogOrderTrackerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogConfirmationBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogCreateWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogEmailNotifyBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogHulkQuestionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogInputCodeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogOfferPopUpBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogPaymentMethodBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogProductOptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentAccountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentHomeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListProductPortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListProductSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBlogListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBrandBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBrandGridBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCollection4BindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCountryAndProvinceBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCountryFlagBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCreateWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCustomBlockBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemDeliveryOptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerMenuBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerSubmenuBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFacetBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionCarouselBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridPortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedProductImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFilterOptionsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFilterTypeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFreeCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemHulkReviewCustomBlocksBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstaLargeSlideBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstaSmallSlideBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramGridBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramSmallBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramVeryBigBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemLimespotProductBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemLimespotSectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemLimespotSectionProductBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemListCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemLoadMoreBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemLogbaseDeliveryTypeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMyAccountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMyOrdersBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemNavigationMenuBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerCarouselBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemOrderItemsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemPaymentBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemPortraitImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailQuestionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailQuestionLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailReviewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailReviewLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductImageViewerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionCheckboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionRadioBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionsCheckboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionsImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionsRadioBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemPropertiesBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewOptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewVariantBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionMediumBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleWithTitleCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReview2BindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReviewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReviewCustomFieldBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReviewGridBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReviewImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReviewImagePagerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReviewQuestionsTopBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionMediumBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSearchBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSearchaniseBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSocialMediaBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionMediumBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionSmallBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemStoreListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSubCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSubscriptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSwatchColorImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemTrustBadgeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellPortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemVariantBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemVolumeDiscountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemWishListCheckBoxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemYourAddressBindingImpl;
import com.bratelor.shopifymobileapp.databinding.LayoutNoDataBindingImpl;
import com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBindingImpl;
import com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBindingImpl;
import com.bratelor.shopifymobileapp.databinding.LoginViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.MediaActivityCameraViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterBlankBindingImpl;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterHeaderBindingImpl;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterInitialBindingImpl;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterMediaBindingImpl;
import com.bratelor.shopifymobileapp.databinding.MediaDailogCommonBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionCheckboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionColorImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionDatePickerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownMultipleBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionEmailBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionFileUploadBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionMainBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionNumberFieldBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionPhoneNumberBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionRadioBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionRadioBtnBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionSwatchBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionSwatchMultipleBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionTextareaBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionTextboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ProgressDialogViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.RegisterViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionAboutUsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionBrandBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionCopyRightsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedProductBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionInstaGramBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotCarouselBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionOfferBarBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionPlayerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionRecentlyViewedBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionSeparatorBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionSliderBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionSocialMediaBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionTopSliderBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionTrustBadgeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionWhoAreWeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.StoreTypeDialogBindingImpl;
import com.bratelor.shopifymobileapp.databinding.TimerView1BindingImpl;
import com.bratelor.shopifymobileapp.databinding.TimerView2BindingImpl;
import com.bratelor.shopifymobileapp.databinding.TimerView3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper subclass whose overrides answer the data binding runtime's questions about this
 * module's layouts. Every method reads only the static tables declared here and keeps no
 * per-instance state, so separately created instances give identical answers. Adding a layout
 * means touching three places that must agree: a new index constant with its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private index for activity_account. The indices run from 1 to 222 with no gaps, one per
   * layout, in alphabetical order of layout name. Starting at 1 rather than 0 matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper". A constant set to 0 would make its layout indistinguishable from an unknown one,
   * so the method would quietly return null for it instead of building a binding.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * Each index is used twice: once as the value put into INTERNAL_LAYOUT_ID_LOOKUP and once as a
   * case label in getDataBinder. Both uses must name the same constant. If a put pointed at the
   * wrong constant, the layout would be routed to another layout's case, whose tag comparison
   * would fail and throw IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  /**
   * The values must stay distinct. Two constants with the same number would produce duplicate case
   * labels, which Java rejects at compile time, so a clash is caught when building rather than
   * when a view is bound.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  /**
   * These constants are private and never leave this class, so renumbering them changes nothing
   * outside it as long as every value stays positive and unique. The R.layout resource ids they
   * stand for are defined elsewhere and are unaffected.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDWISHLISTS = 4;

  private static final int LAYOUT_ACTIVITYBLOGLIST = 5;

  private static final int LAYOUT_ACTIVITYBODYHTMLDESCRIPTION = 6;

  private static final int LAYOUT_ACTIVITYCATEGORIES = 7;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 8;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 9;

  private static final int LAYOUT_ACTIVITYDELIVERYOPTIONS = 10;

  private static final int LAYOUT_ACTIVITYFILTER = 11;

  private static final int LAYOUT_ACTIVITYFILTEREDPRODUCTLIST = 12;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYLIMESPOTPRODUCTLIST = 15;

  private static final int LAYOUT_ACTIVITYMYORDERS = 16;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 17;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYORDEREMAILSEARCH = 19;

  private static final int LAYOUT_ACTIVITYORDERTRACKER = 20;

  private static final int LAYOUT_ACTIVITYORDERTRACKING = 21;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 23;

  private static final int LAYOUT_ACTIVITYPROFILE = 24;

  private static final int LAYOUT_ACTIVITYRECENTVIEWS = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYSTOREURL = 29;

  private static final int LAYOUT_ACTIVITYSUBCOLLECTION = 30;

  private static final int LAYOUT_ACTIVITYVIEWALLREVIEW = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  /**
   * activity_wish_list, at 33, closes the run of activity_ layouts numbered 1 to 33; the adapter_
   * layouts continue directly at 34.
   */
  private static final int LAYOUT_ACTIVITYWISHLIST = 33;

  /**
   * adapter_ layouts take 34 to 49, sixteen entries. The grouping by prefix only follows the
   * alphabetical order of the names; no code in this class treats one prefix group differently
   * from another.
   */
  private static final int LAYOUT_ADAPTERBOOSTFILTER = 34;

  private static final int LAYOUT_ADAPTERFILTER = 35;

  private static final int LAYOUT_ADAPTERFILTERSLIDERVALUE = 36;

  private static final int LAYOUT_ADAPTERFILTERVALUE = 37;

  private static final int LAYOUT_ADAPTERGIFTCART = 38;

  private static final int LAYOUT_ADAPTERGIFTS = 39;

  private static final int LAYOUT_ADAPTERGIFTSVARIANTS = 40;

  private static final int LAYOUT_ADAPTERIMAGEVIEW = 41;

  private static final int LAYOUT_ADAPTERNOTIFICATIONHISTORY = 42;

  private static final int LAYOUT_ADAPTERORDERIMAGE = 43;

  private static final int LAYOUT_ADAPTERORDERTRACKHORIZONTAL = 44;

  private static final int LAYOUT_ADAPTERORDERTRACKVERTICAL = 45;

  private static final int LAYOUT_ADAPTERREVIEWMEDIAVIEW = 46;

  private static final int LAYOUT_ADAPTERSHIPPINGINFORMATION = 47;

  private static final int LAYOUT_ADAPTERSUGGESTIONS = 48;

  private static final int LAYOUT_ADAPTERVIDEOVIEW = 49;

  /**
   * bottom_sheet_ layouts, 50 to 54, five entries. "bottom" sorts before "dailog" and "dialog",
   * which is why the sheets come first.
   */
  private static final int LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTION = 50;

  private static final int LAYOUT_BOTTOMSHEETQUICKADD = 51;

  private static final int LAYOUT_BOTTOMSHEETREVIEWS = 52;

  private static final int LAYOUT_BOTTOMSHEETSORTING = 53;

  private static final int LAYOUT_BOTTOMSHEETWRITEREVIEW = 54;

  /**
   * The three dailog_ layouts, 55 to 57, are spelled that way both in the R.layout names and in
   * the tags checked later. They sort ahead of the dialog_ layouts (58 to 65) because "a" comes
   * before "i".
   */
  private static final int LAYOUT_DAILOGFORCEUPDATE = 55;

  private static final int LAYOUT_DAILOGGIFTCART = 56;

  private static final int LAYOUT_DAILOGORDERTRACKER = 57;

  /**
   * dialog_ layouts, 58 to 65, eight entries, ending with dialog_product_option.
   */
  private static final int LAYOUT_DIALOGCONFIRMATION = 58;

  private static final int LAYOUT_DIALOGCREATEWISHLIST = 59;

  private static final int LAYOUT_DIALOGEMAILNOTIFY = 60;

  private static final int LAYOUT_DIALOGHULKQUESTION = 61;

  private static final int LAYOUT_DIALOGINPUTCODE = 62;

  private static final int LAYOUT_DIALOGOFFERPOPUP = 63;

  private static final int LAYOUT_DIALOGPAYMENTMETHOD = 64;

  private static final int LAYOUT_DIALOGPRODUCTOPTION = 65;

  /**
   * fragment_ layouts, 66 to 70, five entries.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 66;

  private static final int LAYOUT_FRAGMENTCART = 67;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 68;

  private static final int LAYOUT_FRAGMENTHOME = 69;

  private static final int LAYOUT_FRAGMENTWISHLIST = 70;

  /**
   * item_ layouts form the largest block, 71 to 168, ninety-eight entries.
   */
  private static final int LAYOUT_ITEMADVANCEDWISHLIST = 71;

  private static final int LAYOUT_ITEMADVANCEDWISHLISTPRODUCTPORTRAIT = 72;

  private static final int LAYOUT_ITEMADVANCEDWISHLISTPRODUCTSQUARE = 73;

  private static final int LAYOUT_ITEMBANNER = 74;

  private static final int LAYOUT_ITEMBLOGLIST = 75;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 76;

  private static final int LAYOUT_ITEMBRAND = 77;

  private static final int LAYOUT_ITEMBRANDGRID = 78;

  private static final int LAYOUT_ITEMCART = 79;

  private static final int LAYOUT_ITEMCOLLECTION4 = 80;

  private static final int LAYOUT_ITEMCOUNTRYANDPROVINCE = 81;

  private static final int LAYOUT_ITEMCOUNTRYFLAG = 82;

  private static final int LAYOUT_ITEMCREATEWISHLIST = 83;

  private static final int LAYOUT_ITEMCUSTOMBLOCK = 84;

  private static final int LAYOUT_ITEMDELIVERYOPTION = 85;

  private static final int LAYOUT_ITEMDRAWERMENU = 86;

  private static final int LAYOUT_ITEMDRAWERSUBMENU = 87;

  private static final int LAYOUT_ITEMFACET = 88;

  private static final int LAYOUT_ITEMFEATUREDCOLLECTIONCAROUSEL = 89;

  private static final int LAYOUT_ITEMFEATUREDCOLLECTIONGRIDPORTRAIT = 90;

  private static final int LAYOUT_ITEMFEATUREDCOLLECTIONGRIDSQUARE = 91;

  private static final int LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEPORTRAIT = 92;

  private static final int LAYOUT_ITEMFEATUREDCOLLECTIONSLIDESQUARE = 93;

  private static final int LAYOUT_ITEMFEATUREDPRODUCTIMAGE = 94;

  private static final int LAYOUT_ITEMFILTEROPTIONS = 95;

  private static final int LAYOUT_ITEMFILTERTYPE = 96;

  private static final int LAYOUT_ITEMFREECART = 97;

  private static final int LAYOUT_ITEMHULKREVIEWCUSTOMBLOCKS = 98;

  private static final int LAYOUT_ITEMINSTALARGESLIDE = 99;

  private static final int LAYOUT_ITEMINSTASMALLSLIDE = 100;

  private static final int LAYOUT_ITEMINSTAGRAMGRID = 101;

  private static final int LAYOUT_ITEMINSTAGRAMLARGE = 102;

  private static final int LAYOUT_ITEMINSTAGRAMSMALL = 103;

  private static final int LAYOUT_ITEMINSTAGRAMVERYBIG = 104;

  private static final int LAYOUT_ITEMLIMESPOTPRODUCT = 105;

  private static final int LAYOUT_ITEMLIMESPOTSECTION = 106;

  private static final int LAYOUT_ITEMLIMESPOTSECTIONPRODUCT = 107;

  private static final int LAYOUT_ITEMLISTCOLLECTION = 108;

  private static final int LAYOUT_ITEMLOADMORE = 109;

  private static final int LAYOUT_ITEMLOGBASEDELIVERYTYPE = 110;

  private static final int LAYOUT_ITEMMYACCOUNT = 111;

  private static final int LAYOUT_ITEMMYORDERS = 112;

  private static final int LAYOUT_ITEMNAVIGATIONMENU = 113;

  private static final int LAYOUT_ITEMOFFERBANNER = 114;

  private static final int LAYOUT_ITEMOFFERBANNERCAROUSEL = 115;

  private static final int LAYOUT_ITEMORDERITEMS = 116;

  private static final int LAYOUT_ITEMPAYMENT = 117;

  private static final int LAYOUT_ITEMPORTRAITIMAGE = 118;

  private static final int LAYOUT_ITEMPRODUCTDETAILQUESTION = 119;

  private static final int LAYOUT_ITEMPRODUCTDETAILQUESTIONLARGE = 120;

  private static final int LAYOUT_ITEMPRODUCTDETAILREVIEW = 121;

  private static final int LAYOUT_ITEMPRODUCTDETAILREVIEWLARGE = 122;

  private static final int LAYOUT_ITEMPRODUCTIMAGE = 123;

  private static final int LAYOUT_ITEMPRODUCTIMAGEVIEWER = 124;

  private static final int LAYOUT_ITEMPRODUCTOPTIONCHECKBOX = 125;

  private static final int LAYOUT_ITEMPRODUCTOPTIONIMAGE = 126;

  private static final int LAYOUT_ITEMPRODUCTOPTIONRADIO = 127;

  private static final int LAYOUT_ITEMPRODUCTOPTIONSCHECKBOX = 128;

  private static final int LAYOUT_ITEMPRODUCTOPTIONSIMAGE = 129;

  private static final int LAYOUT_ITEMPRODUCTOPTIONSRADIO = 130;

  private static final int LAYOUT_ITEMPRODUCTPORTRAIT = 131;

  private static final int LAYOUT_ITEMPRODUCTSQUARE = 132;

  private static final int LAYOUT_ITEMPROPERTIES = 133;

  private static final int LAYOUT_ITEMQUICKVIEWOPTION = 134;

  private static final int LAYOUT_ITEMQUICKVIEWVARIANT = 135;

  private static final int LAYOUT_ITEMRECTANGLECOLLECTION = 136;

  private static final int LAYOUT_ITEMRECTANGLECOLLECTIONLARGE = 137;

  private static final int LAYOUT_ITEMRECTANGLECOLLECTIONMEDIUM = 138;

  private static final int LAYOUT_ITEMRECTANGLEWITHTITLECOLLECTION = 139;

  /**
   * item_review takes 140 and item_review2 takes 141 because the shorter name sorts first as a
   * prefix. In the imports, ItemReview2BindingImpl is listed before ItemReviewBindingImpl because
   * the digit 2 sorts before the letter B; class names and layout names are ordered independently.
   */
  private static final int LAYOUT_ITEMREVIEW = 140;

  private static final int LAYOUT_ITEMREVIEW2 = 141;

  /**
   * item_review_custom_field (142) comes after item_review2 (141) because the character 2 sorts
   * before the underscore.
   */
  private static final int LAYOUT_ITEMREVIEWCUSTOMFIELD = 142;

  private static final int LAYOUT_ITEMREVIEWGRID = 143;

  private static final int LAYOUT_ITEMREVIEWIMAGE = 144;

  private static final int LAYOUT_ITEMREVIEWIMAGEPAGER = 145;

  private static final int LAYOUT_ITEMREVIEWQUESTIONSTOP = 146;

  private static final int LAYOUT_ITEMROUNDCOLLECTION = 147;

  private static final int LAYOUT_ITEMROUNDCOLLECTIONLARGE = 148;

  private static final int LAYOUT_ITEMROUNDCOLLECTIONMEDIUM = 149;

  private static final int LAYOUT_ITEMSEARCH = 150;

  private static final int LAYOUT_ITEMSEARCHANISE = 151;

  private static final int LAYOUT_ITEMSOCIALMEDIA = 152;

  private static final int LAYOUT_ITEMSQUARECOLLECTIONLARGE = 153;

  private static final int LAYOUT_ITEMSQUARECOLLECTIONMEDIUM = 154;

  private static final int LAYOUT_ITEMSQUARECOLLECTIONSMALL = 155;

  private static final int LAYOUT_ITEMSQUAREIMAGE = 156;

  private static final int LAYOUT_ITEMSTORELIST = 157;

  private static final int LAYOUT_ITEMSUBCOLLECTION = 158;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 159;

  private static final int LAYOUT_ITEMSWATCHCOLORIMAGE = 160;

  private static final int LAYOUT_ITEMTRUSTBADGE = 161;

  private static final int LAYOUT_ITEMUPSELLCROSSSELLPORTRAIT = 162;

  private static final int LAYOUT_ITEMUPSELLCROSSSELLSQUARE = 163;

  private static final int LAYOUT_ITEMVARIANT = 164;

  private static final int LAYOUT_ITEMVOLUMEDISCOUNT = 165;

  private static final int LAYOUT_ITEMWISHLIST = 166;

  private static final int LAYOUT_ITEMWISHLISTCHECKBOX = 167;

  private static final int LAYOUT_ITEMYOURADDRESS = 168;

  /**
   * layout_ layouts, 169 to 171, three entries covering no_data, no_internet and no_login.
   */
  private static final int LAYOUT_LAYOUTNODATA = 169;

  private static final int LAYOUT_LAYOUTNOINTERNET = 170;

  private static final int LAYOUT_LAYOUTNOLOGIN = 171;

  /**
   * login_view, 172, a single entry between the layout_ and media_ groups.
   */
  private static final int LAYOUT_LOGINVIEW = 172;

  /**
   * media_ layouts, 173 to 178, six entries.
   */
  private static final int LAYOUT_MEDIAACTIVITYCAMERAVIEW = 173;

  private static final int LAYOUT_MEDIAADAPTERBLANK = 174;

  private static final int LAYOUT_MEDIAADAPTERHEADER = 175;

  private static final int LAYOUT_MEDIAADAPTERINITIAL = 176;

  private static final int LAYOUT_MEDIAADAPTERMEDIA = 177;

  private static final int LAYOUT_MEDIADAILOGCOMMON = 178;

  /**
   * option_ layouts, 179 to 194, sixteen entries. option_radio (189) precedes option_radio_btn
   * (190), and option_swatch (191) precedes option_swatch_multiple (192), because a name that is a
   * prefix of another sorts first.
   */
  private static final int LAYOUT_OPTIONCHECKBOX = 179;

  private static final int LAYOUT_OPTIONCOLORIMAGE = 180;

  private static final int LAYOUT_OPTIONDATEPICKER = 181;

  private static final int LAYOUT_OPTIONDROPDOWN = 182;

  private static final int LAYOUT_OPTIONDROPDOWNMULTIPLE = 183;

  private static final int LAYOUT_OPTIONEMAIL = 184;

  private static final int LAYOUT_OPTIONFILEUPLOAD = 185;

  private static final int LAYOUT_OPTIONMAIN = 186;

  private static final int LAYOUT_OPTIONNUMBERFIELD = 187;

  private static final int LAYOUT_OPTIONPHONENUMBER = 188;

  private static final int LAYOUT_OPTIONRADIO = 189;

  private static final int LAYOUT_OPTIONRADIOBTN = 190;

  private static final int LAYOUT_OPTIONSWATCH = 191;

  private static final int LAYOUT_OPTIONSWATCHMULTIPLE = 192;

  private static final int LAYOUT_OPTIONTEXTAREA = 193;

  private static final int LAYOUT_OPTIONTEXTBOX = 194;

  /**
   * progress_dialog_view (195) and register_view (196) stand alone between the option_ and
   * section_ groups.
   */
  private static final int LAYOUT_PROGRESSDIALOGVIEW = 195;

  private static final int LAYOUT_REGISTERVIEW = 196;

  /**
   * section_ layouts, 197 to 218, twenty-two entries.
   */
  private static final int LAYOUT_SECTIONABOUTUS = 197;

  private static final int LAYOUT_SECTIONBANNER = 198;

  private static final int LAYOUT_SECTIONBESTSELLERCAROUSEL = 199;

  private static final int LAYOUT_SECTIONBRAND = 200;

  private static final int LAYOUT_SECTIONCOPYRIGHTS = 201;

  private static final int LAYOUT_SECTIONFEATUREDCOLLECTION = 202;

  private static final int LAYOUT_SECTIONFEATUREDCOLLECTIONGRID = 203;

  private static final int LAYOUT_SECTIONFEATUREDPRODUCT = 204;

  private static final int LAYOUT_SECTIONINSTAGRAM = 205;

  private static final int LAYOUT_SECTIONLIMESPOT = 206;

  private static final int LAYOUT_SECTIONLIMESPOTCAROUSEL = 207;

  private static final int LAYOUT_SECTIONNEWSLETTER = 208;

  private static final int LAYOUT_SECTIONOFFERBAR = 209;

  private static final int LAYOUT_SECTIONPLAYER = 210;

  private static final int LAYOUT_SECTIONRECENTLYVIEWED = 211;

  private static final int LAYOUT_SECTIONRECYCLERVIEW = 212;

  private static final int LAYOUT_SECTIONSEPARATOR = 213;

  private static final int LAYOUT_SECTIONSLIDERBANNER = 214;

  private static final int LAYOUT_SECTIONSOCIALMEDIA = 215;

  private static final int LAYOUT_SECTIONTOPSLIDER = 216;

  private static final int LAYOUT_SECTIONTRUSTBADGE = 217;

  private static final int LAYOUT_SECTIONWHOAREWE = 218;

  /**
   * store_type_dialog (219) ends in "dialog" instead of starting with it, so it sorts after every
   * section_ layout rather than with the dialog_ group.
   */
  private static final int LAYOUT_STORETYPEDIALOG = 219;

  /**
   * timer_view1 to timer_view3 take 220 to 222, one index each.
   */
  private static final int LAYOUT_TIMERVIEW1 = 220;

  private static final int LAYOUT_TIMERVIEW2 = 221;

  /**
   * 222 is both the highest index and the number of layouts. It is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TIMERVIEW3 = 222;

  /**
   * Keys are R.layout resource ids and values are the private indices above. SparseIntArray keeps
   * its keys in a sorted int array and finds them by binary search, so a lookup among 222 keys
   * needs at most about 8 comparisons (2^8 = 256 ≥ 222) and no Integer boxing. get on an absent
   * key returns 0, the "unknown layout" signal that getDataBinder tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(222);

  static {
    // Runs once, at class initialization, before any method can read the table; Java's
    // class-initialization rules make the filled table visible to every thread that later uses the
    // class. The puts arrive in alphabetical order of layout name; whatever numeric order the
    // resource ids have, SparseIntArray.put inserts each key at its sorted position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    // A repeated key would make the later put overwrite the earlier value. Each R.layout field
    // names a different layout resource, so each put here adds a new pair rather than replacing
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_wish_lists, LAYOUT_ACTIVITYADVANCEDWISHLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog_list, LAYOUT_ACTIVITYBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_html_description, LAYOUT_ACTIVITYBODYHTMLDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_options, LAYOUT_ACTIVITYDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filtered_product_list, LAYOUT_ACTIVITYFILTEREDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lime_spot_product_list, LAYOUT_ACTIVITYLIMESPOTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_history, LAYOUT_ACTIVITYNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_email_search, LAYOUT_ACTIVITYORDEREMAILSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracker, LAYOUT_ACTIVITYORDERTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracking, LAYOUT_ACTIVITYORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_views, LAYOUT_ACTIVITYRECENTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_url, LAYOUT_ACTIVITYSTOREURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_collection, LAYOUT_ACTIVITYSUBCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_review, LAYOUT_ACTIVITYVIEWALLREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    // adapter_ entries map to 34 to 49. Each put must use the constant that matches its layout
    // name, because that constant decides which case runs in getDataBinder, and therefore which
    // binding class is built and which tag is expected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_boost_filter, LAYOUT_ADAPTERBOOSTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter, LAYOUT_ADAPTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_slider_value, LAYOUT_ADAPTERFILTERSLIDERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_value, LAYOUT_ADAPTERFILTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gift_cart, LAYOUT_ADAPTERGIFTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gifts, LAYOUT_ADAPTERGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gifts_variants, LAYOUT_ADAPTERGIFTSVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_view, LAYOUT_ADAPTERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_history, LAYOUT_ADAPTERNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_image, LAYOUT_ADAPTERORDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_track_horizontal, LAYOUT_ADAPTERORDERTRACKHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_track_vertical, LAYOUT_ADAPTERORDERTRACKVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_review_media_view, LAYOUT_ADAPTERREVIEWMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shipping_information, LAYOUT_ADAPTERSHIPPINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_suggestions, LAYOUT_ADAPTERSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_view, LAYOUT_ADAPTERVIDEOVIEW);
    // bottom_sheet_ entries, 50 to 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_description, LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_quick_add, LAYOUT_BOTTOMSHEETQUICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reviews, LAYOUT_BOTTOMSHEETREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sorting, LAYOUT_BOTTOMSHEETSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_write_review, LAYOUT_BOTTOMSHEETWRITEREVIEW);
    // R.layout.dailog_* must match the resource names exactly. If a layout file is renamed, its R
    // field disappears and this put stops compiling. That points to the three places that need the
    // new name: this put, the case in getDataBinder, and the key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_force_update, LAYOUT_DAILOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_gift_cart, LAYOUT_DAILOGGIFTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_order_tracker, LAYOUT_DAILOGORDERTRACKER);
    // dialog_ entries, 58 to 65.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_wish_list, LAYOUT_DIALOGCREATEWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_notify, LAYOUT_DIALOGEMAILNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hulk_question, LAYOUT_DIALOGHULKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_code, LAYOUT_DIALOGINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offer_pop_up, LAYOUT_DIALOGOFFERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_method, LAYOUT_DIALOGPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_option, LAYOUT_DIALOGPRODUCTOPTION);
    // fragment_ entries, 66 to 70.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    // item_ entries, 71 to 168. Worked lookup: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.item_cart)
    // yields 79, which selects the LAYOUT_ITEMCART case and builds ItemCartBindingImpl when the
    // tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_wish_list, LAYOUT_ITEMADVANCEDWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_wish_list_product_portrait, LAYOUT_ITEMADVANCEDWISHLISTPRODUCTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_wish_list_product_square, LAYOUT_ITEMADVANCEDWISHLISTPRODUCTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_list, LAYOUT_ITEMBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_grid, LAYOUT_ITEMBRANDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection4, LAYOUT_ITEMCOLLECTION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_and_province, LAYOUT_ITEMCOUNTRYANDPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_flag, LAYOUT_ITEMCOUNTRYFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_wish_list, LAYOUT_ITEMCREATEWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_block, LAYOUT_ITEMCUSTOMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_option, LAYOUT_ITEMDELIVERYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_menu, LAYOUT_ITEMDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_submenu, LAYOUT_ITEMDRAWERSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facet, LAYOUT_ITEMFACET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_carousel, LAYOUT_ITEMFEATUREDCOLLECTIONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_grid_portrait, LAYOUT_ITEMFEATUREDCOLLECTIONGRIDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_grid_square, LAYOUT_ITEMFEATUREDCOLLECTIONGRIDSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_slide_portrait, LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_slide_square, LAYOUT_ITEMFEATUREDCOLLECTIONSLIDESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_product_image, LAYOUT_ITEMFEATUREDPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_options, LAYOUT_ITEMFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_type, LAYOUT_ITEMFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_cart, LAYOUT_ITEMFREECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hulk_review_custom_blocks, LAYOUT_ITEMHULKREVIEWCUSTOMBLOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insta_large_slide, LAYOUT_ITEMINSTALARGESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insta_small_slide, LAYOUT_ITEMINSTASMALLSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_grid, LAYOUT_ITEMINSTAGRAMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_large, LAYOUT_ITEMINSTAGRAMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_small, LAYOUT_ITEMINSTAGRAMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_very_big, LAYOUT_ITEMINSTAGRAMVERYBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_limespot_product, LAYOUT_ITEMLIMESPOTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_limespot_section, LAYOUT_ITEMLIMESPOTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_limespot_section_product, LAYOUT_ITEMLIMESPOTSECTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_collection, LAYOUT_ITEMLISTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logbase_delivery_type, LAYOUT_ITEMLOGBASEDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_account, LAYOUT_ITEMMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_orders, LAYOUT_ITEMMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_menu, LAYOUT_ITEMNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_banner, LAYOUT_ITEMOFFERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_banner_carousel, LAYOUT_ITEMOFFERBANNERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portrait_image, LAYOUT_ITEMPORTRAITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_question, LAYOUT_ITEMPRODUCTDETAILQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_question_large, LAYOUT_ITEMPRODUCTDETAILQUESTIONLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_review, LAYOUT_ITEMPRODUCTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_review_large, LAYOUT_ITEMPRODUCTDETAILREVIEWLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, LAYOUT_ITEMPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image_viewer, LAYOUT_ITEMPRODUCTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_option_checkbox, LAYOUT_ITEMPRODUCTOPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_option_image, LAYOUT_ITEMPRODUCTOPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_option_radio, LAYOUT_ITEMPRODUCTOPTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_options_checkbox, LAYOUT_ITEMPRODUCTOPTIONSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_options_image, LAYOUT_ITEMPRODUCTOPTIONSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_options_radio, LAYOUT_ITEMPRODUCTOPTIONSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_portrait, LAYOUT_ITEMPRODUCTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_square, LAYOUT_ITEMPRODUCTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_properties, LAYOUT_ITEMPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_view_option, LAYOUT_ITEMQUICKVIEWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_view_variant, LAYOUT_ITEMQUICKVIEWVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_collection, LAYOUT_ITEMRECTANGLECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_collection_large, LAYOUT_ITEMRECTANGLECOLLECTIONLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_collection_medium, LAYOUT_ITEMRECTANGLECOLLECTIONMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_with_title_collection, LAYOUT_ITEMRECTANGLEWITHTITLECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review2, LAYOUT_ITEMREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_custom_field, LAYOUT_ITEMREVIEWCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_grid, LAYOUT_ITEMREVIEWGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_image, LAYOUT_ITEMREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_image_pager, LAYOUT_ITEMREVIEWIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_questions_top, LAYOUT_ITEMREVIEWQUESTIONSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_collection, LAYOUT_ITEMROUNDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_collection_large, LAYOUT_ITEMROUNDCOLLECTIONLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_collection_medium, LAYOUT_ITEMROUNDCOLLECTIONMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchanise, LAYOUT_ITEMSEARCHANISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_media, LAYOUT_ITEMSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_collection_large, LAYOUT_ITEMSQUARECOLLECTIONLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_collection_medium, LAYOUT_ITEMSQUARECOLLECTIONMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_collection_small, LAYOUT_ITEMSQUARECOLLECTIONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_image, LAYOUT_ITEMSQUAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_collection, LAYOUT_ITEMSUBCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swatch_color_image, LAYOUT_ITEMSWATCHCOLORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trust_badge, LAYOUT_ITEMTRUSTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_sell_cross_sell_portrait, LAYOUT_ITEMUPSELLCROSSSELLPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_sell_cross_sell_square, LAYOUT_ITEMUPSELLCROSSSELLSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_volume_discount, LAYOUT_ITEMVOLUMEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list_check_box, LAYOUT_ITEMWISHLISTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_your_address, LAYOUT_ITEMYOURADDRESS);
    // layout_ entries, 169 to 171. Here the resource names themselves begin with "layout_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_login, LAYOUT_LAYOUTNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_view, LAYOUT_LOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_activity_camera_view, LAYOUT_MEDIAACTIVITYCAMERAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_adapter_blank, LAYOUT_MEDIAADAPTERBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_adapter_header, LAYOUT_MEDIAADAPTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_adapter_initial, LAYOUT_MEDIAADAPTERINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_adapter_media, LAYOUT_MEDIAADAPTERMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_dailog_common, LAYOUT_MEDIADAILOGCOMMON);
    // option_ entries, 179 to 194.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_checkbox, LAYOUT_OPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_color_image, LAYOUT_OPTIONCOLORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_date_picker, LAYOUT_OPTIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_dropdown, LAYOUT_OPTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_dropdown_multiple, LAYOUT_OPTIONDROPDOWNMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_email, LAYOUT_OPTIONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_file_upload, LAYOUT_OPTIONFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_main, LAYOUT_OPTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_number_field, LAYOUT_OPTIONNUMBERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_phone_number, LAYOUT_OPTIONPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_radio, LAYOUT_OPTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_radio_btn, LAYOUT_OPTIONRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_swatch, LAYOUT_OPTIONSWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_swatch_multiple, LAYOUT_OPTIONSWATCHMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_textarea, LAYOUT_OPTIONTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_textbox, LAYOUT_OPTIONTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_view, LAYOUT_PROGRESSDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_view, LAYOUT_REGISTERVIEW);
    // section_ entries, 197 to 218.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_about_us, LAYOUT_SECTIONABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_banner, LAYOUT_SECTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_best_seller_carousel, LAYOUT_SECTIONBESTSELLERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_brand, LAYOUT_SECTIONBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_copy_rights, LAYOUT_SECTIONCOPYRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_featured_collection, LAYOUT_SECTIONFEATUREDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_featured_collection_grid, LAYOUT_SECTIONFEATUREDCOLLECTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_featured_product, LAYOUT_SECTIONFEATUREDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_insta_gram, LAYOUT_SECTIONINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_lime_spot, LAYOUT_SECTIONLIMESPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_lime_spot_carousel, LAYOUT_SECTIONLIMESPOTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_news_letter, LAYOUT_SECTIONNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_offer_bar, LAYOUT_SECTIONOFFERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_player, LAYOUT_SECTIONPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_recently_viewed, LAYOUT_SECTIONRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_recycler_view, LAYOUT_SECTIONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_separator, LAYOUT_SECTIONSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_slider_banner, LAYOUT_SECTIONSLIDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_social_media, LAYOUT_SECTIONSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_top_slider, LAYOUT_SECTIONTOPSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_trust_badge, LAYOUT_SECTIONTRUSTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_who_are_we, LAYOUT_SECTIONWHOAREWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_type_dialog, LAYOUT_STORETYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view1, LAYOUT_TIMERVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view2, LAYOUT_TIMERVIEW2);
    // Last put; the table now holds 222 pairs. No method in this class writes to it again;
    // getDataBinder and the View[] overload only call get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view3, LAYOUT_TIMERVIEW3);
  }

  /**
   * Returns the binding for a layout inflated from a single root view, in three steps. First it
   * maps the resource id to a private index through INTERNAL_LAYOUT_ID_LOOKUP. Next it rejects a
   * root with no tag. Finally a switch case compares the tag with the one string expected for that
   * layout. The result is a new binding on success and null when the id is not in the table. A
   * missing tag throws RuntimeException; a present but different tag throws
   * IllegalArgumentException. mComponent is handed unchanged to the binding constructor; this
   * method never inspects it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // Worked example: R.layout.activity_home yields 14. A resource id that was never put into the
    // table, such as 0 or a layout this mapper does not list, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 index means no case here handles the layout, so the method skips the tag check entirely
    // and returns null. The view's tag is only read for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so the chosen case tests the same object without
      // calling getTag again.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected here, before any case runs. The exception
      // is a plain RuntimeException, not the IllegalArgumentException used for a wrong tag. Code
      // that catches only IllegalArgumentException will let this one propagate; catching
      // RuntimeException stops both, since IllegalArgumentException extends it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block that ends in either a return or a throw, so no case falls
      // through into the next. An index with no matching label would leave the switch and reach
      // the final return null.
      switch(localizedLayoutId) {
        // Index 1. Worked case: layoutId R.layout.activity_account with a root tagged
        // "layout/activity_account_0" returns a new ActivityAccountBindingImpl. The same id with
        // the tag "layout/activity_home_0" throws IllegalArgumentException with the message "The
        // tag for activity_account is invalid. Received: layout/activity_home_0".
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Calling equals on the literal, not on the tag, means the tag's type never causes an
          // error. An Integer or any other non-String tag simply compares unequal and reaches the
          // throw below, where string concatenation prints the tag through its toString.
          if ("layout/activity_account_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached here. Binding the
            // same root twice therefore yields two distinct objects.
            return new ActivityAccountBindingImpl(mComponent, view);
          }
          // The message names the layout this case expects and echoes the tag actually received,
          // so a mismatch shows both sides.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // Index 2. The expected string is the resource name wrapped as "layout/" + name + "_0",
        // the same form every case uses. The comparison is exact and case-sensitive, so a tag
        // reading "layout/Activity_Add_Address_0" would throw.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        // Index 4. The constant drops the underscores of activity_advanced_wish_lists, but the tag
        // must keep them exactly as in the resource name, plural "lists" included.
        case  LAYOUT_ACTIVITYADVANCEDWISHLISTS: {
          if ("layout/activity_advanced_wish_lists_0".equals(tag)) {
            return new ActivityAdvancedWishListsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_wish_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOGLIST: {
          if ("layout/activity_blog_list_0".equals(tag)) {
            return new ActivityBlogListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYHTMLDESCRIPTION: {
          if ("layout/activity_body_html_description_0".equals(tag)) {
            return new ActivityBodyHtmlDescriptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_html_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORIES: {
          if ("layout/activity_categories_0".equals(tag)) {
            return new ActivityCategoriesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYOPTIONS: {
          if ("layout/activity_delivery_options_0".equals(tag)) {
            return new ActivityDeliveryOptionsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTEREDPRODUCTLIST: {
          if ("layout/activity_filtered_product_list_0".equals(tag)) {
            return new ActivityFilteredProductListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filtered_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Index 14. Round trip: getLayoutId("layout/activity_home_0") returns
        // R.layout.activity_home, and passing that id back to this method reaches this case, where
        // the same string passes the check. A tag read from a view can thus be turned into an id
        // and then into a binding.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIMESPOTPRODUCTLIST: {
          if ("layout/activity_lime_spot_product_list_0".equals(tag)) {
            return new ActivityLimeSpotProductListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lime_spot_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
          if ("layout/activity_notification_history_0".equals(tag)) {
            return new ActivityNotificationHistoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREMAILSEARCH: {
          if ("layout/activity_order_email_search_0".equals(tag)) {
            return new ActivityOrderEmailSearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_email_search is invalid. Received: " + tag);
        }
        // activity_order_tracker (20) and activity_order_tracking (21) are separate layouts with
        // separate binding classes. A root tagged for one and passed with the other's id fails
        // here, because the tags differ in their final letters.
        case  LAYOUT_ACTIVITYORDERTRACKER: {
          if ("layout/activity_order_tracker_0".equals(tag)) {
            return new ActivityOrderTrackerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTRACKING: {
          if ("layout/activity_order_tracking_0".equals(tag)) {
            return new ActivityOrderTrackingBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTVIEWS: {
          if ("layout/activity_recent_views_0".equals(tag)) {
            return new ActivityRecentViewsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_views is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREURL: {
          if ("layout/activity_store_url_0".equals(tag)) {
            return new ActivityStoreUrlBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCOLLECTION: {
          if ("layout/activity_sub_collection_0".equals(tag)) {
            return new ActivitySubCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWALLREVIEW: {
          if ("layout/activity_view_all_review_0".equals(tag)) {
            return new ActivityViewAllReviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Index 33, the last activity_ case. The next case begins the adapter_ group at 34.
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wish_list_0".equals(tag)) {
            return new ActivityWishListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
        }
        // Index 34, first of the sixteen adapter_ cases. Like every case, it builds only its own
        // binding class; the binding type for a layout is fixed by its index, not chosen from the
        // tag.
        case  LAYOUT_ADAPTERBOOSTFILTER: {
          if ("layout/adapter_boost_filter_0".equals(tag)) {
            return new AdapterBoostFilterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_boost_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTER: {
          if ("layout/adapter_filter_0".equals(tag)) {
            return new AdapterFilterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERSLIDERVALUE: {
          if ("layout/adapter_filter_slider_value_0".equals(tag)) {
            return new AdapterFilterSliderValueBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_slider_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERVALUE: {
          if ("layout/adapter_filter_value_0".equals(tag)) {
            return new AdapterFilterValueBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGIFTCART: {
          if ("layout/adapter_gift_cart_0".equals(tag)) {
            return new AdapterGiftCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gift_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGIFTS: {
          if ("layout/adapter_gifts_0".equals(tag)) {
            return new AdapterGiftsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGIFTSVARIANTS: {
          if ("layout/adapter_gifts_variants_0".equals(tag)) {
            return new AdapterGiftsVariantsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gifts_variants is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEVIEW: {
          if ("layout/adapter_image_view_0".equals(tag)) {
            return new AdapterImageViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONHISTORY: {
          if ("layout/adapter_notification_history_0".equals(tag)) {
            return new AdapterNotificationHistoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERIMAGE: {
          if ("layout/adapter_order_image_0".equals(tag)) {
            return new AdapterOrderImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERTRACKHORIZONTAL: {
          if ("layout/adapter_order_track_horizontal_0".equals(tag)) {
            return new AdapterOrderTrackHorizontalBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_track_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERTRACKVERTICAL: {
          if ("layout/adapter_order_track_vertical_0".equals(tag)) {
            return new AdapterOrderTrackVerticalBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_track_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREVIEWMEDIAVIEW: {
          if ("layout/adapter_review_media_view_0".equals(tag)) {
            return new AdapterReviewMediaViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_review_media_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHIPPINGINFORMATION: {
          if ("layout/adapter_shipping_information_0".equals(tag)) {
            return new AdapterShippingInformationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shipping_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUGGESTIONS: {
          if ("layout/adapter_suggestions_0".equals(tag)) {
            return new AdapterSuggestionsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEOVIEW: {
          if ("layout/adapter_video_view_0".equals(tag)) {
            return new AdapterVideoViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_view is invalid. Received: " + tag);
        }
        // Index 50, first of five bottom_sheet_ cases. The expected tag repeats the full resource
        // name, "bottom_sheet_product_description", including every underscore.
        case  LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTION: {
          if ("layout/bottom_sheet_product_description_0".equals(tag)) {
            return new BottomSheetProductDescriptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_description is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETQUICKADD: {
          if ("layout/bottom_sheet_quick_add_0".equals(tag)) {
            return new BottomSheetQuickAddBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_quick_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREVIEWS: {
          if ("layout/bottom_sheet_reviews_0".equals(tag)) {
            return new BottomSheetReviewsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSORTING: {
          if ("layout/bottom_sheet_sorting_0".equals(tag)) {
            return new BottomSheetSortingBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWRITEREVIEW: {
          if ("layout/bottom_sheet_write_review_0".equals(tag)) {
            return new BottomSheetWriteReviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_write_review is invalid. Received: " + tag);
        }
        // Index 55. The tag must read "layout/dailog_force_update_0" with "dailog" spelled exactly
        // so. A root tagged "layout/dialog_force_update_0" fails equals and throws, with that text
        // shown after "Received:".
        case  LAYOUT_DAILOGFORCEUPDATE: {
          if ("layout/dailog_force_update_0".equals(tag)) {
            return new DailogForceUpdateBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGGIFTCART: {
          if ("layout/dailog_gift_cart_0".equals(tag)) {
            return new DailogGiftCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_gift_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGORDERTRACKER: {
          if ("layout/dailog_order_tracker_0".equals(tag)) {
            return new DailogOrderTrackerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_order_tracker is invalid. Received: " + tag);
        }
        // Index 58, first of eight dialog_ cases, kept apart from the dailog_ cases at 55 to 57 by
        // spelling alone.
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEWISHLIST: {
          if ("layout/dialog_create_wish_list_0".equals(tag)) {
            return new DialogCreateWishListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMAILNOTIFY: {
          if ("layout/dialog_email_notify_0".equals(tag)) {
            return new DialogEmailNotifyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_email_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHULKQUESTION: {
          if ("layout/dialog_hulk_question_0".equals(tag)) {
            return new DialogHulkQuestionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hulk_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCODE: {
          if ("layout/dialog_input_code_0".equals(tag)) {
            return new DialogInputCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFFERPOPUP: {
          if ("layout/dialog_offer_pop_up_0".equals(tag)) {
            return new DialogOfferPopUpBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offer_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTMETHOD: {
          if ("layout/dialog_payment_method_0".equals(tag)) {
            return new DialogPaymentMethodBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTOPTION: {
          if ("layout/dialog_product_option_0".equals(tag)) {
            return new DialogProductOptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_option is invalid. Received: " + tag);
        }
        // fragment_account (66) and activity_account (1) share a suffix but are distinct layouts.
        // The whole tag must match, prefix included, so a fragment_account root passed with
        // R.layout.activity_account fails the index-1 case instead of reaching this one.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wish_list_0".equals(tag)) {
            return new FragmentWishListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        // Index 71, first of the ninety-eight item_ cases, which run up to item_your_address at
        // 168.
        case  LAYOUT_ITEMADVANCEDWISHLIST: {
          if ("layout/item_advanced_wish_list_0".equals(tag)) {
            return new ItemAdvancedWishListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCEDWISHLISTPRODUCTPORTRAIT: {
          if ("layout/item_advanced_wish_list_product_portrait_0".equals(tag)) {
            return new ItemAdvancedWishListProductPortraitBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced_wish_list_product_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCEDWISHLISTPRODUCTSQUARE: {
          if ("layout/item_advanced_wish_list_product_square_0".equals(tag)) {
            return new ItemAdvancedWishListProductSquareBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced_wish_list_product_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOGLIST: {
          if ("layout/item_blog_list_0".equals(tag)) {
            return new ItemBlogListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEET: {
          if ("layout/item_bottom_sheet_0".equals(tag)) {
            return new ItemBottomSheetBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDGRID: {
          if ("layout/item_brand_grid_0".equals(tag)) {
            return new ItemBrandGridBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        // Index 80. The digit is part of the resource name item_collection4, so the expected tag
        // is "layout/item_collection4_0", with the digit placed before the "_0" ending.
        case  LAYOUT_ITEMCOLLECTION4: {
          if ("layout/item_collection4_0".equals(tag)) {
            return new ItemCollection4BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_collection4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYANDPROVINCE: {
          if ("layout/item_country_and_province_0".equals(tag)) {
            return new ItemCountryAndProvinceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_country_and_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYFLAG: {
          if ("layout/item_country_flag_0".equals(tag)) {
            return new ItemCountryFlagBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_country_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEWISHLIST: {
          if ("layout/item_create_wish_list_0".equals(tag)) {
            return new ItemCreateWishListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_create_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMBLOCK: {
          if ("layout/item_custom_block_0".equals(tag)) {
            return new ItemCustomBlockBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYOPTION: {
          if ("layout/item_delivery_option_0".equals(tag)) {
            return new ItemDeliveryOptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERMENU: {
          if ("layout/item_drawer_menu_0".equals(tag)) {
            return new ItemDrawerMenuBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERSUBMENU: {
          if ("layout/item_drawer_submenu_0".equals(tag)) {
            return new ItemDrawerSubmenuBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_submenu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACET: {
          if ("layout/item_facet_0".equals(tag)) {
            return new ItemFacetBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_facet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCOLLECTIONCAROUSEL: {
          if ("layout/item_featured_collection_carousel_0".equals(tag)) {
            return new ItemFeaturedCollectionCarouselBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_collection_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCOLLECTIONGRIDPORTRAIT: {
          if ("layout/item_featured_collection_grid_portrait_0".equals(tag)) {
            return new ItemFeaturedCollectionGridPortraitBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_collection_grid_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCOLLECTIONGRIDSQUARE: {
          if ("layout/item_featured_collection_grid_square_0".equals(tag)) {
            return new ItemFeaturedCollectionGridSquareBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_collection_grid_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEPORTRAIT: {
          if ("layout/item_featured_collection_slide_portrait_0".equals(tag)) {
            return new ItemFeaturedCollectionSlidePortraitBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_collection_slide_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCOLLECTIONSLIDESQUARE: {
          if ("layout/item_featured_collection_slide_square_0".equals(tag)) {
            return new ItemFeaturedCollectionSlideSquareBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_collection_slide_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDPRODUCTIMAGE: {
          if ("layout/item_featured_product_image_0".equals(tag)) {
            return new ItemFeaturedProductImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTEROPTIONS: {
          if ("layout/item_filter_options_0".equals(tag)) {
            return new ItemFilterOptionsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTYPE: {
          if ("layout/item_filter_type_0".equals(tag)) {
            return new ItemFilterTypeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREECART: {
          if ("layout/item_free_cart_0".equals(tag)) {
            return new ItemFreeCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_free_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHULKREVIEWCUSTOMBLOCKS: {
          if ("layout/item_hulk_review_custom_blocks_0".equals(tag)) {
            return new ItemHulkReviewCustomBlocksBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hulk_review_custom_blocks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALARGESLIDE: {
          if ("layout/item_insta_large_slide_0".equals(tag)) {
            return new ItemInstaLargeSlideBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_insta_large_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTASMALLSLIDE: {
          if ("layout/item_insta_small_slide_0".equals(tag)) {
            return new ItemInstaSmallSlideBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_insta_small_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTAGRAMGRID: {
          if ("layout/item_instagram_grid_0".equals(tag)) {
            return new ItemInstagramGridBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_instagram_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTAGRAMLARGE: {
          if ("layout/item_instagram_large_0".equals(tag)) {
            return new ItemInstagramLargeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_instagram_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTAGRAMSMALL: {
          if ("layout/item_instagram_small_0".equals(tag)) {
            return new ItemInstagramSmallBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_instagram_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTAGRAMVERYBIG: {
          if ("layout/item_instagram_very_big_0".equals(tag)) {
            return new ItemInstagramVeryBigBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_instagram_very_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIMESPOTPRODUCT: {
          if ("layout/item_limespot_product_0".equals(tag)) {
            return new ItemLimespotProductBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_limespot_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIMESPOTSECTION: {
          if ("layout/item_limespot_section_0".equals(tag)) {
            return new ItemLimespotSectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_limespot_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIMESPOTSECTIONPRODUCT: {
          if ("layout/item_limespot_section_product_0".equals(tag)) {
            return new ItemLimespotSectionProductBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_limespot_section_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOLLECTION: {
          if ("layout/item_list_collection_0".equals(tag)) {
            return new ItemListCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGBASEDELIVERYTYPE: {
          if ("layout/item_logbase_delivery_type_0".equals(tag)) {
            return new ItemLogbaseDeliveryTypeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_logbase_delivery_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYACCOUNT: {
          if ("layout/item_my_account_0".equals(tag)) {
            return new ItemMyAccountBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERS: {
          if ("layout/item_my_orders_0".equals(tag)) {
            return new ItemMyOrdersBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONMENU: {
          if ("layout/item_navigation_menu_0".equals(tag)) {
            return new ItemNavigationMenuBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERBANNER: {
          if ("layout/item_offer_banner_0".equals(tag)) {
            return new ItemOfferBannerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERBANNERCAROUSEL: {
          if ("layout/item_offer_banner_carousel_0".equals(tag)) {
            return new ItemOfferBannerCarouselBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_banner_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMS: {
          if ("layout/item_order_items_0".equals(tag)) {
            return new ItemOrderItemsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTRAITIMAGE: {
          if ("layout/item_portrait_image_0".equals(tag)) {
            return new ItemPortraitImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_portrait_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILQUESTION: {
          if ("layout/item_product_detail_question_0".equals(tag)) {
            return new ItemProductDetailQuestionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILQUESTIONLARGE: {
          if ("layout/item_product_detail_question_large_0".equals(tag)) {
            return new ItemProductDetailQuestionLargeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_question_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILREVIEW: {
          if ("layout/item_product_detail_review_0".equals(tag)) {
            return new ItemProductDetailReviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILREVIEWLARGE: {
          if ("layout/item_product_detail_review_large_0".equals(tag)) {
            return new ItemProductDetailReviewLargeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_review_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMAGE: {
          if ("layout/item_product_image_0".equals(tag)) {
            return new ItemProductImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMAGEVIEWER: {
          if ("layout/item_product_image_viewer_0".equals(tag)) {
            return new ItemProductImageViewerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOPTIONCHECKBOX: {
          if ("layout/item_product_option_checkbox_0".equals(tag)) {
            return new ItemProductOptionCheckboxBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_option_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOPTIONIMAGE: {
          if ("layout/item_product_option_image_0".equals(tag)) {
            return new ItemProductOptionImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_option_image is invalid. Received: " + tag);
        }
        // item_product_option_radio (127) and item_product_options_radio (130) differ by one
        // letter. Each case accepts only its own spelling, so passing one layout's id with the
        // other's root throws.
        case  LAYOUT_ITEMPRODUCTOPTIONRADIO: {
          if ("layout/item_product_option_radio_0".equals(tag)) {
            return new ItemProductOptionRadioBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_option_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOPTIONSCHECKBOX: {
          if ("layout/item_product_options_checkbox_0".equals(tag)) {
            return new ItemProductOptionsCheckboxBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_options_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOPTIONSIMAGE: {
          if ("layout/item_product_options_image_0".equals(tag)) {
            return new ItemProductOptionsImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_options_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOPTIONSRADIO: {
          if ("layout/item_product_options_radio_0".equals(tag)) {
            return new ItemProductOptionsRadioBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_options_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPORTRAIT: {
          if ("layout/item_product_portrait_0".equals(tag)) {
            return new ItemProductPortraitBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSQUARE: {
          if ("layout/item_product_square_0".equals(tag)) {
            return new ItemProductSquareBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTIES: {
          if ("layout/item_properties_0".equals(tag)) {
            return new ItemPropertiesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKVIEWOPTION: {
          if ("layout/item_quick_view_option_0".equals(tag)) {
            return new ItemQuickViewOptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_view_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKVIEWVARIANT: {
          if ("layout/item_quick_view_variant_0".equals(tag)) {
            return new ItemQuickViewVariantBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_view_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTANGLECOLLECTION: {
          if ("layout/item_rectangle_collection_0".equals(tag)) {
            return new ItemRectangleCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rectangle_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTANGLECOLLECTIONLARGE: {
          if ("layout/item_rectangle_collection_large_0".equals(tag)) {
            return new ItemRectangleCollectionLargeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rectangle_collection_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTANGLECOLLECTIONMEDIUM: {
          if ("layout/item_rectangle_collection_medium_0".equals(tag)) {
            return new ItemRectangleCollectionMediumBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rectangle_collection_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTANGLEWITHTITLECOLLECTION: {
          if ("layout/item_rectangle_with_title_collection_0".equals(tag)) {
            return new ItemRectangleWithTitleCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rectangle_with_title_collection is invalid. Received: " + tag);
        }
        // Index 140, item_review. Its tag "layout/item_review_0" and the tag
        // "layout/item_review2_0" of the next case differ only by the digit, and each case accepts
        // only its own.
        case  LAYOUT_ITEMREVIEW: {
          if ("layout/item_review_0".equals(tag)) {
            return new ItemReviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        // Index 141, item_review2. This case builds ItemReview2BindingImpl, which the imports list
        // ahead of ItemReviewBindingImpl even though its index is higher.
        case  LAYOUT_ITEMREVIEW2: {
          if ("layout/item_review2_0".equals(tag)) {
            return new ItemReview2BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWCUSTOMFIELD: {
          if ("layout/item_review_custom_field_0".equals(tag)) {
            return new ItemReviewCustomFieldBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review_custom_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWGRID: {
          if ("layout/item_review_grid_0".equals(tag)) {
            return new ItemReviewGridBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWIMAGE: {
          if ("layout/item_review_image_0".equals(tag)) {
            return new ItemReviewImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWIMAGEPAGER: {
          if ("layout/item_review_image_pager_0".equals(tag)) {
            return new ItemReviewImagePagerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWQUESTIONSTOP: {
          if ("layout/item_review_questions_top_0".equals(tag)) {
            return new ItemReviewQuestionsTopBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review_questions_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDCOLLECTION: {
          if ("layout/item_round_collection_0".equals(tag)) {
            return new ItemRoundCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_round_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDCOLLECTIONLARGE: {
          if ("layout/item_round_collection_large_0".equals(tag)) {
            return new ItemRoundCollectionLargeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_round_collection_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDCOLLECTIONMEDIUM: {
          if ("layout/item_round_collection_medium_0".equals(tag)) {
            return new ItemRoundCollectionMediumBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_round_collection_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHANISE: {
          if ("layout/item_searchanise_0".equals(tag)) {
            return new ItemSearchaniseBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_searchanise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALMEDIA: {
          if ("layout/item_social_media_0".equals(tag)) {
            return new ItemSocialMediaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARECOLLECTIONLARGE: {
          if ("layout/item_square_collection_large_0".equals(tag)) {
            return new ItemSquareCollectionLargeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_square_collection_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARECOLLECTIONMEDIUM: {
          if ("layout/item_square_collection_medium_0".equals(tag)) {
            return new ItemSquareCollectionMediumBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_square_collection_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARECOLLECTIONSMALL: {
          if ("layout/item_square_collection_small_0".equals(tag)) {
            return new ItemSquareCollectionSmallBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_square_collection_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUAREIMAGE: {
          if ("layout/item_square_image_0".equals(tag)) {
            return new ItemSquareImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_square_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORELIST: {
          if ("layout/item_store_list_0".equals(tag)) {
            return new ItemStoreListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCOLLECTION: {
          if ("layout/item_sub_collection_0".equals(tag)) {
            return new ItemSubCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWATCHCOLORIMAGE: {
          if ("layout/item_swatch_color_image_0".equals(tag)) {
            return new ItemSwatchColorImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_swatch_color_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUSTBADGE: {
          if ("layout/item_trust_badge_0".equals(tag)) {
            return new ItemTrustBadgeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trust_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPSELLCROSSSELLPORTRAIT: {
          if ("layout/item_up_sell_cross_sell_portrait_0".equals(tag)) {
            return new ItemUpSellCrossSellPortraitBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_up_sell_cross_sell_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPSELLCROSSSELLSQUARE: {
          if ("layout/item_up_sell_cross_sell_square_0".equals(tag)) {
            return new ItemUpSellCrossSellSquareBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_up_sell_cross_sell_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIANT: {
          if ("layout/item_variant_0".equals(tag)) {
            return new ItemVariantBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOLUMEDISCOUNT: {
          if ("layout/item_volume_discount_0".equals(tag)) {
            return new ItemVolumeDiscountBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_volume_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHLIST: {
          if ("layout/item_wish_list_0".equals(tag)) {
            return new ItemWishListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHLISTCHECKBOX: {
          if ("layout/item_wish_list_check_box_0".equals(tag)) {
            return new ItemWishListCheckBoxBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_list_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYOURADDRESS: {
          if ("layout/item_your_address_0".equals(tag)) {
            return new ItemYourAddressBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_your_address is invalid. Received: " + tag);
        }
        // Index 169. A resource name beginning with "layout_" gives a tag like
        // "layout/layout_no_data_0": the first "layout/" is the fixed prefix and the second word
        // belongs to the resource name.
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOINTERNET: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new LayoutNoInternetBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOLOGIN: {
          if ("layout/layout_no_login_0".equals(tag)) {
            return new LayoutNoLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_login is invalid. Received: " + tag);
        }
        // Index 172, login_view, a group of one. register_view at 196 is checked the same way
        // under its own name.
        case  LAYOUT_LOGINVIEW: {
          if ("layout/login_view_0".equals(tag)) {
            return new LoginViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_view is invalid. Received: " + tag);
        }
        // Index 173, first of the six media_ cases. media_dailog_common at 178 uses the "dailog"
        // spelling in its tag as well.
        case  LAYOUT_MEDIAACTIVITYCAMERAVIEW: {
          if ("layout/media_activity_camera_view_0".equals(tag)) {
            return new MediaActivityCameraViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_activity_camera_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAADAPTERBLANK: {
          if ("layout/media_adapter_blank_0".equals(tag)) {
            return new MediaAdapterBlankBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_adapter_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAADAPTERHEADER: {
          if ("layout/media_adapter_header_0".equals(tag)) {
            return new MediaAdapterHeaderBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_adapter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAADAPTERINITIAL: {
          if ("layout/media_adapter_initial_0".equals(tag)) {
            return new MediaAdapterInitialBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_adapter_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAADAPTERMEDIA: {
          if ("layout/media_adapter_media_0".equals(tag)) {
            return new MediaAdapterMediaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_adapter_media is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIADAILOGCOMMON: {
          if ("layout/media_dailog_common_0".equals(tag)) {
            return new MediaDailogCommonBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_dailog_common is invalid. Received: " + tag);
        }
        // Index 179, first of sixteen option_ cases, running to option_textbox at 194.
        case  LAYOUT_OPTIONCHECKBOX: {
          if ("layout/option_checkbox_0".equals(tag)) {
            return new OptionCheckboxBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONCOLORIMAGE: {
          if ("layout/option_color_image_0".equals(tag)) {
            return new OptionColorImageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_color_image is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONDATEPICKER: {
          if ("layout/option_date_picker_0".equals(tag)) {
            return new OptionDatePickerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONDROPDOWN: {
          if ("layout/option_dropdown_0".equals(tag)) {
            return new OptionDropdownBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONDROPDOWNMULTIPLE: {
          if ("layout/option_dropdown_multiple_0".equals(tag)) {
            return new OptionDropdownMultipleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_dropdown_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONEMAIL: {
          if ("layout/option_email_0".equals(tag)) {
            return new OptionEmailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_email is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONFILEUPLOAD: {
          if ("layout/option_file_upload_0".equals(tag)) {
            return new OptionFileUploadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_file_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONMAIN: {
          if ("layout/option_main_0".equals(tag)) {
            return new OptionMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONNUMBERFIELD: {
          if ("layout/option_number_field_0".equals(tag)) {
            return new OptionNumberFieldBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_number_field is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONPHONENUMBER: {
          if ("layout/option_phone_number_0".equals(tag)) {
            return new OptionPhoneNumberBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONRADIO: {
          if ("layout/option_radio_0".equals(tag)) {
            return new OptionRadioBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_radio is invalid. Received: " + tag);
        }
        // Index 190. option_radio_btn is a separate layout from option_radio at 189; the longer
        // tag "layout/option_radio_btn_0" does not satisfy the shorter case, nor the reverse.
        case  LAYOUT_OPTIONRADIOBTN: {
          if ("layout/option_radio_btn_0".equals(tag)) {
            return new OptionRadioBtnBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_radio_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSWATCH: {
          if ("layout/option_swatch_0".equals(tag)) {
            return new OptionSwatchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_swatch is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSWATCHMULTIPLE: {
          if ("layout/option_swatch_multiple_0".equals(tag)) {
            return new OptionSwatchMultipleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_swatch_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONTEXTAREA: {
          if ("layout/option_textarea_0".equals(tag)) {
            return new OptionTextareaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONTEXTBOX: {
          if ("layout/option_textbox_0".equals(tag)) {
            return new OptionTextboxBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for option_textbox is invalid. Received: " + tag);
        }
        // Index 195, progress_dialog_view, checked like every other single-root layout: a missing
        // tag throws before this case, and a wrong one throws here.
        case  LAYOUT_PROGRESSDIALOGVIEW: {
          if ("layout/progress_dialog_view_0".equals(tag)) {
            return new ProgressDialogViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERVIEW: {
          if ("layout/register_view_0".equals(tag)) {
            return new RegisterViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for register_view is invalid. Received: " + tag);
        }
        // Index 197, first of twenty-two section_ cases, running to section_who_are_we at 218.
        case  LAYOUT_SECTIONABOUTUS: {
          if ("layout/section_about_us_0".equals(tag)) {
            return new SectionAboutUsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBANNER: {
          if ("layout/section_banner_0".equals(tag)) {
            return new SectionBannerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBESTSELLERCAROUSEL: {
          if ("layout/section_best_seller_carousel_0".equals(tag)) {
            return new SectionBestSellerCarouselBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_best_seller_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBRAND: {
          if ("layout/section_brand_0".equals(tag)) {
            return new SectionBrandBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCOPYRIGHTS: {
          if ("layout/section_copy_rights_0".equals(tag)) {
            return new SectionCopyRightsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_copy_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONFEATUREDCOLLECTION: {
          if ("layout/section_featured_collection_0".equals(tag)) {
            return new SectionFeaturedCollectionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_featured_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONFEATUREDCOLLECTIONGRID: {
          if ("layout/section_featured_collection_grid_0".equals(tag)) {
            return new SectionFeaturedCollectionGridBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_featured_collection_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONFEATUREDPRODUCT: {
          if ("layout/section_featured_product_0".equals(tag)) {
            return new SectionFeaturedProductBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_featured_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONINSTAGRAM: {
          if ("layout/section_insta_gram_0".equals(tag)) {
            return new SectionInstaGramBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_insta_gram is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONLIMESPOT: {
          if ("layout/section_lime_spot_0".equals(tag)) {
            return new SectionLimeSpotBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_lime_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONLIMESPOTCAROUSEL: {
          if ("layout/section_lime_spot_carousel_0".equals(tag)) {
            return new SectionLimeSpotCarouselBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_lime_spot_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONNEWSLETTER: {
          if ("layout/section_news_letter_0".equals(tag)) {
            return new SectionNewsLetterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_news_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONOFFERBAR: {
          if ("layout/section_offer_bar_0".equals(tag)) {
            return new SectionOfferBarBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_offer_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONPLAYER: {
          if ("layout/section_player_0".equals(tag)) {
            return new SectionPlayerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_player is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONRECENTLYVIEWED: {
          if ("layout/section_recently_viewed_0".equals(tag)) {
            return new SectionRecentlyViewedBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_recently_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONRECYCLERVIEW: {
          if ("layout/section_recycler_view_0".equals(tag)) {
            return new SectionRecyclerViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSEPARATOR: {
          if ("layout/section_separator_0".equals(tag)) {
            return new SectionSeparatorBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSLIDERBANNER: {
          if ("layout/section_slider_banner_0".equals(tag)) {
            return new SectionSliderBannerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_slider_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSOCIALMEDIA: {
          if ("layout/section_social_media_0".equals(tag)) {
            return new SectionSocialMediaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTOPSLIDER: {
          if ("layout/section_top_slider_0".equals(tag)) {
            return new SectionTopSliderBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_top_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTRUSTBADGE: {
          if ("layout/section_trust_badge_0".equals(tag)) {
            return new SectionTrustBadgeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_trust_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWHOAREWE: {
          if ("layout/section_who_are_we_0".equals(tag)) {
            return new SectionWhoAreWeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_who_are_we is invalid. Received: " + tag);
        }
        // Index 219. store_type_dialog keeps "dialog" at the end of its name, so its tag reads
        // "layout/store_type_dialog_0".
        case  LAYOUT_STORETYPEDIALOG: {
          if ("layout/store_type_dialog_0".equals(tag)) {
            return new StoreTypeDialogBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for store_type_dialog is invalid. Received: " + tag);
        }
        // Indices 220 to 222 cover three separate timer layouts, each with its own binding class.
        // A timer_view1 root passed with R.layout.timer_view2 fails the index-221 case.
        case  LAYOUT_TIMERVIEW1: {
          if ("layout/timer_view1_0".equals(tag)) {
            return new TimerView1BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for timer_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMERVIEW2: {
          if ("layout/timer_view2_0".equals(tag)) {
            return new TimerView2BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for timer_view2 is invalid. Received: " + tag);
        }
        // Index 222, the last case. Any index from 1 to 222 that the table can return has a
        // labelled case ending in a return or a throw.
        case  LAYOUT_TIMERVIEW3: {
          if ("layout/timer_view3_0".equals(tag)) {
            return new TimerView3BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for timer_view3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown (index 0) or when the switch matched no label. A null
    // result tells the caller that this mapper built no binding.
    return null;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array returns null before
   * any lookup. For a layout in the table, only views[0] is inspected, and it must carry a tag.
   * This method has no switch, so even a known layout with a tagged first view ends in null;
   * bindings are built only by the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload; 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining array elements are never read. A null
      // element at index 0 would fail on getTag with NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same RuntimeException message as the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the R.layout id whose getDataBinder case
   * expects that same string. Worked example: "layout/item_cart_0" yields R.layout.item_cart,
   * which getDataBinder then maps to LAYOUT_ITEMCART (79). An unlisted string such as
   * "layout/item_cart_1" yields 0, and so does a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 without touching the map; no null key is ever stored, so a lookup would find
    // nothing anyway.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary tests for null before unboxing,
    // because unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id, or null when none is registered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent id. Only id 0, mapped to "_all", is stored, so
    // every other id returns null, which is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts accompany this one's. Only one is declared, the base
   * adapters mapper from the data binding library, so it is the only other mapper reachable
   * through this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; this method keeps no reference to it, so repeated
    // calls return separate lists holding separate mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, read by convertBrIdToString. The static block fills it
   * at class initialization. The private constructor prevents instantiation, while the public
   * static field lets other code read the table directly.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 fits the one entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all"; no other binding-variable ids are registered here.
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Each key is exactly the string that the matching
   * getDataBinder case compares against. Renaming a layout therefore requires changing the key
   * here, the case's literal and the INTERNAL_LAYOUT_ID_LOOKUP entry together, or a tag resolved
   * here would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 222 up to a 256-bucket table with the default load factor of
     * 0.75, giving a resize threshold of 192. The 193rd put doubles the table to 512 buckets
     * (threshold 384), so filling all 222 entries rehashes once during initialization. String keys
     * hash by content, so lookups match equal text regardless of which String object is passed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

    static {
      // Runs once at class initialization. The fully qualified R.layout names refer to the same R
      // class used unqualified in INTERNAL_LAYOUT_ID_LOOKUP, since this class sits in that class's
      // package. A repeated key would overwrite the earlier value; all 222 keys here differ.
      sKeys.put("layout/activity_account_0", com.bratelor.shopifymobileapp.R.layout.activity_account);
      sKeys.put("layout/activity_add_address_0", com.bratelor.shopifymobileapp.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.bratelor.shopifymobileapp.R.layout.activity_address_list);
      sKeys.put("layout/activity_advanced_wish_lists_0", com.bratelor.shopifymobileapp.R.layout.activity_advanced_wish_lists);
      sKeys.put("layout/activity_blog_list_0", com.bratelor.shopifymobileapp.R.layout.activity_blog_list);
      sKeys.put("layout/activity_body_html_description_0", com.bratelor.shopifymobileapp.R.layout.activity_body_html_description);
      sKeys.put("layout/activity_categories_0", com.bratelor.shopifymobileapp.R.layout.activity_categories);
      sKeys.put("layout/activity_checkout_0", com.bratelor.shopifymobileapp.R.layout.activity_checkout);
      sKeys.put("layout/activity_dashboard_0", com.bratelor.shopifymobileapp.R.layout.activity_dashboard);
      sKeys.put("layout/activity_delivery_options_0", com.bratelor.shopifymobileapp.R.layout.activity_delivery_options);
      sKeys.put("layout/activity_filter_0", com.bratelor.shopifymobileapp.R.layout.activity_filter);
      sKeys.put("layout/activity_filtered_product_list_0", com.bratelor.shopifymobileapp.R.layout.activity_filtered_product_list);
      sKeys.put("layout/activity_forgot_password_0", com.bratelor.shopifymobileapp.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.bratelor.shopifymobileapp.R.layout.activity_home);
      sKeys.put("layout/activity_lime_spot_product_list_0", com.bratelor.shopifymobileapp.R.layout.activity_lime_spot_product_list);
      sKeys.put("layout/activity_my_orders_0", com.bratelor.shopifymobileapp.R.layout.activity_my_orders);
      sKeys.put("layout/activity_notification_history_0", com.bratelor.shopifymobileapp.R.layout.activity_notification_history);
      sKeys.put("layout/activity_order_detail_0", com.bratelor.shopifymobileapp.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_email_search_0", com.bratelor.shopifymobileapp.R.layout.activity_order_email_search);
      sKeys.put("layout/activity_order_tracker_0", com.bratelor.shopifymobileapp.R.layout.activity_order_tracker);
      sKeys.put("layout/activity_order_tracking_0", com.bratelor.shopifymobileapp.R.layout.activity_order_tracking);
      sKeys.put("layout/activity_product_detail_0", com.bratelor.shopifymobileapp.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_list_0", com.bratelor.shopifymobileapp.R.layout.activity_product_list);
      sKeys.put("layout/activity_profile_0", com.bratelor.shopifymobileapp.R.layout.activity_profile);
      sKeys.put("layout/activity_recent_views_0", com.bratelor.shopifymobileapp.R.layout.activity_recent_views);
      sKeys.put("layout/activity_search_0", com.bratelor.shopifymobileapp.R.layout.activity_search);
      sKeys.put("layout/activity_shopping_cart_0", com.bratelor.shopifymobileapp.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_splash_0", com.bratelor.shopifymobileapp.R.layout.activity_splash);
      sKeys.put("layout/activity_store_url_0", com.bratelor.shopifymobileapp.R.layout.activity_store_url);
      sKeys.put("layout/activity_sub_collection_0", com.bratelor.shopifymobileapp.R.layout.activity_sub_collection);
      sKeys.put("layout/activity_view_all_review_0", com.bratelor.shopifymobileapp.R.layout.activity_view_all_review);
      sKeys.put("layout/activity_web_view_0", com.bratelor.shopifymobileapp.R.layout.activity_web_view);
      sKeys.put("layout/activity_wish_list_0", com.bratelor.shopifymobileapp.R.layout.activity_wish_list);
      // adapter_ tags. Their values equal the ids that INTERNAL_LAYOUT_ID_LOOKUP maps to 34
      // through 49.
      sKeys.put("layout/adapter_boost_filter_0", com.bratelor.shopifymobileapp.R.layout.adapter_boost_filter);
      sKeys.put("layout/adapter_filter_0", com.bratelor.shopifymobileapp.R.layout.adapter_filter);
      sKeys.put("layout/adapter_filter_slider_value_0", com.bratelor.shopifymobileapp.R.layout.adapter_filter_slider_value);
      sKeys.put("layout/adapter_filter_value_0", com.bratelor.shopifymobileapp.R.layout.adapter_filter_value);
      sKeys.put("layout/adapter_gift_cart_0", com.bratelor.shopifymobileapp.R.layout.adapter_gift_cart);
      sKeys.put("layout/adapter_gifts_0", com.bratelor.shopifymobileapp.R.layout.adapter_gifts);
      sKeys.put("layout/adapter_gifts_variants_0", com.bratelor.shopifymobileapp.R.layout.adapter_gifts_variants);
      sKeys.put("layout/adapter_image_view_0", com.bratelor.shopifymobileapp.R.layout.adapter_image_view);
      sKeys.put("layout/adapter_notification_history_0", com.bratelor.shopifymobileapp.R.layout.adapter_notification_history);
      sKeys.put("layout/adapter_order_image_0", com.bratelor.shopifymobileapp.R.layout.adapter_order_image);
      sKeys.put("layout/adapter_order_track_horizontal_0", com.bratelor.shopifymobileapp.R.layout.adapter_order_track_horizontal);
      sKeys.put("layout/adapter_order_track_vertical_0", com.bratelor.shopifymobileapp.R.layout.adapter_order_track_vertical);
      sKeys.put("layout/adapter_review_media_view_0", com.bratelor.shopifymobileapp.R.layout.adapter_review_media_view);
      sKeys.put("layout/adapter_shipping_information_0", com.bratelor.shopifymobileapp.R.layout.adapter_shipping_information);
      sKeys.put("layout/adapter_suggestions_0", com.bratelor.shopifymobileapp.R.layout.adapter_suggestions);
      sKeys.put("layout/adapter_video_view_0", com.bratelor.shopifymobileapp.R.layout.adapter_video_view);
      // bottom_sheet_ tags, feeding the cases for indices 50 to 54.
      sKeys.put("layout/bottom_sheet_product_description_0", com.bratelor.shopifymobileapp.R.layout.bottom_sheet_product_description);
      sKeys.put("layout/bottom_sheet_quick_add_0", com.bratelor.shopifymobileapp.R.layout.bottom_sheet_quick_add);
      sKeys.put("layout/bottom_sheet_reviews_0", com.bratelor.shopifymobileapp.R.layout.bottom_sheet_reviews);
      sKeys.put("layout/bottom_sheet_sorting_0", com.bratelor.shopifymobileapp.R.layout.bottom_sheet_sorting);
      sKeys.put("layout/bottom_sheet_write_review_0", com.bratelor.shopifymobileapp.R.layout.bottom_sheet_write_review);
      // dailog_ keys keep that spelling; getLayoutId("layout/dialog_force_update_0") would find
      // nothing and return 0.
      sKeys.put("layout/dailog_force_update_0", com.bratelor.shopifymobileapp.R.layout.dailog_force_update);
      sKeys.put("layout/dailog_gift_cart_0", com.bratelor.shopifymobileapp.R.layout.dailog_gift_cart);
      sKeys.put("layout/dailog_order_tracker_0", com.bratelor.shopifymobileapp.R.layout.dailog_order_tracker);
      // dialog_ tags, feeding the cases for indices 58 to 65.
      sKeys.put("layout/dialog_confirmation_0", com.bratelor.shopifymobileapp.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_create_wish_list_0", com.bratelor.shopifymobileapp.R.layout.dialog_create_wish_list);
      sKeys.put("layout/dialog_email_notify_0", com.bratelor.shopifymobileapp.R.layout.dialog_email_notify);
      sKeys.put("layout/dialog_hulk_question_0", com.bratelor.shopifymobileapp.R.layout.dialog_hulk_question);
      sKeys.put("layout/dialog_input_code_0", com.bratelor.shopifymobileapp.R.layout.dialog_input_code);
      sKeys.put("layout/dialog_offer_pop_up_0", com.bratelor.shopifymobileapp.R.layout.dialog_offer_pop_up);
      sKeys.put("layout/dialog_payment_method_0", com.bratelor.shopifymobileapp.R.layout.dialog_payment_method);
      sKeys.put("layout/dialog_product_option_0", com.bratelor.shopifymobileapp.R.layout.dialog_product_option);
      // fragment_ tags, feeding the cases for indices 66 to 70.
      sKeys.put("layout/fragment_account_0", com.bratelor.shopifymobileapp.R.layout.fragment_account);
      sKeys.put("layout/fragment_cart_0", com.bratelor.shopifymobileapp.R.layout.fragment_cart);
      sKeys.put("layout/fragment_collection_0", com.bratelor.shopifymobileapp.R.layout.fragment_collection);
      sKeys.put("layout/fragment_home_0", com.bratelor.shopifymobileapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_wish_list_0", com.bratelor.shopifymobileapp.R.layout.fragment_wish_list);
      // item_ tags, the largest block, feeding the cases for indices 71 to 168.
      sKeys.put("layout/item_advanced_wish_list_0", com.bratelor.shopifymobileapp.R.layout.item_advanced_wish_list);
      sKeys.put("layout/item_advanced_wish_list_product_portrait_0", com.bratelor.shopifymobileapp.R.layout.item_advanced_wish_list_product_portrait);
      sKeys.put("layout/item_advanced_wish_list_product_square_0", com.bratelor.shopifymobileapp.R.layout.item_advanced_wish_list_product_square);
      sKeys.put("layout/item_banner_0", com.bratelor.shopifymobileapp.R.layout.item_banner);
      sKeys.put("layout/item_blog_list_0", com.bratelor.shopifymobileapp.R.layout.item_blog_list);
      sKeys.put("layout/item_bottom_sheet_0", com.bratelor.shopifymobileapp.R.layout.item_bottom_sheet);
      sKeys.put("layout/item_brand_0", com.bratelor.shopifymobileapp.R.layout.item_brand);
      sKeys.put("layout/item_brand_grid_0", com.bratelor.shopifymobileapp.R.layout.item_brand_grid);
      sKeys.put("layout/item_cart_0", com.bratelor.shopifymobileapp.R.layout.item_cart);
      // The key "layout/item_collection4_0" keeps the digit inside the name, matching the string
      // tested in the index-80 case.
      sKeys.put("layout/item_collection4_0", com.bratelor.shopifymobileapp.R.layout.item_collection4);
      sKeys.put("layout/item_country_and_province_0", com.bratelor.shopifymobileapp.R.layout.item_country_and_province);
      sKeys.put("layout/item_country_flag_0", com.bratelor.shopifymobileapp.R.layout.item_country_flag);
      sKeys.put("layout/item_create_wish_list_0", com.bratelor.shopifymobileapp.R.layout.item_create_wish_list);
      sKeys.put("layout/item_custom_block_0", com.bratelor.shopifymobileapp.R.layout.item_custom_block);
      sKeys.put("layout/item_delivery_option_0", com.bratelor.shopifymobileapp.R.layout.item_delivery_option);
      sKeys.put("layout/item_drawer_menu_0", com.bratelor.shopifymobileapp.R.layout.item_drawer_menu);
      sKeys.put("layout/item_drawer_submenu_0", com.bratelor.shopifymobileapp.R.layout.item_drawer_submenu);
      sKeys.put("layout/item_facet_0", com.bratelor.shopifymobileapp.R.layout.item_facet);
      sKeys.put("layout/item_featured_collection_carousel_0", com.bratelor.shopifymobileapp.R.layout.item_featured_collection_carousel);
      sKeys.put("layout/item_featured_collection_grid_portrait_0", com.bratelor.shopifymobileapp.R.layout.item_featured_collection_grid_portrait);
      sKeys.put("layout/item_featured_collection_grid_square_0", com.bratelor.shopifymobileapp.R.layout.item_featured_collection_grid_square);
      sKeys.put("layout/item_featured_collection_slide_portrait_0", com.bratelor.shopifymobileapp.R.layout.item_featured_collection_slide_portrait);
      sKeys.put("layout/item_featured_collection_slide_square_0", com.bratelor.shopifymobileapp.R.layout.item_featured_collection_slide_square);
      sKeys.put("layout/item_featured_product_image_0", com.bratelor.shopifymobileapp.R.layout.item_featured_product_image);
      sKeys.put("layout/item_filter_options_0", com.bratelor.shopifymobileapp.R.layout.item_filter_options);
      sKeys.put("layout/item_filter_type_0", com.bratelor.shopifymobileapp.R.layout.item_filter_type);
      sKeys.put("layout/item_free_cart_0", com.bratelor.shopifymobileapp.R.layout.item_free_cart);
      sKeys.put("layout/item_hulk_review_custom_blocks_0", com.bratelor.shopifymobileapp.R.layout.item_hulk_review_custom_blocks);
      sKeys.put("layout/item_insta_large_slide_0", com.bratelor.shopifymobileapp.R.layout.item_insta_large_slide);
      sKeys.put("layout/item_insta_small_slide_0", com.bratelor.shopifymobileapp.R.layout.item_insta_small_slide);
      sKeys.put("layout/item_instagram_grid_0", com.bratelor.shopifymobileapp.R.layout.item_instagram_grid);
      sKeys.put("layout/item_instagram_large_0", com.bratelor.shopifymobileapp.R.layout.item_instagram_large);
      sKeys.put("layout/item_instagram_small_0", com.bratelor.shopifymobileapp.R.layout.item_instagram_small);
      sKeys.put("layout/item_instagram_very_big_0", com.bratelor.shopifymobileapp.R.layout.item_instagram_very_big);
      sKeys.put("layout/item_limespot_product_0", com.bratelor.shopifymobileapp.R.layout.item_limespot_product);
      sKeys.put("layout/item_limespot_section_0", com.bratelor.shopifymobileapp.R.layout.item_limespot_section);
      sKeys.put("layout/item_limespot_section_product_0", com.bratelor.shopifymobileapp.R.layout.item_limespot_section_product);
      sKeys.put("layout/item_list_collection_0", com.bratelor.shopifymobileapp.R.layout.item_list_collection);
      sKeys.put("layout/item_load_more_0", com.bratelor.shopifymobileapp.R.layout.item_load_more);
      sKeys.put("layout/item_logbase_delivery_type_0", com.bratelor.shopifymobileapp.R.layout.item_logbase_delivery_type);
      sKeys.put("layout/item_my_account_0", com.bratelor.shopifymobileapp.R.layout.item_my_account);
      sKeys.put("layout/item_my_orders_0", com.bratelor.shopifymobileapp.R.layout.item_my_orders);
      sKeys.put("layout/item_navigation_menu_0", com.bratelor.shopifymobileapp.R.layout.item_navigation_menu);
      sKeys.put("layout/item_offer_banner_0", com.bratelor.shopifymobileapp.R.layout.item_offer_banner);
      sKeys.put("layout/item_offer_banner_carousel_0", com.bratelor.shopifymobileapp.R.layout.item_offer_banner_carousel);
      sKeys.put("layout/item_order_items_0", com.bratelor.shopifymobileapp.R.layout.item_order_items);
      sKeys.put("layout/item_payment_0", com.bratelor.shopifymobileapp.R.layout.item_payment);
      sKeys.put("layout/item_portrait_image_0", com.bratelor.shopifymobileapp.R.layout.item_portrait_image);
      sKeys.put("layout/item_product_detail_question_0", com.bratelor.shopifymobileapp.R.layout.item_product_detail_question);
      sKeys.put("layout/item_product_detail_question_large_0", com.bratelor.shopifymobileapp.R.layout.item_product_detail_question_large);
      sKeys.put("layout/item_product_detail_review_0", com.bratelor.shopifymobileapp.R.layout.item_product_detail_review);
      sKeys.put("layout/item_product_detail_review_large_0", com.bratelor.shopifymobileapp.R.layout.item_product_detail_review_large);
      sKeys.put("layout/item_product_image_0", com.bratelor.shopifymobileapp.R.layout.item_product_image);
      sKeys.put("layout/item_product_image_viewer_0", com.bratelor.shopifymobileapp.R.layout.item_product_image_viewer);
      sKeys.put("layout/item_product_option_checkbox_0", com.bratelor.shopifymobileapp.R.layout.item_product_option_checkbox);
      sKeys.put("layout/item_product_option_image_0", com.bratelor.shopifymobileapp.R.layout.item_product_option_image);
      sKeys.put("layout/item_product_option_radio_0", com.bratelor.shopifymobileapp.R.layout.item_product_option_radio);
      sKeys.put("layout/item_product_options_checkbox_0", com.bratelor.shopifymobileapp.R.layout.item_product_options_checkbox);
      sKeys.put("layout/item_product_options_image_0", com.bratelor.shopifymobileapp.R.layout.item_product_options_image);
      sKeys.put("layout/item_product_options_radio_0", com.bratelor.shopifymobileapp.R.layout.item_product_options_radio);
      sKeys.put("layout/item_product_portrait_0", com.bratelor.shopifymobileapp.R.layout.item_product_portrait);
      sKeys.put("layout/item_product_square_0", com.bratelor.shopifymobileapp.R.layout.item_product_square);
      sKeys.put("layout/item_properties_0", com.bratelor.shopifymobileapp.R.layout.item_properties);
      sKeys.put("layout/item_quick_view_option_0", com.bratelor.shopifymobileapp.R.layout.item_quick_view_option);
      sKeys.put("layout/item_quick_view_variant_0", com.bratelor.shopifymobileapp.R.layout.item_quick_view_variant);
      sKeys.put("layout/item_rectangle_collection_0", com.bratelor.shopifymobileapp.R.layout.item_rectangle_collection);
      sKeys.put("layout/item_rectangle_collection_large_0", com.bratelor.shopifymobileapp.R.layout.item_rectangle_collection_large);
      sKeys.put("layout/item_rectangle_collection_medium_0", com.bratelor.shopifymobileapp.R.layout.item_rectangle_collection_medium);
      sKeys.put("layout/item_rectangle_with_title_collection_0", com.bratelor.shopifymobileapp.R.layout.item_rectangle_with_title_collection);
      // "layout/item_review_0" and "layout/item_review2_0" are separate keys with separate ids;
      // neither lookup finds the other.
      sKeys.put("layout/item_review_0", com.bratelor.shopifymobileapp.R.layout.item_review);
      sKeys.put("layout/item_review2_0", com.bratelor.shopifymobileapp.R.layout.item_review2);
      sKeys.put("layout/item_review_custom_field_0", com.bratelor.shopifymobileapp.R.layout.item_review_custom_field);
      sKeys.put("layout/item_review_grid_0", com.bratelor.shopifymobileapp.R.layout.item_review_grid);
      sKeys.put("layout/item_review_image_0", com.bratelor.shopifymobileapp.R.layout.item_review_image);
      sKeys.put("layout/item_review_image_pager_0", com.bratelor.shopifymobileapp.R.layout.item_review_image_pager);
      sKeys.put("layout/item_review_questions_top_0", com.bratelor.shopifymobileapp.R.layout.item_review_questions_top);
      sKeys.put("layout/item_round_collection_0", com.bratelor.shopifymobileapp.R.layout.item_round_collection);
      sKeys.put("layout/item_round_collection_large_0", com.bratelor.shopifymobileapp.R.layout.item_round_collection_large);
      sKeys.put("layout/item_round_collection_medium_0", com.bratelor.shopifymobileapp.R.layout.item_round_collection_medium);
      sKeys.put("layout/item_search_0", com.bratelor.shopifymobileapp.R.layout.item_search);
      sKeys.put("layout/item_searchanise_0", com.bratelor.shopifymobileapp.R.layout.item_searchanise);
      sKeys.put("layout/item_social_media_0", com.bratelor.shopifymobileapp.R.layout.item_social_media);
      sKeys.put("layout/item_square_collection_large_0", com.bratelor.shopifymobileapp.R.layout.item_square_collection_large);
      sKeys.put("layout/item_square_collection_medium_0", com.bratelor.shopifymobileapp.R.layout.item_square_collection_medium);
      sKeys.put("layout/item_square_collection_small_0", com.bratelor.shopifymobileapp.R.layout.item_square_collection_small);
      sKeys.put("layout/item_square_image_0", com.bratelor.shopifymobileapp.R.layout.item_square_image);
      sKeys.put("layout/item_store_list_0", com.bratelor.shopifymobileapp.R.layout.item_store_list);
      sKeys.put("layout/item_sub_collection_0", com.bratelor.shopifymobileapp.R.layout.item_sub_collection);
      sKeys.put("layout/item_subscription_0", com.bratelor.shopifymobileapp.R.layout.item_subscription);
      sKeys.put("layout/item_swatch_color_image_0", com.bratelor.shopifymobileapp.R.layout.item_swatch_color_image);
      sKeys.put("layout/item_trust_badge_0", com.bratelor.shopifymobileapp.R.layout.item_trust_badge);
      sKeys.put("layout/item_up_sell_cross_sell_portrait_0", com.bratelor.shopifymobileapp.R.layout.item_up_sell_cross_sell_portrait);
      sKeys.put("layout/item_up_sell_cross_sell_square_0", com.bratelor.shopifymobileapp.R.layout.item_up_sell_cross_sell_square);
      sKeys.put("layout/item_variant_0", com.bratelor.shopifymobileapp.R.layout.item_variant);
      sKeys.put("layout/item_volume_discount_0", com.bratelor.shopifymobileapp.R.layout.item_volume_discount);
      sKeys.put("layout/item_wish_list_0", com.bratelor.shopifymobileapp.R.layout.item_wish_list);
      sKeys.put("layout/item_wish_list_check_box_0", com.bratelor.shopifymobileapp.R.layout.item_wish_list_check_box);
      sKeys.put("layout/item_your_address_0", com.bratelor.shopifymobileapp.R.layout.item_your_address);
      // Keys beginning "layout/layout_" belong to resources whose names start with "layout_"; only
      // the part before the slash is the common prefix.
      sKeys.put("layout/layout_no_data_0", com.bratelor.shopifymobileapp.R.layout.layout_no_data);
      sKeys.put("layout/layout_no_internet_0", com.bratelor.shopifymobileapp.R.layout.layout_no_internet);
      sKeys.put("layout/layout_no_login_0", com.bratelor.shopifymobileapp.R.layout.layout_no_login);
      sKeys.put("layout/login_view_0", com.bratelor.shopifymobileapp.R.layout.login_view);
      sKeys.put("layout/media_activity_camera_view_0", com.bratelor.shopifymobileapp.R.layout.media_activity_camera_view);
      sKeys.put("layout/media_adapter_blank_0", com.bratelor.shopifymobileapp.R.layout.media_adapter_blank);
      sKeys.put("layout/media_adapter_header_0", com.bratelor.shopifymobileapp.R.layout.media_adapter_header);
      sKeys.put("layout/media_adapter_initial_0", com.bratelor.shopifymobileapp.R.layout.media_adapter_initial);
      sKeys.put("layout/media_adapter_media_0", com.bratelor.shopifymobileapp.R.layout.media_adapter_media);
      sKeys.put("layout/media_dailog_common_0", com.bratelor.shopifymobileapp.R.layout.media_dailog_common);
      // option_ tags, feeding the cases for indices 179 to 194.
      sKeys.put("layout/option_checkbox_0", com.bratelor.shopifymobileapp.R.layout.option_checkbox);
      sKeys.put("layout/option_color_image_0", com.bratelor.shopifymobileapp.R.layout.option_color_image);
      sKeys.put("layout/option_date_picker_0", com.bratelor.shopifymobileapp.R.layout.option_date_picker);
      sKeys.put("layout/option_dropdown_0", com.bratelor.shopifymobileapp.R.layout.option_dropdown);
      sKeys.put("layout/option_dropdown_multiple_0", com.bratelor.shopifymobileapp.R.layout.option_dropdown_multiple);
      sKeys.put("layout/option_email_0", com.bratelor.shopifymobileapp.R.layout.option_email);
      sKeys.put("layout/option_file_upload_0", com.bratelor.shopifymobileapp.R.layout.option_file_upload);
      sKeys.put("layout/option_main_0", com.bratelor.shopifymobileapp.R.layout.option_main);
      sKeys.put("layout/option_number_field_0", com.bratelor.shopifymobileapp.R.layout.option_number_field);
      sKeys.put("layout/option_phone_number_0", com.bratelor.shopifymobileapp.R.layout.option_phone_number);
      sKeys.put("layout/option_radio_0", com.bratelor.shopifymobileapp.R.layout.option_radio);
      sKeys.put("layout/option_radio_btn_0", com.bratelor.shopifymobileapp.R.layout.option_radio_btn);
      sKeys.put("layout/option_swatch_0", com.bratelor.shopifymobileapp.R.layout.option_swatch);
      sKeys.put("layout/option_swatch_multiple_0", com.bratelor.shopifymobileapp.R.layout.option_swatch_multiple);
      sKeys.put("layout/option_textarea_0", com.bratelor.shopifymobileapp.R.layout.option_textarea);
      sKeys.put("layout/option_textbox_0", com.bratelor.shopifymobileapp.R.layout.option_textbox);
      sKeys.put("layout/progress_dialog_view_0", com.bratelor.shopifymobileapp.R.layout.progress_dialog_view);
      sKeys.put("layout/register_view_0", com.bratelor.shopifymobileapp.R.layout.register_view);
      // section_ tags, feeding the cases for indices 197 to 218.
      sKeys.put("layout/section_about_us_0", com.bratelor.shopifymobileapp.R.layout.section_about_us);
      sKeys.put("layout/section_banner_0", com.bratelor.shopifymobileapp.R.layout.section_banner);
      sKeys.put("layout/section_best_seller_carousel_0", com.bratelor.shopifymobileapp.R.layout.section_best_seller_carousel);
      sKeys.put("layout/section_brand_0", com.bratelor.shopifymobileapp.R.layout.section_brand);
      sKeys.put("layout/section_copy_rights_0", com.bratelor.shopifymobileapp.R.layout.section_copy_rights);
      sKeys.put("layout/section_featured_collection_0", com.bratelor.shopifymobileapp.R.layout.section_featured_collection);
      sKeys.put("layout/section_featured_collection_grid_0", com.bratelor.shopifymobileapp.R.layout.section_featured_collection_grid);
      sKeys.put("layout/section_featured_product_0", com.bratelor.shopifymobileapp.R.layout.section_featured_product);
      sKeys.put("layout/section_insta_gram_0", com.bratelor.shopifymobileapp.R.layout.section_insta_gram);
      sKeys.put("layout/section_lime_spot_0", com.bratelor.shopifymobileapp.R.layout.section_lime_spot);
      sKeys.put("layout/section_lime_spot_carousel_0", com.bratelor.shopifymobileapp.R.layout.section_lime_spot_carousel);
      sKeys.put("layout/section_news_letter_0", com.bratelor.shopifymobileapp.R.layout.section_news_letter);
      sKeys.put("layout/section_offer_bar_0", com.bratelor.shopifymobileapp.R.layout.section_offer_bar);
      sKeys.put("layout/section_player_0", com.bratelor.shopifymobileapp.R.layout.section_player);
      sKeys.put("layout/section_recently_viewed_0", com.bratelor.shopifymobileapp.R.layout.section_recently_viewed);
      sKeys.put("layout/section_recycler_view_0", com.bratelor.shopifymobileapp.R.layout.section_recycler_view);
      sKeys.put("layout/section_separator_0", com.bratelor.shopifymobileapp.R.layout.section_separator);
      sKeys.put("layout/section_slider_banner_0", com.bratelor.shopifymobileapp.R.layout.section_slider_banner);
      sKeys.put("layout/section_social_media_0", com.bratelor.shopifymobileapp.R.layout.section_social_media);
      sKeys.put("layout/section_top_slider_0", com.bratelor.shopifymobileapp.R.layout.section_top_slider);
      sKeys.put("layout/section_trust_badge_0", com.bratelor.shopifymobileapp.R.layout.section_trust_badge);
      sKeys.put("layout/section_who_are_we_0", com.bratelor.shopifymobileapp.R.layout.section_who_are_we);
      // "layout/store_type_dialog_0" maps to the layout that getDataBinder handles at index 219.
      sKeys.put("layout/store_type_dialog_0", com.bratelor.shopifymobileapp.R.layout.store_type_dialog);
      sKeys.put("layout/timer_view1_0", com.bratelor.shopifymobileapp.R.layout.timer_view1);
      sKeys.put("layout/timer_view2_0", com.bratelor.shopifymobileapp.R.layout.timer_view2);
      // Last key; the map now holds 222 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/timer_view3_0", com.bratelor.shopifymobileapp.R.layout.timer_view3);
    }

    /**
     * Private so the holder is never instantiated; its only use is the static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
