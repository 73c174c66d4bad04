/*
 * A Runnable that adds one titled group of recommended products to the thank-you screen's list and
 * redraws the recommendations when it runs. The constructor and run take the same path for every
 * mode value, so the mode changes nothing. Running it twice with the same non-empty list adds two
 * equal groups.
 */
package com.bratelor.shopifymobileapp.ui.thankYou;

import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;

import java.util.ArrayList;
import java.util.List;

public final class LimeSpotProductsRunnable implements Runnable {
    public final String message;
    public final List products;
    public final ThankYouActivity activity;
    public final int mode;
    public LimeSpotProductsRunnable(List list, ThankYouActivity thankYouActivity, String str, int i) {
        this.mode = i;
        // Both branches assign the same three fields, so construction does not depend on the mode.
        if (i != 1) {
            this.products = list;
            this.activity = thankYouActivity;
            this.message = str;
        } else {
            this.products = list;
            this.activity = thankYouActivity;
            this.message = str;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0, 1 and default all make the same call.
        switch (this.mode) {
            case 0:
                addLimeSpotGroup(this.products, this.activity, this.message);
                break;
            case 1:
                addLimeSpotGroup(this.products, this.activity, this.message);
                break;
            default:
                addLimeSpotGroup(this.products, this.activity, this.message);
                break;
        }
    }

    /**
     * As on the thank-you screen: a section with products is added under its title and the list is
     * shown again.
     */
    private static void addLimeSpotGroup(List products, ThankYouActivity activity, String title) {
        // A null or empty list adds no group and does not redraw, so no group with an empty title
        // section appears.
        if (products != null && !products.isEmpty()) {
            // The products are copied into a new ArrayList, so a later change to the caller's list
            // does not change the stored group.
            activity.getLimeSpotDataList().add(new LimeSpotData(title, new ArrayList<LimeSpotRecommendationResponse>(products)));
            // The whole list held by the activity is passed, so each call redraws every group
            // added so far and not just the new one.
            activity.setUpLimeSpotProductRecommendations(activity.getLimeSpotDataList());
        }
    }
}
