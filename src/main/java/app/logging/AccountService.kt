package app.logging

import android.content.Context
import app.util.LocaleUtils
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import com.lorvilia.mobikul.models.user.AccountStatusModel
import com.lorvilia.mobikul.models.user.WishListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

/** The customer's account calls to the store server, made with the session the app keeps. */
object AccountService {
    /** Puts a product (with its chosen options and related products) in the logged-in customer's cart. */
    @JvmStatic
    fun addToCart(context: Context, productId: String, qty: String, params: JSONObject, itemId: String?, relatedProducts: JSONArray): Observable<BaseModel> =
            ApiClient.getClient().create(ApiDetails::class.java).addToCart(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context),
                    productId, qty, params.toString(), itemId ?: "", relatedProducts.toString())

    /** Moves a wish-list item with the quantity wished for to the logged-in customer's cart. */
    @JvmStatic
    fun addToCart(context: Context, productId: String, itemId: String, qty: String): Observable<BaseModel> =
            ApiClient.getClient().create(ApiDetails::class.java).wishListToCart(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), productId, itemId, qty)

    /** Moves every item of the wish list, each with its quantity, to the cart. */
    @JvmStatic
    fun addAllToCart(context: Context, wishList: WishListResponseModel): Observable<BaseModel> =
            ApiClient.getClient().create(ApiDetails::class.java).allWishListToCart(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), itemData(wishList))

    /** Saves the quantities and comments of the wish list's items. */
    @JvmStatic
    fun updateWishList(context: Context, wishList: WishListResponseModel): Observable<BaseModel> =
            ApiClient.getClient().create(ApiDetails::class.java).updateWishList(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), itemData(wishList))

    private fun itemData(wishList: WishListResponseModel) = JSONArray(wishList.wishList.map {
        JSONObject().put("itemId", it.id).put("qty", it.qty).put("description", it.description ?: "")
    }).toString()

    /** Ends the customer's ("customer") or the seller's ("seller") side of the session in the store. */
    @JvmStatic
    fun logout(context: Context, accountType: String): Observable<BaseModel> =
            ApiClient.getClient().create(ApiDetails::class.java).logoutAccount(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), accountType)

    /** A shipment of one of the customer's orders, or 304 when the eTag of the cached one still holds. */
    @JvmStatic
    fun getShipmentDetailsData(context: Context, eTag: String, shipmentId: String): Observable<ShipmentDetailsData> =
            ApiClient.getClient().create(ApiDetails::class.java).getShipmentDetailsData(eTag, LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), shipmentId)
    /** The customer's account as a "customer" (name and e-mail) or as a "seller" (seller status). */
    @JvmStatic
    fun getAccount(context: Context, type: String): Observable<AccountStatusModel> =
            ApiClient.getClient().create(ApiDetails::class.java).getAccount(LocaleUtils.getCustomerToken(context), type)

    /** The customer's account summary: the cart count. */
    @JvmStatic
    fun fetchAccountSummary(context: Context): Observable<AccountStatusModel> =
            ApiClient.getClient().create(ApiDetails::class.java).getAccountSummary(LocaleUtils.getCustomerToken(context))
}
