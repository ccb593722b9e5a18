/*
 * Holds one wish-list entry as Jackson reads it from the store's JSON. Keys the class does not
 * declare are skipped, and keys that are absent leave the field defaults in place, so a missing
 * qty reads as "1" and missing strings read as empty. Only qty and description can change after
 * reading. hasSpecialPrice compares the two formatted price strings as text: "$20.00" against
 * "$15.00" counts as special, and equal strings do not.
 */
package com.lorvilia.mobikul.models.user;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * An item of the wish list: the product, its prices and stock, the quantity wished for and the customer's comment.
 * Java, for its callers read it both by getters and as Kotlin properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WishListItem extends BaseObservable {
    @JsonProperty("id") private String id = "";
    @JsonProperty("productId") private String productId = "";
    @JsonProperty("name") private String name = "";
    /**
     * Starts at "1", so an entry whose JSON has no qty key still counts one piece.
     */
    @JsonProperty("qty") private String qty = "1";
    /**
     * This is the only field with no default, so it stays null when the key is absent, and
     * NON_NULL then leaves it out when the object is written back to JSON.
     */
    @JsonProperty("description") private String description;
    @JsonProperty("thumbNail") private String thumbNail = "";
    @JsonProperty("dominantColor") private String dominantColor = "";
    @JsonProperty("formattedPrice") private String formattedPrice = "";
    @JsonProperty("formattedFinalPrice") private String formattedFinalPrice = "";
    @JsonProperty("discountPercentage") private String discountPercentage = "";
    @JsonProperty("availability") private String availability = "";
    /**
     * The JSON key isAvailable fills this field and isAvailable() reads it. When the key is
     * absent, the item counts as available.
     */
    @JsonProperty("isAvailable") private boolean available = true;
    @JsonProperty("itemOption") private ArrayList<OptionsItem> itemOption = new ArrayList<>();

    public String getId() { return id; }
    public String getProductId() { return productId; }
    public String getName() { return name; }
    public String getQty() { return qty; }
    /**
     * Each setter stores the value and then calls notifyChange(), which marks every bindable
     * property of the object as changed, not only this one.
     */
    public void setQty(String qty) { this.qty = qty; notifyChange(); }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; notifyChange(); }
    public String getThumbNail() { return thumbNail; }
    public String getDominantColor() { return dominantColor; }
    public String getFormattedPrice() { return formattedPrice; }
    public String getFormattedFinalPrice() { return formattedFinalPrice; }
    public String getDiscountPercentage() { return discountPercentage; }
    public String getAvailability() { return availability; }
    public boolean isAvailable() { return available; }
    /**
     * Returns the held list itself, so a caller that edits it changes this item.
     */
    public ArrayList<OptionsItem> getItemOption() { return itemOption; }

    /** Whether the product sells below its price. */
    public boolean hasSpecialPrice() { return !formattedFinalPrice.equals(formattedPrice); }
}
