/*
 * Jackson reads the credit memo form of an order: heading texts paired with their values, the
 * refundable items, the amounts and the options. Everything defaults to an empty string, false or
 * an empty list. Once each item's qtyToRefund and isReturnToStock hold the seller's choices,
 * itemsListObject turns those two fields into JSON text with the shared mapper in BaseActivity.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * The credit memo form of a seller's order: the order, buyer, addresses and methods, the items that can be refunded,
 * the amounts, and what the seller enters (quantities, shipping to refund, adjustments, comment, options), with the headings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoFormResponseData : BaseModel() {
    @JsonProperty("invoiceId") var invoiceId: String = ""
    @JsonProperty("orderInfoHeading") var orderInfoHeading: String = ""
    @JsonProperty("orderDate") var orderDate: String = ""
    @JsonProperty("status") var status: String = ""
    @JsonProperty("customerName") var customerName: String = ""
    @JsonProperty("customerEmail") var customerEmail: String = ""
    @JsonProperty("shippingAddressHeading") var shippingAddressHeading: String = ""
    @JsonProperty("shippingAddress") var shippingAddress: String = ""
    @JsonProperty("billingAddressHeading") var billingAddressHeading: String = ""
    @JsonProperty("billingAddress") var billingAddress: String = ""
    @JsonProperty("shippingMethodHeading") var shippingMethodHeading: String = ""
    @JsonProperty("shippingMethod") var shippingMethod: String = ""
    @JsonProperty("paymentMethodHeading") var paymentMethodHeading: String = ""
    @JsonProperty("paymentMethod") var paymentMethod: String = ""
    @JsonProperty("itemsRefundHeading") var itemsRefundHeading: String = ""
    /**
     * itemsListObject reads this list, so adding or removing items changes what that text holds.
     */
    @JsonProperty("itemList") var itemList: ArrayList<CreditMemoFormItemList> = ArrayList()
    @JsonProperty("paidAmountHeading") var paidAmountHeading: String = ""
    /**
     * Amounts are kept as the strings sent; no arithmetic is done on them in this class.
     */
    @JsonProperty("paidAmount") var paidAmount: String = ""
    @JsonProperty("refundAmountHeading") var refundAmountHeading: String = ""
    @JsonProperty("refundAmount") var refundAmount: String = ""
    @JsonProperty("shippingAmountHeading") var shippingAmountHeading: String = ""
    @JsonProperty("shippingAmount") var shippingAmount: String = ""
    @JsonProperty("shippingRefundHeading") var shippingRefundHeading: String = ""
    @JsonProperty("shippingRefund") var shippingRefund: String = ""
    @JsonProperty("orderGrandTotalHeading") var orderGrandTotalHeading: String = ""
    @JsonProperty("orderGrandTotal") var orderGrandTotal: String = ""
    @JsonProperty("creditMemoCommentHeading") var creditMemoCommentHeading: String = ""
    @JsonProperty("creditMemoComment") var creditMemoComment: String = ""
    @JsonProperty("subtotalHeading") var subtotalHeading: String = ""
    @JsonProperty("subTotal") var subTotal: String = ""
    @JsonProperty("discountHeading") var discountHeading: String = ""
    @JsonProperty("discount") var discount: String = ""
    @JsonProperty("totalTaxHeading") var totalTaxHeading: String = ""
    @JsonProperty("totalTax") var totalTax: String = ""
    @JsonProperty("refundShippingHeading") var refundShippingHeading: String = ""
    @JsonProperty("refundShipping") var refundShipping: String = ""
    @JsonProperty("adjustmentRefundHeading") var adjustmentRefundHeading: String = ""
    @JsonProperty("adjustmentRefund") var adjustmentRefund: String = ""
    @JsonProperty("adjustmentFeeHeading") var adjustmentFeeHeading: String = ""
    @JsonProperty("adjustmentFee") var adjustmentFee: String = ""
    @JsonProperty("appendCommentsHeading") var appendCommentsHeading: String = ""
    /**
     * The three option flags default to false when their keys are missing.
     */
    @JsonProperty("appendComment") var isAppendComment: Boolean = false
    @JsonProperty("visibleOnFrontendHeading") var visibleOnFrontendHeading: String = ""
    @JsonProperty("visibleInFrontend") var isVisibleInFrontend: Boolean = false
    @JsonProperty("emailCopyHeading") var emailCopyHeading: String = ""
    @JsonProperty("emailCopyOfCreditMemo") var isEmailCopyOfCreditMemo: Boolean = false
    /**
     * Defaults to false; the online and offline button texts are read regardless of it.
     */
    @JsonProperty("refundOnlineEnableFlag") var isRefundOnlineEnableFlag: Boolean = false
    @JsonProperty("refundOnlineButtonHeading") var refundOnlineButtonHeading: String = ""
    @JsonProperty("refundOfflineButtonHeading") var refundOfflineButtonHeading: String = ""

    /** The items to refund, as the store takes them: by item id, the quantity to refund and whether it goes back to stock. */
    val itemsListObject: String
        @JsonIgnore get() = BaseActivity.mObjectMapper.writeValueAsString(itemList.associate {
            it.itemId to mapOf("qty" to it.qtyToRefund, "back_to_stock" to if (it.isReturnToStock) 1 else 0)
        })
}
