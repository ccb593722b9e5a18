/*
 * Reacts to a new reason chosen in the report sheet's radio group. If the chosen button's tag
 * equals the tag of the "other" button, it marks the report data as using a custom reason and
 * shows the text input. Any other choice stores that button's tag as the selected reason, clears
 * the custom flag, hides the input and empties its text.
 */
package app.seller.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvilia.mobikulmp.models.sellerinfo.ReportData;

import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final ReportSellerSheet owner;

    public ReportReasonCheckListener(ReportSellerSheet sheet) {
        this.owner = sheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i2) {
        ReportSellerSheet sheet = this.owner;
        final int i = ReportSellerSheet.defaultCode;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        RadioButton radioButton = (RadioButton) group.findViewById(i2);
        // When the sheet has no "other" button, every choice goes down the ordinary path.
        if (sheet.otherMethodRb == null || !Intrinsics.areEqual(radioButton.getTag(), sheet.otherMethodRb.getTag())) {
            ReportData reportData = sheet.getContentBinding().reportData;
            if (reportData != null) {
                // If the report data is null, nothing is stored, but the input is still hidden and
                // cleared.
                reportData.setSelectedReasonMethod(radioButton.getTag().toString());
            }
            ReportData reportData2 = sheet.getContentBinding().reportData;
            if (reportData2 != null) {
                reportData2.setSelectedOtherReasonMethod(false);
            }
            sheet.getContentBinding().otherReasonLayout.setVisibility(View.GONE);
            // Clearing the text keeps an earlier custom reason from staying in the field after the
            // user switches to a listed reason.
            sheet.getContentBinding().otherReasonInput.setText("");
            return;
        }
        ReportData reportData3 = sheet.getContentBinding().reportData;
        if (reportData3 != null) {
            reportData3.setSelectedOtherReasonMethod(true);
        }
        sheet.getContentBinding().otherReasonLayout.setVisibility(View.VISIBLE);
    }
}
