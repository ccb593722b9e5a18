/*
 * Jackson sets the private fields through their annotations and skips unknown keys; the class
 * offers only getters, so the values are read-only once parsed.
 */
package com.lorvilia.mobikulmp.models.landingpage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvilia.mobikul.models.product.ProductTileData;

import java.util.ArrayList;
import java.util.List;

/** A seller on the landing page: its shop, its logo, its product count and some of its products. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SellersData {

    /**
     * Stays 0 when the key is missing, while the string fields stay null.
     */
    @JsonProperty("sellerId")
    private int sellerId;

    @JsonProperty("shopTitle")
    private String shopTitle;

    @JsonProperty("logo")
    private String logo;

    @JsonProperty("productCount")
    private String productCount;

    /**
     * Starts empty, so a seller without products yields an empty list from getProducts.
     */
    @JsonProperty("products")
    private List<ProductTileData> products = new ArrayList<>();

    public int getSellerId() {
        return sellerId;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getLogo() {
        return logo;
    }

    public String getProductCount() {
        return productCount;
    }

    public List<ProductTileData> getProducts() {
        return products;
    }
}
