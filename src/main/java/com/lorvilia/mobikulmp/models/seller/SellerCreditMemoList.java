package com.lorvilia.mobikulmp.models.seller;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A credit memo (refund) of a seller's order, and its row in the order's credit memo list. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SellerCreditMemoList {
    @JsonProperty("entityId") private String entityId = "";
    @JsonProperty("incrementId") private String incrementId = "";
    @JsonIgnore private int adapterPosition;

    public String getEntityId() { return entityId; }

    public String getIncrementId() { return incrementId; }

    public void setAdapterPosition(int adapterPosition) { this.adapterPosition = adapterPosition; }
}
