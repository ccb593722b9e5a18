/*
 * Holds one order's details as Jackson reads them: its header fields, addresses and methods as
 * display text, and lists of items, invoices, shipments, credit memos and delivery boys. To pass
 * it in a Parcel, it writes the whole object, nested lists included, as one JSON string through
 * BaseActivity.mObjectMapper and reads it back the same way.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/** An order of the customer: its items and totals, addresses and methods, invoices, shipments, refunds and delivery boys. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderDetailsModel : BaseModel(), Parcelable {
    @JsonProperty("incrementId") var incrementId: String = ""
    @JsonProperty("orderDate") var orderDate: String = ""
    @JsonProperty("statusLabel") var statusLabel: String = ""
    @JsonProperty("state") var state: String = ""
    @JsonProperty("statusColorCode") var statusColorCode: String = ""
    @JsonProperty("canReorder") var canReorder: Boolean = false
    /**
     * These addresses are single strings, not AddressDetailsData objects.
     */
    @JsonProperty("shippingAddress") var shippingAddress: String = ""
    @JsonProperty("billingAddress") var billingAddress: String = ""
    @JsonProperty("adminAddress") var adminAddress: String = ""
    @JsonProperty("shippingMethod") var shippingMethod: String = ""
    @JsonProperty("paymentMethod") var paymentMethod: String = ""
    /**
     * Defaults to an empty OrderData, so orderData.items can be read without a null check.
     */
    @JsonProperty("orderData") var orderData: OrderData = OrderData()
    @JsonProperty("invoiceList") var invoiceList: ArrayList<InvoiceItem> = ArrayList()
    @JsonProperty("shipmentList") var shipmentList: ArrayList<ShipmentItem> = ArrayList()
    @JsonProperty("creditMemoList") var creditMemoList: ArrayList<CreditMemoList> = ArrayList()
    @JsonProperty("deliveryBoys") var deliveryBoys: ArrayList<DeliveryBoys> = ArrayList()

    /**
     * Because the nested lists go out as JSON, their element types need to serialise through
     * Jackson, not through Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(BaseActivity.mObjectMapper.writeValueAsString(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrderDetailsModel> {
        /**
         * Reads the one string written by writeToParcel; an order too large for a Parcel fails on
         * the write.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsModel = BaseActivity.mObjectMapper.readValue(parcel.readString(), OrderDetailsModel::class.java)

        override fun newArray(size: Int): Array<OrderDetailsModel?> = arrayOfNulls(size)
    }
}
