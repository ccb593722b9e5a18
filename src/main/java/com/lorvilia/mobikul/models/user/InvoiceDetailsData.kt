/*
 * Holds an invoice's item lines and its total lines, both as Jackson reads them. The totals use
 * the same TotalsData rows as orders and refunds.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** An invoice of an order: its items and totals. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class InvoiceDetailsData : BaseModel() {
    @JsonProperty("items") var items: ArrayList<OrderInvoiceItem> = ArrayList()
    /**
     * Each row pairs a label with an amount the server has already formatted.
     */
    @JsonProperty("totals") var totals: ArrayList<TotalsData> = ArrayList()
}
