/*
 * Drives the address screens through Robolectric against the test server's state: the address list
 * opened from the account, the add and edit form, the country picker, choosing an address from the
 * checkout, and place autocomplete. Each test starts the app with the inherited start or checkout
 * steps and builds the screen the previous one started. It acts on the views and then polls with
 * waitFor until the server's stored customer data and the visible texts both reflect the change.
 * Screens started for a result run inside forResult, which hands their result back to the caller
 * once they finish.
 */
package com.bratelor.shopifymobileapp.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResult;
import com.bratelor.shopifymobileapp.ui.cart.CartSteps;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AddressTest extends CartSteps {
    /**
     * Looks the customer up in the server state on every call, so polling lambdas see edits and
     * deletions as they land; maps turns the raw "addresses" entry into a list of maps.
     */
    private List<Map<String, Object>> janesAddresses() {
        return server.getState().maps(server.getState().customerByEmail("jane@example.com").get("addresses"));
    }

    /** The row showing the given street (or one of its views). */
    private static View row(AddressListActivity list, String street, int id) {
        // Measuring and laying out the list in a fixed 1000x3000 area makes the RecyclerView bind
        // its view holders; without it findViewHolderForAdapterPosition has nothing to return.
        RecyclerView rows = list.findViewById(R.id.listAddresses);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // Scans positions in order and matches on the tvAddress text containing the street, so the
        // first row whose text contains it wins. An id of 0 returns the whole row, which a tap for
        // choosing the address needs; any other id returns that child, such as the edit or delete
        // icon.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View item = rows.findViewHolderForAdapterPosition(i).itemView;
            if (String.valueOf(((android.widget.TextView) item.findViewById(R.id.tvAddress)).getText()).contains(street))
                return id == 0 ? item : item.findViewById(id);
        }
        // Reached only when no bound row's text contains the street.
        throw new AssertionError("no row " + street);
    }

    /** The window visibility and focus the system gives the screen on top (Robolectric's setup gives neither; popups need both). */
    private static void showAndFocus(android.app.Activity screen) {
        // dispatchAppVisibility marks the window visible and callWindowFocusChanged gives it
        // focus; idling the main looper afterwards runs the callbacks these post before the test
        // starts typing.
        android.view.ViewRootImpl root = screen.getWindow().getDecorView().getViewRootImpl();
        root.dispatchAppVisibility(true);
        ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(root)).callWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Jane's address book as the account screen opens it. */
    private AddressListActivity addressBook() {
        // Signing in first makes the list load the customer's saved addresses rather than an empty
        // book.
        start(true);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, new Intent(context, AddressListActivity.class)).setup().get();
        // online() hands the connectivity broadcast to receivers already registered, so it has to
        // run after setup() has created the list.
        online();
        // Returns only once the list shows the second saved address, so callers can look rows up
        // straight away.
        assertTrue(waitFor(() -> texts(list).contains("200 Park Avenue")));
        return list;
    }

    @Test
    public void listSetTheDefaultEditAndDeleteWithConfirmation() {
        AddressListActivity list = addressBook();
        assertTrue(texts(list).contains("1 Market Street"));
        row(list, "200 Park Avenue", 0).performClick();
        // Tapping the whole row makes it the default; the stored id may read back as a double such
        // as "4002.0", so ".0" is stripped before comparing with "4002".
        assertTrue(waitFor(() -> "4002".equals(String.valueOf(server.getState().customerByEmail("jane@example.com").get("defaultAddressId")).replace(".0", ""))));
        // Waiting for the progress bar to hide keeps the next row lookup off a list that is still
        // reloading.
        assertTrue(waitFor(() -> list.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE));

        row(list, "1 Market Street", R.id.ivEdit).performClick();
        // The edit form is started for a result; the lambda changes the city and saves, and
        // forResult returns the result so the list reloads.
        forResult(list, AddAddressActivity.class, edit -> {
            assertEquals("1 Market Street", edit.binding.etAddress1.getText().toString());
            edit.binding.etCity.setText("Oakland");
            edit.binding.btnAddress.performClick();
        });
        // Checks both the server and the list, since one can update before the other.
        assertTrue(waitFor(() -> janesAddresses().stream().anyMatch(a -> "Oakland".equals(a.get("city"))) && texts(list).contains("Oakland")));

        // The count is taken first so the check is relative: three saved addresses must become
        // two.
        int before = janesAddresses().size();
        row(list, "Oakland", R.id.ivDelete).performClick();
        // The delete icon only opens a confirmation; the latest dialog is that AlertDialog, and
        // its positive button carries out the delete.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> janesAddresses().size() == before - 1));
    }

    @Test
    public void addAnAddressAfterTheRequiredFieldsAreFilled() {
        AddressListActivity list = addressBook();
        list.findViewById(R.id.buttonAddAddress).performClick();
        forResult(list, AddAddressActivity.class, add -> {
            // The first save with every field empty must move focus to the first name field;
            // idling lets that focus request run, and texts(add) is the failure message.
            add.binding.btnAddress.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(texts(add), add.binding.etFirstName.hasFocus());
            add.binding.etFirstName.setText("Jane");
            add.binding.etLastName.setText("Doe");
            add.binding.etContact.setText("5550100");
            add.binding.etAddress1.setText("9 Harbor Road");
            add.binding.etCity.setText("Boston");
            add.binding.etZip.setText("02110");
            add.binding.btnAddress.performClick();
        });
        // The server must hold the new street before the list is checked for it.
        assertTrue(waitFor(() -> janesAddresses().stream().anyMatch(a -> "9 Harbor Road".equals(a.get("address1")))));
        assertTrue(waitFor(() -> texts(list).contains("9 Harbor Road")));
    }

    @Test
    public void aCountryFoundBySearchBringsItsOwnProvinces() {
        // No sign-in or list is needed: the form is built directly and its country picker opened.
        start(true);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        add.binding.etCountry.performClick();
        // Typing "Can" filters the countries, so after layout position 0 is the country picked.
        add.binding.constrainLayoutCountry.autoSearch.setText("Can");
        RecyclerView countries = add.binding.constrainLayoutCountry.listCountries;
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 2000);
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Canada", add.binding.etCountry.getText().toString());
        // Picking a country also fills the state field, here with the first province shown,
        // Alberta.
        assertEquals("Alberta", add.binding.etState.getText().toString());
    }

    @Test
    public void aCustomerPicksASavedAddressForTheCheckout() {
        // checkout(true) signs in, puts one tee in the cart and opens the checkout; the address
        // row is tapped only after the default address shows and the loader has closed.
        CheckoutActivity checkout = checkout(true);
        assertTrue(waitFor(() -> texts(checkout).contains("1 Market Street") && !checkout.getMLoader().isShowing()));
        checkout.binding.layoutAddress.performClick();
        forResult(checkout, AddressListActivity.class, list -> {
            // The list registers its receiver during setup inside forResult, so online() is called
            // here and not before.
            online();
            waitFor(() -> texts(list).contains("200 Park Avenue"));
            row(list, "200 Park Avenue", 0).performClick();
        });
        assertTrue(waitFor(() -> texts(checkout).contains("200 Park Avenue")));
        // Proves the choice reached the server: some stored checkout's shippingAddress contains
        // the picked street.
        assertTrue(waitFor(() -> server.getState().checkouts.values().stream().anyMatch(c -> String.valueOf(c.get("shippingAddress")).contains("200 Park Avenue"))));
    }

    @Test
    public void googlePlacesFillTheAddressAndTheCurrentLocationSetsTheCountry() {
        // The autocomplete feature, location permissions and a last known GPS fix are all set
        // before the list opens, so the form started from it finds them in place.
        plan("googleAutoComplete", true);
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.79);
        here.setLongitude(-122.39);
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        AddressListActivity list = addressBook();
        list.findViewById(R.id.buttonAddAddress).performClick();
        forResult(list, AddAddressActivity.class, add -> {
            // The fix near San Francisco resolves to the country "United States"; typing waits
            // until that is shown and the loader has closed.
            assertTrue(waitFor(() -> "United States".equals(add.binding.etCountry.getText().toString()) && !add.getLoader().isShowing()));
            // The autocomplete popup only opens on a visible, focused window.
            showAndFocus(add);
            add.binding.etAddress1.requestFocus();
            add.binding.etAddress1.setText("Park");
            assertTrue(waitFor(add.binding.etAddress1::isPopupShowing));
            // The server answers the typed "Park" with exactly one prediction.
            assertEquals(1, add.binding.etAddress1.getAdapter().getCount());
            assertEquals("200 Park Ave, New York, NY 10166, USA", ((AddressResult) add.binding.etAddress1.getAdapter().getItem(0)).getDescription());
            // Selecting row 0 and completing picks the prediction as a tap would; the form then
            // fills the street, city, state and zip from it, and the zip is polled because it
            // arrives asynchronously.
            add.binding.etAddress1.setListSelection(0);
            add.binding.etAddress1.performCompletion();
            assertTrue(waitFor(() -> "10166".equals(add.binding.etZip.getText().toString())));
            assertEquals("200 Park Avenue", add.binding.etAddress1.getText().toString().trim());
            assertEquals("New York", add.binding.etCity.getText().toString());
            assertEquals("New York", add.binding.etState.getText().toString());
            // The request carried the typed text and a country filter of "US" taken from the
            // location's country.
            assertTrue(asked("autocomplete/json?input=Park&key=google-maps-key&components=country%3AUS"));
            add.binding.imageLeftMenu.performClick();
        });
    }
}
