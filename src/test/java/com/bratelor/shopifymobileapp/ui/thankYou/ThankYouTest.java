/*
 * Checks the order result screen: a Success status loads related recommendations, posts the user's
 * tags and leads back to the dashboard from its button, while a Fail status shows the failure
 * texts. start(false) runs before the screen is built, and each screen is driven through its full
 * lifecycle.
 */
package com.bratelor.shopifymobileapp.ui.thankYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratelor.shopifymobileapp.ui.cart.CartSteps;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ThankYouTest extends CartSteps {
    @Test
    public void theOrderStatusLimeSpotRecommendationsAndBackToShopping() {
        start(false);
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class,
                new Intent(context, ThankYouActivity.class).putExtra("status", "Success")).setup().get();
        // The recommendations call and a product shown from it are awaited together, so the test
        // passes only once the response has reached the screen.
        assertTrue(waitFor(() -> asked("/personalizer.io/v1/recommendations/related") && texts(thanks).contains("Classic Tee")));
        // The tags call is a POST made in the background, so it is polled as well.
        assertTrue(waitFor(() -> asked("POST /backend/mobile-user/tags")));
        thanks.findViewById(com.bratelor.shopifymobileapp.R.id.button_status).performClick();
        Intent shop = shadowOf(thanks).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), shop.getComponent().getClassName());
        // The dashboard is started with from set to cartActivity.
        assertEquals("cartActivity", shop.getStringExtra("from"));
    }

    @Test
    public void aFailedOrderShowsTheFailure() {
        start(false);
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class,
                new Intent(context, ThankYouActivity.class).putExtra("status", "Fail")).setup().get();
        // The first argument makes a failing assertion print the texts on screen.
        assertTrue(texts(thanks), texts(thanks).contains("Oops!") && texts(thanks).contains("Thank you failed description"));
    }
}
