/*
 * Tests the advanced search screen opened from the home search view. Its form is built from the
 * stub store, and the tests find fields by view tag. A search opens the catalog with type
 * "advSearch" and an id that the store's searchResults turns into products. The tests cover a name
 * with a price range, a ticked category with only an upper price, an empty form refused with a
 * dialog, and date fields filled from a date picker. Each test starts with open(), which starts
 * the store that the teardown stops.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.databinding.SearchFragmentBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class AdvancedSearchActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** Advanced search as the home screen's search opens it, its form loaded. */
    private AdvancedSearchActivity open() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = SearchViewTest.openSearch();
        ((SearchFragmentBinding) home.mMaterialSearchView.mBinding).getClearTextView().performClick();
        AdvancedSearchActivity search = (AdvancedSearchActivity) AppHost.follow(home);
        // The fields are added to containerLayout after the store answers, so a first child means
        // the form exists.
        AppHost.waitFor(() -> search.getBinding().containerLayout.getChildCount() > 0);
        return search;
    }

    /**
     * Looks up a field by its "inputType/<n>" tag in the form container.
     */
    private static EditText field(AdvancedSearchActivity search, String tag) {
        return search.getBinding().containerLayout.findViewWithTag(tag);
    }

    private static EditText rangeEnd(AdvancedSearchActivity search, String fieldTag, String end) {
        // A range field is a view with the field's tag holding two inputs tagged by their end,
        // such as "priceFrom" and "priceTo" or "dateFrom" and "dateTo".
        return ((View) search.getBinding().containerLayout.findViewWithTag(fieldTag)).findViewWithTag(end);
    }

    /**
     * Keeps product ids in the store's order so results compare as ordered lists.
     */
    private static List<String> ids(List<com.fasterxml.jackson.databind.JsonNode> products) {
        List<String> ids = new ArrayList<>();
        products.forEach(product -> ids.add(product.get("id").asText()));
        return ids;
    }

    @Test
    public void aNameAndAPriceRangeOpenTheMatchingResults() throws Exception {
        AdvancedSearchActivity search = open();
        field(search, "inputType/0").setText("pottery");
        rangeEnd(search, "inputType/1", "priceFrom").setText("1000");
        rangeEnd(search, "inputType/1", "priceTo").setText("2000");
        search.getBinding().mSearchButton.performClick();

        Intent catalog = AppHost.nextIntent(search);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("advSearch", catalog.getStringExtra("catalogType"));
        assertEquals("Advanced search", catalog.getStringExtra("catalogTitle"));
        // Only product 101 matches "pottery" priced from 1000 to 2000.
        assertEquals(List.of("101"), ids(store.searchResults("advSearch", catalog.getStringExtra("catalogId"))));
    }

    @Test
    public void aTickedCategoryAndAnOpenPriceRangeNarrowTheResults() throws Exception {
        AdvancedSearchActivity search = open();
        ((CheckBox) search.getBinding().containerLayout.findViewWithTag("inputType/2/check/0")).setChecked(true);
        // With category 0 ticked and only an upper price of 1000, four products match, in the
        // order the store returns them.
        rangeEnd(search, "inputType/1", "priceTo").setText("1000");
        search.getBinding().mSearchButton.performClick();

        Intent catalog = AppHost.nextIntent(search);
        assertEquals(List.of("102", "103", "104", "105"), ids(store.searchResults("advSearch", catalog.getStringExtra("catalogId"))));
    }

    @Test
    public void nothingFilledInIsNotSearched() throws Exception {
        AdvancedSearchActivity search = open();
        search.getBinding().mSearchButton.performClick();
        // An empty form shows the custom dialog saying "Nothing to search for" and starts no
        // catalog.
        assertTrue(search.getMCustomDialog().isShowing());
        assertTrue(SearchViewTest.texts(search.getMCustomDialog().getWindow().getDecorView()).contains("Nothing to search for"));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aDatePickedIsWrittenIntoItsField() throws Exception {
        AdvancedSearchActivity search = open();
        EditText from = rangeEnd(search, "inputType/3", "dateFrom");
        from.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from 0, so 2024, 0, 15 is 15 January and is written as
        // "01/15/24".
        picker.updateDate(2024, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> from.getText().length() > 0);
        assertEquals("01/15/24", from.getText().toString());

        EditText to = rangeEnd(search, "inputType/3", "dateTo");
        to.performClick();
        DatePickerDialog toPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 1 is February, and 2024 is a leap year, so the 29th is valid and shows as
        // "02/29/24".
        toPicker.updateDate(2024, 1, 29);
        toPicker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> to.getText().length() > 0);
        assertEquals("02/29/24", to.getText().toString());
    }
}
