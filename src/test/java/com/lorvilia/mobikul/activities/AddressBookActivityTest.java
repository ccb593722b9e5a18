/*
 * Tests the address book and address form screens against a stub store holding the customer's
 * addresses and a stub geocoder. The tests list the default and other addresses, add, edit and
 * delete addresses, and refuse an empty required field. They also fill the form from a place
 * picked on the map, or leave it unchanged when the geocoder finds no address. open() starts the
 * store, logs in and waits for the default address text. form() launches the form screen from the
 * intent a screen started and waits until its data is bound.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddressBookBindingImpl;
import app.databinding.AddressFormBinding2;
import app.databinding.AddressItemBinding2;

import com.fasterxml.jackson.databind.JsonNode;
import com.mobikul.locationpicker.AddressPickerActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.GeocoderService;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
        // GeocoderService.place() is called on the class, so its place is cleared here after every
        // test.
        GeocoderService.reset();
    }

    private AddressBookActivity open() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        AddressBookActivity book = AppHost.launch(AddressBookActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressBookActivity.class));
        AddressBookBindingImpl binding = (AddressBookBindingImpl) book.getAddressBinding();
        // The default address text, in mboundView6, filling in marks the book as loaded.
        AppHost.waitFor(() -> binding.mboundView6.getText().length() > 0);
        return book;
    }

    /** The form the address book opens, started as the book starts it. */
    private static AddressFormBinding2 form(AddressBookActivity book) {
        // nextIntent takes the intent the book started, so this must follow the click that opens
        // the form.
        return form(AppHost.nextIntent(book));
    }

    /** The address form a screen started with the intent, once it shows what the store gave it. */
    static AddressFormBinding2 form(Intent intent) {
        assertEquals(AddEditAddressActivity.class.getName(), intent.getComponent().getClassName());
        AddEditAddressActivity activity = AppHost.launch(AddEditAddressActivity.class, intent);
        AddressFormBinding2 form = (AddressFormBinding2) activity.getMContentViewBinding();
        // The form is ready once its address is set and no data binding is pending; fields read
        // before that may not show the store's values yet.
        AppHost.waitFor(() -> form.address != null && !form.hasPendingBindings());
        return form;
    }

    /** An address in Kolkata, West Bengal, typed and picked in the form. */
    static void inKolkata(AddressFormBinding2 form) {
        form.street0Field.setText("7 Park Street");
        form.cityField.setText("Kolkata");
        form.mboundView17.setText("700016");
        // Country position 0 and region position 3 are picked; the add test shows these save as
        // "IN" and region id 564.
        form.countryField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.regionDropdown.getOnItemClickListener().onItemClick(null, null, 3, 3);
    }

    private JsonNode address(String id) {
        // Scans the customer's stored addresses by id and returns null when none matches, which
        // the delete and refusal checks rely on.
        for (JsonNode address : store.customer("asha@example.com").get("addresses")) {
            if (address.get("id").asText().equals(id)) return address;
        }
        return null;
    }

    @Test
    public void theAddressBookListsTheDefaultAndOtherAddresses() throws Exception {
        AddressBookBindingImpl binding = (AddressBookBindingImpl) open().getAddressBinding();
        // The default address text puts the street on one line and city, region and postcode on
        // the next.
        assertTrue(binding.mboundView6.getText().toString().contains("12 Hawa Mahal Road\nJaipur, Rajasthan 302002"));
        assertTrue(binding.mboundView7.getText().toString().contains("Jaipur"));
        RecyclerView others = binding.addressList;
        // The other addresses fill the list separately; one row, the Varanasi address, is
        // expected.
        AppHost.waitFor(() -> others.getChildCount() == 1);
        assertTrue(((AddressItemBinding2) androidx.databinding.DataBindingUtil.getBinding(others.getChildAt(0))).getEditLayout().getText().toString().contains("Varanasi"));
    }

    @Test
    public void anAddressIsAddedThroughTheForm() throws Exception {
        AddressBookActivity book = open();
        ((AddressBookBindingImpl) book.getAddressBinding()).mboundView4.performClick();
        AddressFormBinding2 form = form(book);
        // A new form starts with the customer's first name filled in.
        assertEquals("Asha", form.firstNameField.getText().toString());
        inKolkata(form);
        form.saveButton.performClick();
        Activity activity = form.viewModel.activity;
        AppHost.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The new address gets id "3", after the seeded "1" and "2".
        JsonNode added = address("3");
        assertEquals("Kolkata", added.get("city").asText());
        // The street is stored as an array, and the typed line is element 0.
        assertEquals("7 Park Street", added.get("street").get(0).asText());
        assertEquals(564, added.get("region_id").asInt());
        assertEquals("IN", added.get("country_id").asText());
        assertEquals("700016", added.get("postcode").asText());
    }

    @Test
    public void aLocationPickedOnTheMapFillsTheAddressForm() throws Exception {
        // the device's geocoder knows the place, and the device is there
        Address place = new Address(Locale.US);
        place.setSubThoroughfare("7");
        place.setThoroughfare("Park Street");
        place.setLocality("Kolkata");
        place.setAdminArea("West Bengal");
        place.setPostalCode("700016");
        place.setCountryCode("IN");
        place.setLatitude(22.5535);
        place.setLongitude(88.3525);
        GeocoderService.place(place);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        AddressBookActivity book = open();
        ((AddressBookBindingImpl) book.getAddressBinding()).mboundView4.performClick();
        AddressFormBinding2 form = form(book);
        // floatingButton starts the map picker for a result.
        form.floatingButton.performClick();
        Activity formActivity = form.viewModel.activity;
        Intent pick = AppHost.nextIntent(formActivity);
        AddressPickerActivity picker = AppHost.launch(AddressPickerActivity.class, pick);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5536);
        here.setLongitude(88.3526);
        // A simulated GPS fix gives the picker a location it can select.
        shadowOf((LocationManager) picker.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AppHost.waitFor(() -> picker.pickedLocation != null);
        picker.selectButton.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is handed to the form screen by hand.
        shadowOf(formActivity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The lookup finishes after the result arrives, so the street is waited for first. "7" and
        // "Park Street" show as one line, "IN" shows as "India", and "West Bengal" becomes region
        // id 564.
        AppHost.waitFor(() -> form.street0Field.getText().toString().equals("7 Park Street"));
        assertEquals("Kolkata", form.cityField.getText().toString());
        assertEquals("700016", form.mboundView17.getText().toString());
        assertEquals("India", form.countryField.getText().toString());
        assertEquals("West Bengal", form.regionDropdown.getText().toString());
        assertEquals(564, form.address.getAddressData().getRegion_id());
    }

    @Test
    public void aPlaceWithoutAnAddressLeavesTheFormAsItWasWithTheGeocodersMessage() throws Exception {
        AddressBookActivity book = open();
        ((AddressBookBindingImpl) book.getAddressBinding()).mboundView4.performClick();
        AddressFormBinding2 form = form(book);
        form.floatingButton.performClick();
        Activity formActivity = form.viewModel.activity;
        Intent pick = AppHost.nextIntent(formActivity);
        // No place is given to the geocoder in this test, so the lookup for 10, 10 finds no
        // address.
        shadowOf(formActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("latitude", 10.0).putExtra("longitude", 10.0));
        AppHost.waitFor(() -> "The exact address of this place could not be found.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", form.street0Field.getText().toString());
        // isLoading is cleared once the failed lookup is reported, even though no fields changed.
        assertFalse(form.isLoading);
    }

    @Test
    public void anAddressIsEditedAndAnotherDeleted() throws Exception {
        AddressBookActivity book = open();
        AddressBookBindingImpl binding = (AddressBookBindingImpl) book.getAddressBinding();
        // Clicking the default address opens the form to edit it, already showing Jaipur and
        // Rajasthan.
        binding.mboundView6.performClick();
        AddressFormBinding2 form = form(book);
        assertEquals("Jaipur", form.cityField.getText().toString());
        assertEquals("Rajasthan", form.regionDropdown.getText().toString());
        form.cityField.setText("Ajmer");
        form.saveButton.performClick();
        AppHost.waitFor(form.viewModel.activity::isFinishing);
        // Address "1" is the default one, now saved with the new city.
        assertEquals("Ajmer", address("1").get("city").asText());

        // The list is waited on again after the edit, before the remaining row's delete is
        // clicked.
        AppHost.waitFor(() -> binding.addressList.getChildCount() == 1);
        ((AddressItemBinding2) androidx.databinding.DataBindingUtil.getBinding(binding.addressList.getChildAt(0))).getDeleteLayout().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> address("2") == null && binding.addressList.getChildCount() == 0);
        assertEquals(1, store.customer("asha@example.com").get("addresses").size());
    }

    @Test
    public void theFormRefusesAnEmptyRequiredField() throws Exception {
        AddressBookActivity book = open();
        ((AddressBookBindingImpl) book.getAddressBinding()).mboundView4.performClick();
        AddressFormBinding2 form = form(book);
        // Only the street is filled, so city and country are refused while the street has no
        // error, the screen stays open and no address "3" reaches the store.
        form.street0Field.setText("7 Park Street");
        form.saveButton.performClick();

        assertEquals("This field is required.", form.cityLayout.getError().toString());
        assertEquals("This field is required.", form.countryField.getError().toString());
        assertNull(form.street0Layout.getError());
        assertFalse(form.viewModel.activity.isFinishing());
        assertNull(address("3"));
    }
}
