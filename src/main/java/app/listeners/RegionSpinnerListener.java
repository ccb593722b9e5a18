/*
 * Applies a region picked from the address form's region list. The first entry clears the region
 * on the bound address model, and any other entry is passed to the activity together with the
 * state list given when the listener was built.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;
import com.lorvilia.mobikul.models.user.AddressFormResponseModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@SuppressWarnings("Convert2Lambda")
public final class RegionSpinnerListener implements AdapterView.OnItemClickListener {
    public final AddEditAddressActivity activity;
    /**
     * Untyped state list from the caller. This class never reads it and only passes it on to
     * onRegionSelected.
     */
    public final ArrayList stateData;

    public RegionSpinnerListener(AddEditAddressActivity addEditAddressActivity, ArrayList arrayList) {
        this.activity = addEditAddressActivity;
        this.stateData = arrayList;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, final View view, int position, long id) {
        AddEditAddressActivity addEditAddressActivity = RegionSpinnerListener.this.activity;
        ArrayList arrayList = RegionSpinnerListener.this.stateData;
        Intrinsics.checkNotNullParameter(addEditAddressActivity, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$stateSpinnerData");
        if (position == 0) {
            AddressFormResponseModel addressFormResponseModel = addEditAddressActivity.getMContentViewBinding().address;
            Intrinsics.checkNotNull(addressFormResponseModel);
            // Clearing sets the region id to 0 and both region strings to empty, then returns
            // without calling onRegionSelected. Each read of the bound address throws if it is
            // null.
            addressFormResponseModel.getAddressData().setRegion_id(0);
            AddressFormResponseModel addressFormResponseModel2 = addEditAddressActivity.getMContentViewBinding().address;
            Intrinsics.checkNotNull(addressFormResponseModel2);
            addressFormResponseModel2.getAddressData().setSelectedRegion("");
            AddressFormResponseModel addressFormResponseModel3 = addEditAddressActivity.getMContentViewBinding().address;
            Intrinsics.checkNotNull(addressFormResponseModel3);
            addressFormResponseModel3.getAddressData().setRegion("");
            return;
        }
        // Position 0 is the empty entry, so the list index is one lower
        addEditAddressActivity.onRegionSelected(position - 1, arrayList);
    }
}
