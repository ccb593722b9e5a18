/*
 * Read-only model of a seller's public profile. Jackson fills the private fields straight from
 * their @JsonProperty keys and skips unknown ones, and the class offers only getters, so nothing
 * here changes a value after parsing. With no @JsonInclude rule, null fields are written as nulls
 * if the object is serialized. Absent keys leave numbers at 0, booleans false, strings and
 * reportData null, and recentProductList empty.
 */
package com.lorvilia.mobikulmp.models.seller;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.models.product.ProductTileData;
import com.lorvilia.mobikulmp.models.sellerinfo.ReportData;

import java.util.ArrayList;
import java.util.List;

/** A seller's public profile: its shop, images, colours, counts, social accounts, about text, policies, recent products and how to report it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SellerProfileData extends BaseModel {

    /**
     * A missing key gives 0, which cannot be told apart from a seller id of 0.
     */
    @JsonProperty("sellerId")
    private int sellerId;

    @JsonProperty("shopTitle")
    private String shopTitle;

    @JsonProperty("location")
    private String location;

    @JsonProperty("profileImage")
    private String profileImage;

    /**
     * Colour strings are passed on as received; nothing here parses or checks them.
     */
    @JsonProperty("sellerProfileDominantColor")
    private String sellerProfileDominantColor;

    @JsonProperty("bannerImage")
    private String bannerImage;

    /**
     * The field and its getter are spelled Domiinant while the key is sellerBannerDominantColor.
     * The annotation binds the key, so the field's spelling does not affect parsing.
     */
    @JsonProperty("sellerBannerDominantColor")
    private String sellerBannerDomiinantColor;

    @JsonProperty("backgroundColor")
    private String backgroundColor;

    /**
     * Kept as a string, not a number, so it must be parsed before any numeric comparison.
     */
    @JsonProperty("averageRatingValue")
    private String averageRatingValue;

    /**
     * The counts are ints, and a missing key leaves 0, the same as a real zero.
     */
    @JsonProperty("productCount")
    private int productCount;

    @JsonProperty("orderCount")
    private int orderCount;

    @JsonProperty("feedbackCount")
    private int feedbackCount;

    /**
     * Each social network comes as an active flag and an id read from separate keys, and nothing
     * here ties one to the other.
     */
    @JsonProperty("isFacebookActive")
    private boolean isFacebookActive;

    @JsonProperty("facebookId")
    private String facebookId;

    @JsonProperty("isTwitterActive")
    private boolean isTwitterActive;

    @JsonProperty("twitterId")
    private String twitterId;

    @JsonProperty("isInstagramActive")
    private boolean isInstagramActive;

    @JsonProperty("instagramId")
    private String instagramId;

    @JsonProperty("isPinterestActive")
    private boolean isPinterestActive;

    @JsonProperty("pinterestId")
    private String pinterestId;

    @JsonProperty("isYoutubeActive")
    private boolean isYoutubeActive;

    @JsonProperty("youtubeId")
    private String youtubeId;

    @JsonProperty("isVimeoActive")
    private boolean isVimeoActive;

    @JsonProperty("vimeoId")
    private String vimeoId;

    @JsonProperty("description")
    private String description;

    @JsonProperty("shippingPolicy")
    private String shippingPolicy;

    @JsonProperty("returnPolicy")
    private String returnPolicy;

    @JsonProperty("privacyPolicy")
    private String privacyPolicy;

    @JsonProperty("recentProductList")
    private List<ProductTileData> recentProductList = new ArrayList<>();

    @JsonProperty("reportData")
    private ReportData reportData;

    public int getSellerId() { return sellerId; }

    public String getShopTitle() { return shopTitle; }

    public String getLocation() { return location; }

    public String getProfileImage() { return profileImage; }

    public String getSellerProfileDominantColor() { return sellerProfileDominantColor; }

    public String getBannerImage() { return bannerImage; }

    public String getSellerBannerDomiinantColor() { return sellerBannerDomiinantColor; }

    public String getBackgroundColor() { return backgroundColor; }

    public String getAverageRatingValue() { return averageRatingValue; }

    public int getProductCount() { return productCount; }

    public int getOrderCount() { return orderCount; }

    public int getFeedbackCount() { return feedbackCount; }

    /**
     * Boolean getters take the form isIsX, built on field names that already start with is.
     */
    public boolean isIsFacebookActive() { return isFacebookActive; }

    public String getFacebookId() { return facebookId; }

    public boolean isIsTwitterActive() { return isTwitterActive; }

    public String getTwitterId() { return twitterId; }

    public boolean isIsInstagramActive() { return isInstagramActive; }

    public String getInstagramId() { return instagramId; }

    public boolean isIsPinterestActive() { return isPinterestActive; }

    public String getPinterestId() { return pinterestId; }

    public boolean isIsYoutubeActive() { return isYoutubeActive; }

    public String getYoutubeId() { return youtubeId; }

    public boolean isIsVimeoActive() { return isVimeoActive; }

    public String getVimeoId() { return vimeoId; }

    public String getDescription() { return description; }

    public String getShippingPolicy() { return shippingPolicy; }

    public String getReturnPolicy() { return returnPolicy; }

    public String getPrivacyPolicy() { return privacyPolicy; }

    /**
     * Returns the list itself, so a caller that changes it changes the model.
     */
    public List<ProductTileData> getRecentProductList() { return recentProductList; }

    /**
     * Null when the response has no reportData key.
     */
    public ReportData getReportData() { return reportData; }
}
