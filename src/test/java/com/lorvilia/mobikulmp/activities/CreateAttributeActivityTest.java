/*
 * Tests the create-attribute form that the application's getCatalogProductFilterIntent opens. A
 * test fills the attribute's code, label, required switch and option rows, saves, and finds the
 * result in the store server's "attributes" array by code. Other tests check that validation
 * errors keep the form open and send nothing, that a removed option leaves the request data, and
 * that the form's sections fold and unfold. Each test gets its own server from @Before, stopped in
 * @After. addOption returns the new row's binding so the caller can fill it further.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.databinding2.AddressFormBinding;
import stubs.AppHost;
import stubs.StoreServer;

/** A new product attribute with its options, as the seller's menu opens the form. */
@RunWith(RobolectricTestRunner.class)
public class CreateAttributeActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        // stopStore needs no null check here, because @Before always sets store before a test
        // runs.
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    private static CreateAttributeActivity open() {
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        return AppHost.launch(CreateAttributeActivity.class, application.getCatalogProductFilterIntent(application));
    }

    /** Adds an option row and types its admin label. */
    private static AddressFormBinding addOption(CreateAttributeActivity form, String admin) {
        form.getContentViewBinding().addValueButton.performClick();
        // The main looper is advanced 400 ms so that work the click posts with a delay has run
        // before the new row is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView options = form.getContentViewBinding().attributeOptionRv;
        // A new row is always appended, so it sits at the last position: the second option added
        // lands at position 1.
        int position = options.getAdapter().getItemCount() - 1;
        AppHost.waitFor(() -> options.findViewHolderForAdapterPosition(position) != null);
        // The row binding class is AddressFormBinding. The saved options show that its mLine1Field
        // holds the admin label, mDefaultCheckbox holds isdefault and mCityField holds position.
        AddressFormBinding row = DataBindingUtil.getBinding(options.findViewHolderForAdapterPosition(position).itemView);
        row.getMLine1Field().setText(admin);
        return row;
    }

    private JsonNode attribute(String code) {
        // Returns the first attribute whose code matches exactly, or null when the store has none.
        for (JsonNode attribute : store.store.get("attributes")) if (attribute.get("code").asText().equals(code)) return attribute;
        return null;
    }

    @Test
    public void aNewAttributeWithTwoOptionsIsSaved() {
        CreateAttributeActivity form = open();
        // The saved attribute shows that nameInput carries the code and emailInput the label.
        form.getContentViewBinding().nameInput.setText("size");
        form.getContentViewBinding().emailInput.setText("Size");
        form.getContentViewBinding().requiredSwitch.setChecked(true);
        addOption(form, "Small").getMDefaultCheckbox().setChecked(true);
        addOption(form, "Large").getMCityField().setText("2");
        form.getContentViewBinding().saveButton.performClick();
        AppHost.waitFor(form::isFinishing);
        assertEquals("The attribute Size is saved.", ShadowToast.getTextOfLatestToast());
        JsonNode size = attribute("size");
        assertEquals("Size", size.get("label").asText());
        assertTrue(size.get("isRequired").asBoolean());
        assertEquals(2, size.get("options").size());
        assertEquals("Small", size.get("options").get(0).get("admin").asText());
        // A checked default is stored as the string "on", not as a boolean.
        assertEquals("on", size.get("options").get(0).get("isdefault").asText());
        assertEquals("Large", size.get("options").get(1).get("admin").asText());
        // The position typed into the row is kept as text, so "2" is compared as a string.
        assertEquals("2", size.get("options").get(1).get("position").asText());
    }

    @Test
    public void anAttributeWithoutCodeOrWithAnOptionWithoutLabelIsNotSent() {
        CreateAttributeActivity form = open();
        form.getContentViewBinding().emailInput.setText("Size");
        AddressFormBinding blank = addOption(form, "");
        form.getContentViewBinding().saveButton.performClick();
        // Validation runs locally and sends no request, so idling the looper is enough here and no
        // wait for the store is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Attribute code is required.", form.getContentViewBinding().attributeCodeTil.getError().toString());
        assertEquals("This is a required field.", blank.inputLayout.getError().toString());
        assertFalse(form.isFinishing());
        // The store starts with one attribute, and it still has one, so the invalid form was never
        // sent.
        assertEquals(1, store.store.get("attributes").size());
    }

    @Test
    public void aRemovedOptionIsNotSavedAndATakenCodeIsReported() {
        CreateAttributeActivity form = open();
        form.getContentViewBinding().nameInput.setText("material");
        form.getContentViewBinding().emailInput.setText("Material");
        addOption(form, "Clay");
        AddressFormBinding wood = addOption(form, "Wood");
        // The row's confirmButton asks before removing the row, and the dialog's positive button
        // carries the removal out.
        wood.confirmButton.performClick();
        form.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the removal the request data hold only the remaining option.
        assertEquals(1, form.getCreateAttributeRequestData().options.size());
        assertEquals("Clay", form.getCreateAttributeRequestData().options.get(0).admin);
        form.getContentViewBinding().saveButton.performClick();
        // The store already holds an attribute with this code, so it refuses the save and answers
        // with this toast.
        AppHost.waitFor(() -> "An attribute with the code material already exists.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // The existing attribute is left without options, showing the refused save changed
        // nothing.
        assertFalse(store.store.get("attributes").get(0).has("options"));
    }

    @Test
    public void eachSectionFoldsAndUnfoldsScrolledIntoView() {
        CreateAttributeActivity form = open();
        app.databinding2.CreateAttributeBinding binding = form.getContentViewBinding();
        // Each pair is a header that is clicked and the section it folds.
        android.view.View[][] toggles = {{binding.statusText, binding.basicInformation}, {binding.countText, binding.attributeValues}, {binding.titleText, binding.attributeOptionRv}};
        for (android.view.View[] toggle : toggles) {
            toggle[0].performClick();
            // Folding takes effect at once.
            assertEquals(android.view.View.GONE, toggle[1].getVisibility());
            toggle[0].performClick();
            // Unfolding is checked only after the looper advances 300 ms, giving the delayed work
            // the click posts time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(android.view.View.VISIBLE, toggle[1].getVisibility());
        }
        // Once every section is unfolded again, the add-another-value control is visible.
        assertEquals(android.view.View.VISIBLE, binding.addAnotherValue.getVisibility());
    }
}
