/*
 * Declares the store server's HTTP endpoints as a Retrofit interface, with each relative path
 * resolved against the client's base URL. GET calls carry their arguments as URL query parameters.
 * Each @FormUrlEncoded POST sends its arguments as fields of a form-encoded body. Every call
 * returns an RxJava Observable of the model the reply is parsed into; calls that only report an
 * outcome use BaseModel itself. Retrofit leaves a parameter out only when its value is null, so a
 * non-null empty string is still sent as an empty parameter.
 */
package com.lorvilia.mobikul.network

import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.models.catalog.CompareListData
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.models.product.ReviewListData
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel
import com.lorvilia.mobikul.models.extra.CmsPageDataResponseModel
import com.lorvilia.mobikul.models.extra.NotificationListResponseModel
import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.models.user.AddressFormResponseModel
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.models.user.WishListResponseModel
import com.lorvilia.mobikul.models.user.GuestOrderDetailsResponseModel
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel
import com.lorvilia.mobikul.models.user.InvoiceDetailsData
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.models.user.RefundDetailsData
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.models.ReOrderModel
import com.lorvilia.mobikul.models.user.AccountStatusModel
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The storefront's calls to the store server. */
interface ApiDetails {
    /**
     * Sends an eTag along with the website, store, currency, token and quote id, all six in the
     * query string.
     */
    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("eTag") eTag: String, @Query("websiteId") websiteId: String, @Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String, @Query("quoteId") quoteId: String): Observable<HomePageDataModel>

    /**
     * Takes no customer token, only the website and store ids.
     */
    @GET("mobikulhttp/extra/onBoardData")
    fun getOnBoardData(@Query("websiteId") websiteId: String, @Query("storeId") storeId: String): Observable<OnBoardResponseModel>

    /**
     * Sends no storeId, only the token and a type string. The reply is read as AccountStatusModel,
     * the same model getAccountSummary returns.
     */
    @GET("mobikulhttp/customer/account")
    fun getAccount(@Query("customerToken") customerToken: String, @Query("type") type: String): Observable<AccountStatusModel>

    @GET("mobikulhttp/customer/accountSummary")
    fun getAccountSummary(@Query("customerToken") customerToken: String): Observable<AccountStatusModel>

    /**
     * The username and password travel as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logIn")
    fun customerLogin(@Field("storeId") storeId: String, @Field("username") username: String, @Field("password") password: String): Observable<LoginResponseModel>

    /**
     * Sends an e-mail and googleId with no password, and returns the same LoginResponseModel as
     * the other sign-in calls.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/googleLogIn")
    fun googleLogin(@Field("storeId") storeId: String, @Field("email") email: String, @Field("googleId") googleId: String): Observable<LoginResponseModel>

    /**
     * sendOtp, otpLogin and expireOtp all return LoginResponseModel. sendOtp sends a username
     * field, while the other two send email.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/sendOtp")
    fun sendOtp(@Field("storeId") storeId: String, @Field("username") username: String): Observable<LoginResponseModel>

    /**
     * The otp travels as a form field beside the e-mail.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/otpLogIn")
    fun otpLogin(@Field("storeId") storeId: String, @Field("email") email: String, @Field("otp") otp: String): Observable<LoginResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/expireOtp")
    fun expireOtp(@Field("storeId") storeId: String, @Field("email") email: String): Observable<LoginResponseModel>

    /**
     * Only the outcome is read back, as the bare BaseModel.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/forgotPassword")
    fun forgotPassword(@Field("storeId") storeId: String, @Field("email") email: String): Observable<BaseModel>

    /**
     * becomeSeller is an Int, which Retrofit writes as decimal text. shopUrl is non-null, so it is
     * sent even when empty.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/createAccount")
    fun createAccount(@Field("storeId") storeId: String, @Field("firstName") firstName: String, @Field("lastName") lastName: String, @Field("email") email: String, @Field("mobile") mobile: String, @Field("password") password: String, @Field("becomeSeller") becomeSeller: Int, @Field("shopUrl") shopUrl: String): Observable<LoginResponseModel>

    /**
     * params and relatedProducts are single string fields, so any structured data must be encoded
     * into a string before the call.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/addToCart")
    fun addToCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String, @Field("qty") qty: String, @Field("params") params: String, @Field("itemId") itemId: String, @Field("relatedProducts") relatedProducts: String): Observable<BaseModel>

    @GET("mobikulhttp/customer/accountInfoData")
    fun getAccountInfoData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<AccountInfoResponseModel>

    /**
     * doChangeEmail and doChangePassword travel as Int fields. The e-mail and password values
     * beside them are sent whatever those flags hold.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAccountInfo")
    fun saveAccountInfo(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("firstName") firstName: String, @Field("lastName") lastName: String, @Field("mobile") mobile: String, @Field("doChangeEmail") doChangeEmail: Int, @Field("email") email: String, @Field("doChangePassword") doChangePassword: Int, @Field("currentPassword") currentPassword: String, @Field("newPassword") newPassword: String): Observable<BaseModel>

    /**
     * The password goes in the body together with the token.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/deleteAccount")
    fun deleteAccount(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("password") password: String): Observable<BaseModel>

    @GET("mobikulhttp/customer/addressBookData")
    fun getAddressBookData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<AddressBookResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/deleteAddress")
    fun deleteAddress(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("addressId") addressId: String): Observable<BaseModel>

    /**
     * addressId is a query parameter here, but a form field in deleteAddress and saveAddress.
     */
    @GET("mobikulhttp/customer/addressFormData")
    fun getAddressFormData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("addressId") addressId: String): Observable<AddressFormResponseModel>

    /**
     * addressData is one string field, so the whole address must be encoded into it. addressId is
     * sent as given, even when empty.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAddress")
    fun saveAddress(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("addressId") addressId: String, @Field("addressData") addressData: String): Observable<BaseModel>

    /**
     * Sends an accountType field with the store and token, unlike logout.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logOutAccount")
    fun logoutAccount(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("accountType") accountType: String): Observable<BaseModel>

    /**
     * Sends no storeId. fcmToken is nullable, and a null value leaves the field out of the body
     * entirely.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logOut")
    fun logout(@Field("customerToken") customerToken: String, @Field("fcmToken") fcmToken: String?): Observable<BaseModel>

    /**
     * pageNumber is an Int written as decimal text. getReviewList, getWishList and
     * getDownloadsList page the same way.
     */
    @GET("mobikulhttp/customer/orderList")
    fun getOrderList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int): Observable<OrderListResponseModel>

    /**
     * Carries an eTag and a currency along with the order's incrementId.
     */
    @GET("mobikulhttp/customer/orderDetails")
    fun getOrderDetails(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("currency") currency: String, @Query("incrementId") incrementId: String): Observable<OrderDetailsModel>

    /**
     * incrementId is nullable. When it is null, the field is omitted and only storeId and
     * customerToken are posted.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reOrder")
    fun reorder(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String?): Observable<ReOrderModel>

    /**
     * Sends no customer token. A null incrementId leaves a body holding storeId alone.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reOrderGuest")
    fun reorderGuest(@Field("storeId") storeId: String, @Field("incrementId") incrementId: String?): Observable<ReOrderModel>

    /**
     * Needs both the order's incrementId and the invoiceId.
     */
    @GET("mobikulhttp/customer/invoiceDetails")
    fun getInvoiceDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("incrementId") incrementId: String, @Query("invoiceId") invoiceId: String): Observable<InvoiceDetailsData>

    /**
     * Identifies the shipment by shipmentId and carries an eTag.
     */
    @GET("mobikulhttp/customer/shipmentDetails")
    fun getShipmentDetailsData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("shipmentId") shipmentId: String): Observable<ShipmentDetailsData>

    @GET("mobikulhttp/customer/creditMemoDetails")
    fun getRefundDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("creditMemoId") creditMemoId: String): Observable<RefundDetailsData>

    /**
     * Returns order details but is a POST, so the guest's last name, e-mail and zip code travel in
     * the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/guestView")
    fun getGuestOrderDetails(@Field("storeId") storeId: String, @Field("type") type: String, @Field("incrementId") incrementId: String, @Field("lastName") lastName: String, @Field("email") email: String, @Field("zipCode") zipCode: String): Observable<GuestOrderDetailsResponseModel>

    /**
     * searchQuery goes into the query string, where Retrofit URL-encodes it.
     */
    @GET("mobikulhttp/catalog/searchSuggestion")
    fun getSearchSuggestions(@Query("storeId") storeId: String, @Query("searchQuery") searchQuery: String): Observable<SearchSuggestionResponse>

    @GET("mobikulhttp/extra/searchTermList")
    fun getSearchTermsList(@Query("storeId") storeId: String): Observable<SearchTermsResponseModel>

    @GET("mobikulhttp/catalog/advancedSearchFormData")
    fun getAdvancedSearchFormData(@Query("storeId") storeId: String): Observable<AdvancedSearchFormModel>

    /**
     * sortData and filterData are single query strings, so structured sort and filter choices must
     * be encoded into them before the call.
     */
    @GET("mobikulhttp/catalog/productCollection")
    fun getCatalogProductData(@Query("type") type: String, @Query("id") id: String, @Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int, @Query("sortData") sortData: String, @Query("filterData") filterData: String): Observable<CatalogProductsResponseModel>

    @GET("mobikulhttp/catalog/subCategoryList")
    fun getSubCategoryData(@Query("categoryId") categoryId: String, @Query("storeId") storeId: String): Observable<SubCategoryResponseModel>

    /**
     * Adds by productId, while removeFromWishList takes an itemId, so removal needs the entry's
     * item id rather than the product's.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addToWishlist")
    fun addToWishList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String): Observable<AddToWishListResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/removeFromWishlist")
    fun removeFromWishList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("itemId") itemId: String): Observable<BaseModel>

    @GET("mobikulhttp/extra/cmsData")
    fun getCmsPageData(@Query("storeId") storeId: String, @Query("id") id: String): Observable<CmsPageDataResponseModel>

    /**
     * Sends no customer token, only the form's name, e-mail, telephone and comment.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/contact/post")
    fun postContactUs(@Field("storeId") storeId: String, @Field("name") name: String, @Field("email") email: String, @Field("telephone") telephone: String, @Field("comment") comment: String): Observable<BaseModel>

    @GET("mobikulhttp/customer/reviewList")
    fun getReviewList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int): Observable<ReviewListResponseModel>

    /**
     * Identifies the review by reviewId and needs the customer's token.
     */
    @GET("mobikulhttp/customer/reviewDetails")
    fun getReviewDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("reviewId") reviewId: String): Observable<ReviewDetailsResponseModel>

    @GET("mobikulhttp/extra/notificationList")
    fun getNotificationList(@Query("storeId") storeId: String): Observable<NotificationListResponseModel>

    /**
     * Identifies the entry by notificationId within the store.
     */
    @GET("mobikulhttp/extra/otherNotificationData")
    fun getOtherNotificationData(@Query("storeId") storeId: String, @Query("notificationId") notificationId: String): Observable<OtherNotificationResponseModel>

    /**
     * Reads the reply into WishListResponseModel, whose wishList holds WishListItem entries and
     * whose totalCount defaults to 0.
     */
    @GET("mobikulhttp/customer/wishList")
    fun getWishList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int): Observable<WishListResponseModel>

    /**
     * productId, itemId and qty are all strings. Since WishListItem keeps qty as a String, its
     * value can be passed as it stands.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/wishListToCart")
    fun wishListToCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String, @Field("itemId") itemId: String, @Field("qty") qty: String): Observable<BaseModel>

    /**
     * Sends every item in one itemData string, so the items' data must be encoded into it
     * beforehand.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/allWishListToCart")
    fun allWishListToCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("itemData") itemData: String): Observable<BaseModel>

    /**
     * Like allWishListToCart, this takes the changes as a single itemData string.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/updateWishList")
    fun updateWishList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("itemData") itemData: String): Observable<BaseModel>

    /**
     * emails is a single field, so several addresses go together in one string with the message
     * beside them.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/shareWishList")
    fun shareWishList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("emails") emails: String, @Field("message") message: String): Observable<BaseModel>
    @GET("mobikulhttp/customer/downloadsList")
    fun getDownloadsList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int): Observable<DownloadableProductsListResponseModel>

    /**
     * Identifies the file by hash and carries an eTag. The reply is parsed into
     * DownloadProductsResponseModel, not read as raw bytes.
     */
    @GET("mobikulhttp/customer/downloadProduct")
    fun downloadProduct(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("hash") hash: String): Observable<DownloadProductsResponseModel>

    /**
     * Both quoteId and customerToken are sent, each one even when empty.
     */
    @GET("mobikulhttp/checkout/cartDetails")
    fun getCartDetails(@Query("storeId") storeId: String, @Query("quoteId") quoteId: String, @Query("customerToken") customerToken: String, @Query("currency") currency: String): Observable<CartDetailsResponseModel>

    /**
     * The Kotlin parameter qtys is sent under the field name itemQtys. Because itemIds and
     * itemQtys are single strings, both lists must be encoded into text.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/updateCart")
    fun updateCart(@Field("storeId") storeId: String, @Field("quoteId") quoteId: String, @Field("customerToken") customerToken: String, @Field("itemIds") itemIds: String, @Field("itemQtys") qtys: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/removeCartItem")
    fun removeFromCart(@Field("storeId") storeId: String, @Field("quoteId") quoteId: String, @Field("customerToken") customerToken: String, @Field("itemId") itemId: String): Observable<BaseModel>

    /**
     * Posts the quote id with the token, so the whole quote is addressed, not one item.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/emptyCart")
    fun emptyCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("quoteId") quoteId: String): Observable<BaseModel>

    /**
     * Sends customerId in place of a storeId. removeCoupon travels as an Int field with couponCode
     * beside it.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/applyCoupon")
    fun applyOrRemoveCoupon(@Field("customerId") customerId: String, @Field("quoteId") quoteId: String, @Field("customerToken") customerToken: String, @Field("couponCode") couponCode: String, @Field("removeCoupon") removeCoupon: Int): Observable<BaseModel>

    /**
     * Posts to checkout/wishlistFromCart with the cart's itemId, not a product id.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/wishlistFromCart")
    fun moveToWishList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("itemId") itemId: String): Observable<BaseModel>

    /**
     * Takes an apiKey as a query parameter besides the token and store id.
     */
    @GET("mobikulhttp/checkout/checkoutAddressInfo")
    fun getCheckoutAddressInfo(@Query("apiKey") apiKey: String, @Query("customerToken") customerToken: String, @Query("storeId") storeId: String): Observable<CheckoutAddressInfoResponseModel>

    /**
     * A POST whose shippingData is one encoded string, sent with the quote and checkoutMethod.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/shippingMethods")
    fun getShippingMethods(@Field("apiKey") apiKey: String, @Field("customerToken") customerToken: String, @Field("storeId") storeId: String, @Field("quoteId") quoteId: String, @Field("checkoutMethod") checkoutMethod: String, @Field("shippingData") shippingData: String): Observable<ShippingMethodsModel>

    /**
     * width goes as an Int query parameter. shippingMethod is nullable and is dropped from the URL
     * when null, while saveShippingMethod is always sent.
     */
    @GET("mobikulhttp/checkout/reviewsAndPayments")
    fun getReviewsAndPaymentsData(@Query("customerToken") customerToken: String, @Query("customerId") customerId: String, @Query("storeId") storeId: String, @Query("quoteId") quoteId: String, @Query("width") width: Int, @Query("checkoutMethod") checkoutMethod: String, @Query("shippingMethod") shippingMethod: String?, @Query("saveShippingMethod") saveShippingMethod: String): Observable<ReviewsAndPaymentsResponseModel>

    /**
     * billingData is one string field. platform and source are plain strings posted with the
     * order.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/placeOrder")
    fun placeOrder(@Field("storeId") storeId: String, @Field("customerId") customerId: String, @Field("customerToken") customerToken: String, @Field("paymentMethod") paymentMethod: String, @Field("billingData") billingData: String, @Field("checkoutMethod") checkoutMethod: String, @Field("quoteId") quoteId: String, @Field("platform") platform: String, @Field("source") source: String): Observable<SaveOrderResponseModel>

    /**
     * transactionId and state are non-null, so they are posted even when empty.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/changeOrderStatus")
    fun changeStatus(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String, @Field("status") status: String, @Field("transactionId") transactionId: String, @Field("state") state: String): Observable<BaseModel>
    @GET("mobikulhttp/catalog/productPageData")
    fun getProductPageData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("productId") productId: String, @Query("currency") currency: String): Observable<ProductDetailsPageModel>

    /**
     * Compare-list entries are added and removed by productId alike.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addToCompare")
    fun addToCompare(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String): Observable<BaseModel>

    /**
     * Takes no token, only the store and product.
     */
    @GET("mobikulhttp/catalog/productReviewList")
    fun getProductReviewList(@Query("storeId") storeId: String, @Query("productId") productId: String): Observable<ReviewListData>

    /**
     * ratings is passed as a JSONObject but still goes as a single form field beside the title,
     * detail and nickname.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/saveReview")
    fun saveReview(@Field("customerId") customerId: String, @Field("customerToken") customerToken: String, @Field("storeId") storeId: String, @Field("productId") productId: String, @Field("title") title: String, @Field("detail") detail: String, @Field("nickname") nickname: String, @Field("ratings") ratings: JSONObject): Observable<BaseModel>

    @GET("mobikulhttp/catalog/compareList")
    fun getCompareList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("currency") currency: String): Observable<CompareListData>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/removeFromCompare")
    fun deleteFromCompareList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String): Observable<BaseModel>

    /**
     * Kotlin names differ from the wire names here: deliveryBoyId is sent as deliveryboyId and
     * summary as title. rating is an Int.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/deliveryboy/addReview")
    fun addDeliveryBoyReview(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("deliveryboyId") deliveryBoyId: String, @Field("customerId") customerId: String, @Field("rating") rating: Int, @Field("nickName") nickName: String, @Field("title") summary: String, @Field("comment") comment: String): Observable<BaseModel>
}
