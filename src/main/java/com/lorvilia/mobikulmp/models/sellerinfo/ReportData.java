/*
 * Jackson writes the four server fields straight into private fields by their @JsonProperty names
 * and ignores unknown keys. Those four have getters but no setters, so the rest of the app only
 * reads them. The two selection fields start as "" and false and change only through their
 * setters.
 */
package com.lorvilia.mobikulmp.models.sellerinfo;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** Whether and how a seller or product may be reported: the label, who may report, the reasons and the reason chosen. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportData extends BaseObservable {

    @JsonProperty("showReportProduct")
    private boolean showReportProduct;

    @JsonProperty("productReportLabel")
    private String productReportLabel;

    @JsonProperty("guestCanReport")
    private boolean guestCanReport;

    /**
     * Starts empty, so a reply without reasons gives an empty list rather than null.
     */
    @JsonProperty("reasons")
    private List<String> reasons = new ArrayList<>();

    private String selectedReasonMethod = "";

    private boolean selectedOtherReasonMethod;

    public boolean getShowReportProduct() { return showReportProduct; }

    public String getProductReportLabel() { return productReportLabel; }

    public boolean getGuestCanReport() { return guestCanReport; }

    public List<String> getReasons() { return reasons; }

    public String getSelectedReasonMethod() { return selectedReasonMethod; }

    public void setSelectedReasonMethod(String selectedReasonMethod) { this.selectedReasonMethod = selectedReasonMethod; }

    public boolean getSelectedOtherReasonMethod() { return selectedOtherReasonMethod; }

    public void setSelectedOtherReasonMethod(boolean selectedOtherReasonMethod) { this.selectedOtherReasonMethod = selectedOtherReasonMethod; }
}
