/*
 * Routes a view's click to one of many screen-specific handlers without a separate listener class
 * per site. Each constructor fixes a kind code together with two stored objects. onClick switches
 * on that code, casts the two objects back to that constructor's parameter types and, for most
 * kinds, forwards them plus the clicked view to a static method on the owning class. Because the
 * fields are final and set together, the casts match for every instance built through a
 * constructor. Kinds 0, 3, 5 and 7 act directly instead of calling a static handler.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions;

import android.app.AlertDialog;
import android.view.View;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.databinding.DailogOrderTrackerBinding;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownMultipleBinding;
import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount;
import com.bratelor.shopifymobileapp.ui.account.AccountActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.account.AccountFragment;
import com.bratelor.shopifymobileapp.ui.dashboard.account.MyAccountAdapter;
import com.bratelor.shopifymobileapp.ui.dashboard.account.OrderTrackerDialog;
import com.bratelor.shopifymobileapp.ui.dashboard.home.HomeFragment;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.home.adapters.FeaturedCollectionCarouselAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.LimeSpotSectionCarouselProductsAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.SocialMediaAdapter;
import com.bratelor.shopifymobileapp.ui.home.sections.AboutUsSection;
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionCarouselSection;
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionGridSection;
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionSliderSection;
import com.bratelor.shopifymobileapp.ui.home.sections.LimeSpotCarouselSection;
import com.bratelor.shopifymobileapp.ui.home.sections.LimeSpotSliderSection;
import com.bratelor.shopifymobileapp.ui.home.sections.NewsLetterSection;
import com.bratelor.shopifymobileapp.ui.home.sections.OfferBannerSection;
import com.bratelor.shopifymobileapp.ui.home.sections.VideoSection;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.CustomBlocksAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.WishListSelectionAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDown.AdapterDropDown;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple.AdapterDropDownMultiple;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.fileUpload.AdapterFileUpload;
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog;

import kotlin.jvm.functions.Function1;

// One click listener shared by many screens; kind selects the handler to call with target and argument.
public final class DispatchingClickListener implements View.OnClickListener {
	/**
	 * Set only by the constructor that ran. Each value from 0 to 27 but 1 and 2 belongs to exactly one
	 * constructor, and onClick casts target and argument to that constructor's parameter types.
	 */
	public final int kind;
	/**
	 * First object handed to the handler: the owning screen or adapter for most kinds, but a data
	 * item or view binding for kinds 7, 10, 11, 13 to 16 and 19 to 21.
	 */
	public final Object target;
	/**
	 * Second object handed to the handler; kinds 0 and 7 never read it, and for kinds 3 and 5 it
	 * is the only stored object onClick touches.
	 */
	public final Object argument;

	/**
	 * Kind 7: the dialog is stored but onClick never reads it; a click just clicks the binding's
	 * find-order button again, so that button's own listener does the work.
	 */
	public DispatchingClickListener(DailogOrderTrackerBinding target, OrderTrackerDialog argument) {
		this.kind = 7;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 19 stores the binding first and the section second, matching the parameter order of
	 * NewsLetterSection.onSubscribeClick.
	 */
	public DispatchingClickListener(SectionNewsLetterBinding target, NewsLetterSection argument) {
		this.kind = 19;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 13 to 16, 20 and 21 all take the section data first; Java picks among these overloads
	 * by the static type of the second argument, so a bare null literal there would not compile,
	 * since it matches several of them.
	 */
	public DispatchingClickListener(AppSectionData target, AboutUsSection argument) {
		this.kind = 13;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AppSectionData target, FeaturedCollectionCarouselSection argument) {
		this.kind = 14;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AppSectionData target, FeaturedCollectionGridSection argument) {
		this.kind = 15;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AppSectionData target, FeaturedCollectionSliderSection argument) {
		this.kind = 16;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AppSectionData target, OfferBannerSection argument) {
		this.kind = 20;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AppSectionData target, VideoSection argument) {
		this.kind = 21;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 11: as with kind 10, the data object is stored as target and the adapter as argument.
	 */
	public DispatchingClickListener(LimeSpotRecommendationResponse target, LimeSpotSectionCarouselProductsAdapter argument) {
		this.kind = 11;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 10: the product is the target, so the adapter's handler receives the clicked product
	 * before the adapter itself.
	 */
	public DispatchingClickListener(Product target, FeaturedCollectionCarouselAdapter argument) {
		this.kind = 10;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 3, 4 and 5 each pair a screen with an alert dialog; only kind 4 passes the screen to a
	 * handler, while kinds 3 and 5 act on the dialog alone.
	 */
	public DispatchingClickListener(AccountActivity target, AlertDialog argument) {
		this.kind = 3;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(DashboardActivity target, AlertDialog argument) {
		this.kind = 4;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AccountFragment target, AlertDialog argument) {
		this.kind = 5;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 6: each instance holds a single account entry, so every row that needs a different
	 * entry needs its own listener.
	 */
	public DispatchingClickListener(MyAccountAdapter target, MyAccount argument) {
		this.kind = 6;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 8 and 9 carry a string that onClick casts back and passes unchanged to the fragment's
	 * or the activity's messenger handler.
	 */
	public DispatchingClickListener(HomeFragment target, String argument) {
		this.kind = 8;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(HomeActivity target, String argument) {
		this.kind = 9;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 12: like kind 6, one social media entry is held per listener instance.
	 */
	public DispatchingClickListener(SocialMediaAdapter target, AppSectionDataItem argument) {
		this.kind = 12;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 17 and 18 store the section first and its data second, the reverse of kinds 13 to 16.
	 */
	public DispatchingClickListener(LimeSpotCarouselSection target, AppSectionData argument) {
		this.kind = 17;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(LimeSpotSliderSection target, AppSectionData argument) {
		this.kind = 18;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 22: the adapter comes first, then the custom block that is forwarded with it.
	 */
	public DispatchingClickListener(CustomBlocksAdapter target, AppProductCustomBlock argument) {
		this.kind = 22;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 27 has no case of its own; the default branch of onClick serves it.
	 */
	public DispatchingClickListener(WishListSelectionAdapter target, SelectWishListDialog argument) {
		this.kind = 27;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AdapterDropDown target, AdapterDropDown.DropDownViewHolder argument) {
		this.kind = 23;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 24 and 25 share the adapter type and differ only in the second argument, a row binding
	 * for 24 and a view holder for 25; the static type at the call site decides which handler
	 * onClick reaches.
	 */
	public DispatchingClickListener(AdapterDropDownMultiple target, OptionDropdownMultipleBinding argument) {
		this.kind = 24;
		this.target = target;
		this.argument = argument;
	}

	public DispatchingClickListener(AdapterDropDownMultiple target, AdapterDropDownMultiple.DropDownMultipleViewHolder argument) {
		this.kind = 25;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 26: the adapter and a text-box view holder, both forwarded to onChooseFileClick.
	 */
	public DispatchingClickListener(AdapterFileUpload target, AdapterFileUpload.TextBoxViewHolder argument) {
		this.kind = 26;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 0 lets a caller supply any function of the clicked view; onClick never reads the stored
	 * view argument.
	 */
	public DispatchingClickListener(Function1 target, View argument) {
		this.kind = 0;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onClick(View view) {
        // A static handler takes target, argument and then the clicked view, in
        // the same order the constructor stored them.
        switch (kind) {
            // The function is invoked with the clicked view, not the stored one, and its result is
            // discarded.
            case 0: {
                ((Function1) this.target).invoke(view);
                break;
            }
            // Forwards the click to the logout button inside the dialog; the dialog must hold a
            // view with that id, otherwise findViewById returns null and the performClick call
            // throws.
            case 3: {
                ((AlertDialog) this.argument).findViewById(R.id.button_logout).performClick();
                break;
            }
            // Unlike kind 3, the activity's own static handler decides what the dialog click does.
            case 4: {
                DashboardActivity.onAlertDialogClick((DashboardActivity) this.target, (AlertDialog) this.argument, view);
                break;
            }
            // Same action as kind 3, applied to the account fragment's dialog.
            case 5: {
                ((AlertDialog) this.argument).findViewById(R.id.button_logout).performClick();
                break;
            }
            case 6: {
                MyAccountAdapter.handleItemClick((MyAccountAdapter) this.target, (MyAccount) this.argument, view);
                break;
            }
            // Delegates to the find-order button's own listener; no other state of this instance
            // is used.
            case 7: {
                ((DailogOrderTrackerBinding) this.target).btnFindOrder.performClick();
                break;
            }
            case 8: {
                HomeFragment.openMessenger((HomeFragment) this.target, (String) this.argument, view);
                break;
            }
            case 9: {
                HomeActivity.onMessengerClicked((HomeActivity) this.target, (String) this.argument, view);
                break;
            }
            // Argument order here is data first and adapter second, the reverse of kinds 6 and 12.
            case 10: {
                FeaturedCollectionCarouselAdapter.handleItemClick((Product) this.target, (FeaturedCollectionCarouselAdapter) this.argument, view);
                break;
            }
            case 11: {
                LimeSpotSectionCarouselProductsAdapter.onProductClick((LimeSpotRecommendationResponse) this.target, (LimeSpotSectionCarouselProductsAdapter) this.argument, view);
                break;
            }
            case 12: {
                SocialMediaAdapter.onSocialMediaClick((SocialMediaAdapter) this.target, (AppSectionDataItem) this.argument, view);
                break;
            }
            case 13: {
                AboutUsSection.onSectionClick((AppSectionData) this.target, (AboutUsSection) this.argument, view);
                break;
            }
            case 14: {
                FeaturedCollectionCarouselSection.onSectionClick((AppSectionData) this.target, (FeaturedCollectionCarouselSection) this.argument, view);
                break;
            }
            case 15: {
                FeaturedCollectionGridSection.onSectionClick((AppSectionData) this.target, (FeaturedCollectionGridSection) this.argument, view);
                break;
            }
            case 16: {
                FeaturedCollectionSliderSection.onSectionClick((AppSectionData) this.target, (FeaturedCollectionSliderSection) this.argument, view);
                break;
            }
            case 17: {
                LimeSpotCarouselSection.onButtonViewAllClick((LimeSpotCarouselSection) this.target, (AppSectionData) this.argument, view);
                break;
            }
            case 18: {
                LimeSpotSliderSection.onViewAllClicked((LimeSpotSliderSection) this.target, (AppSectionData) this.argument, view);
                break;
            }
            case 19: {
                NewsLetterSection.onSubscribeClick((SectionNewsLetterBinding) this.target, (NewsLetterSection) this.argument, view);
                break;
            }
            case 20: {
                OfferBannerSection.onSectionClick((AppSectionData) this.target, (OfferBannerSection) this.argument, view);
                break;
            }
            case 21: {
                VideoSection.onVideoClick((AppSectionData) this.target, (VideoSection) this.argument, view);
                break;
            }
            case 22: {
                CustomBlocksAdapter.onCustomBlockClick((CustomBlocksAdapter) this.target, (AppProductCustomBlock) this.argument, view);
                break;
            }
            case 23: {
                AdapterDropDown.onDropDownClick((AdapterDropDown) this.target, (AdapterDropDown.DropDownViewHolder) this.argument, view);
                break;
            }
            case 24: {
                AdapterDropDownMultiple.onLaunchClick((AdapterDropDownMultiple) this.target, (OptionDropdownMultipleBinding) this.argument, view);
                break;
            }
            case 25: {
                AdapterDropDownMultiple.onBindClick((AdapterDropDownMultiple) this.target, (AdapterDropDownMultiple.DropDownMultipleViewHolder) this.argument, view);
                break;
            }
            case 26: {
                AdapterFileUpload.onChooseFileClick((AdapterFileUpload) this.target, (AdapterFileUpload.TextBoxViewHolder) this.argument, view);
                break;
            }
            // Given the constructors, only kind 27 reaches this branch, so these casts hold; any
            // new kind given no case of its own would also end up here.
            default: {
                SelectWishListDialog.confirmClick((WishListSelectionAdapter) this.target, (SelectWishListDialog) this.argument, view);
            }
        }
    }
}
