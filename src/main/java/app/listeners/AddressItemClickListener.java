/*
 * Passes a tap on an item in the address form's country list to the activity as a bare position,
 * and onCountrySelected does the lookup.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    public final AddEditAddressActivity activity;

    public AddressItemClickListener(AddEditAddressActivity addEditAddressActivity) {
        this.activity = addEditAddressActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, final View view, int position, long id) {
        AddEditAddressActivity addEditAddressActivity = AddressItemClickListener.this.activity;
        Intrinsics.checkNotNullParameter(addEditAddressActivity, "this$0");
        // Only the position is passed on. The adapter, the clicked view and the row id are all
        // ignored.
        addEditAddressActivity.onCountrySelected(position);
    }
}
