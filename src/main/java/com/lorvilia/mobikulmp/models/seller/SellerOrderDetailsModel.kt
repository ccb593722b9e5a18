/*
 * Maps one seller order from JSON and passes it between Android components as a Parcelable. The
 * parcel does not hold fields one by one. It carries a single JSON string made by the shared
 * BaseActivity.mObjectMapper, so the round trip covers whatever Jackson maps, including the nested
 * orderData, creditMemoList and deliveryBoyDetail. Strings start empty, flags false and lists
 * empty.
 */
package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OrderData
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyDetail

/**
 * An order of the seller's products: its items and totals, buyer, addresses and methods, the seller's invoice and
 * shipment of it ("0" for none), its credit memos, its delivery boy, and which actions the seller may take.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderDetailsModel : BaseModel(), Parcelable {
    @JsonProperty("incrementId") var incrementId: String = ""
    @JsonProperty("orderDate") var orderDate: String = ""
    @JsonProperty("statusLabel") var statusLabel: String = ""
    @JsonProperty("state") var state: String = ""
    @JsonProperty("statusColorCode") var statusColorCode: String = ""
    @JsonProperty("showBuyerInformation") var showBuyerInformation: Boolean = false
    @JsonProperty("buyerName") var buyerName: String = ""
    @JsonProperty("buyerEmail") var buyerEmail: String = ""
    @JsonProperty("manageOrder") var manageOrder: Boolean = false
    @JsonProperty("sendEmailButton") var sendEmailButton: Boolean = false
    @JsonProperty("creditMemoButton") var creditMemoButton: Boolean = false
    /**
     * Compare invoiceId and shipmentId with "0", not with empty: each keeps "0" when the response
     * omits it.
     */
    @JsonProperty("invoiceId") var invoiceId: String = "0"
    @JsonProperty("shipmentId") var shipmentId: String = "0"
    @JsonProperty("carrier") var carrier: String = ""
    @JsonProperty("trackingNumber") var trackingNumber: String = ""
    @JsonProperty("shippingAddress") var shippingAddress: String = ""
    @JsonProperty("billingAddress") var billingAddress: String = ""
    @JsonProperty("shippingMethod") var shippingMethod: String = ""
    @JsonProperty("paymentMethod") var paymentMethod: String = ""
    @JsonProperty("orderData") var orderData: OrderData = OrderData()
    @JsonProperty("creditMemoList") var creditMemoList: ArrayList<SellerCreditMemoList> = ArrayList()
    @JsonProperty("deliveryBoyDetail") var deliveryBoyDetail: DeliveryBoyDetail? = null

    /**
     * Writes the whole model as one JSON string. Because of NON_NULL, a null deliveryBoyDetail is
     * left out of that string and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(BaseActivity.mObjectMapper.writeValueAsString(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SellerOrderDetailsModel> {
        /**
         * Must read exactly the one string that writeToParcel wrote, with the same mapper. A
         * second write there would need a matching read here, in the same order.
         */
        override fun createFromParcel(parcel: Parcel): SellerOrderDetailsModel = BaseActivity.mObjectMapper.readValue(parcel.readString(), SellerOrderDetailsModel::class.java)

        override fun newArray(size: Int): Array<SellerOrderDetailsModel?> = arrayOfNulls(size)
    }
}
