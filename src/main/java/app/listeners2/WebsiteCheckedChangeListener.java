/*
 * Checked-change handler that copies a toggle's state onto one website entry, so each listener is
 * tied to the single website it was built with.
 */
package app.listeners2;

import android.widget.CompoundButton;

import com.lorvilia.mobikul.models.homepage.WebsiteData;
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final WebsiteData website;

    public WebsiteCheckedChangeListener(WebsiteData websiteData) {
        this.website = websiteData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WebsiteData websiteData = this.website;
        int i = SellerAddProductActivity.q;
        // A null website throws here, before its selected flag is written.
        Intrinsics.checkNotNullParameter(websiteData, "$it");
        websiteData.setSelected(z);
    }
}
