package com.lorvilia.mobikulmp.deliveryboy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A delivery boy of the seller's list: his name and photo, whether he is active and available, and how many orders he has. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeliveryBoyList {
    @JsonProperty("id") private String id = "";
    @JsonProperty("name") private String name = "";
    @JsonProperty("avatar") private String avatar = "";
    @JsonProperty("status") private int status;
    @JsonProperty("orderCount") private Integer orderCount = 0;
    @JsonProperty("availabilityStatus") private Boolean availabilityStatus = false;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getAvatar() { return avatar; }

    public int getStatus() { return status; }

    public Integer getOrderCount() { return orderCount; }

    public Boolean getAvailabilityStatus() { return availabilityStatus; }
}
