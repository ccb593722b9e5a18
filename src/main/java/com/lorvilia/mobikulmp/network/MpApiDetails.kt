/*
 * Retrofit builds an implementation of this interface. Each method names a path under the client's
 * base URL and turns @Query arguments into URL parameters; on @FormUrlEncoded posts it turns
 * @Field arguments into a form body. The reply is parsed into the model class given as the
 * Observable's type. With Retrofit's RxJava call adapter, the request runs when the Observable is
 * subscribed, once per subscription, and it emits the one parsed body or an error. Most seller
 * calls carry storeId and customerToken; the others identify the user by an email, an
 * Authorization header or not at all.
 */
package com.lorvilia.mobikulmp.network

import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.CustomerListResponse
import com.lorvilia.mobikulmp.models.SellerListResponseData
import com.lorvilia.mobikulmp.models.chat.ChatSellerListResponseData
import com.lorvilia.mobikulmp.models.landingpage.MarketplaceLandingPageData
import com.lorvilia.mobikulmp.deliveryboy.models.GetDeliveryBoyListResponseData
import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData
import com.lorvilia.mobikulmp.models.seller.AddProductFieldProductCollectionData
import com.lorvilia.mobikulmp.models.seller.CheckSkuResponseData
import com.lorvilia.mobikulmp.models.seller.FileData
import com.lorvilia.mobikulmp.models.seller.SaveProductResponseData
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData
import com.lorvilia.mobikulmp.models.seller.SellerDashboardData
import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData
import com.lorvilia.mobikulmp.models.seller.SellerInvoiceDetailsData
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel
import com.lorvilia.mobikulmp.models.seller.SellerOrderListData
import com.lorvilia.mobikulmp.models.seller.SellerProfileData
import com.lorvilia.mobikulmp.models.seller.SellerShipmentDetailsData
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData
import com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData
import io.reactivex.Observable
import org.json.JSONArray
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The marketplace's calls to the store server. */
interface MpApiDetails {
    @GET("mobikulhttp/marketplace/landingPageData")
    fun getLandingPageData(@Query("storeId") storeId: String, @Query("width") width: Int): Observable<MarketplaceLandingPageData>

    /**
     * All five values are always appended, and an empty eTag or storeName goes as an empty
     * parameter such as storeName=. mFactor goes as the Float's text, so 1.5 becomes mFactor=1.5.
     */
    @GET("mobikulhttp/marketplace/sellerList")
    fun getSellerList(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("storeName") storeName: String, @Query("width") width: Int, @Query("mFactor") mFactor: Float): Observable<SellerListResponseData>

    @GET("mobikulhttp/marketplace/sellerProfile")
    fun getSellerProfile(@Query("storeId") storeId: String, @Query("sellerId") sellerId: Int, @Query("width") width: Int): Observable<SellerProfileData>

    /**
     * id is a String here while sellerId elsewhere is an Int, but both reach the server as plain
     * form text beside reportType and reason.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/report")
    fun sendReport(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("reportType") reportType: Int, @Field("id") id: String, @Field("reason") reason: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/becomeSeller")
    fun becomeSeller(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("shopUrl") shopUrl: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/askQuestionsToAdmin")
    fun askQuestionsToAdmin(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("subject") subject: String, @Field("query") query: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/contactSeller")
    fun contactSeller(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("sellerId") sellerId: Int, @Field("productId") productId: String, @Field("name") name: String, @Field("email") email: String, @Field("subject") subject: String, @Field("query") query: String): Observable<BaseModel>

    @GET("mobikulhttp/chat/sellerList")
    fun getChatSellerList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<ChatSellerListResponseData>

    @FormUrlEncoded
    @POST("mobikulhttp/chat/notifyAdmin")
    fun chatNotifyAdmin(@Field("storeId") storeId: String, @Field("id") id: String, @Field("message") message: String, @Field("sellerId") sellerId: String, @Field("sellerName") sellerName: String): Observable<BaseModel>

    @POST
    fun notifyUser(@Url url: String, @Header("Content-Type") contentType: String, @Header("Authorization") authorization: String, @Body body: HashMap<String, Any>): Observable<BaseModel>

    @GET("mobikulhttp/marketplace/sellerDashboard")
    fun getSellerDashboardData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<SellerDashboardData>

    /**
     * The String filters are non-null, so an unused one goes as an empty value such as
     * transactionId= alongside pageNumber.
     */
    @GET("mobikulhttp/marketplace/sellerTransactionList")
    fun getSellerTransactionList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int,
                                 @Query("transactionId") transactionId: String, @Query("dateFrom") dateFrom: String, @Query("dateTo") dateTo: String): Observable<SellerTransactionListResponseData>

    @GET("mobikulhttp/marketplace/viewTransaction")
    fun getTransactionDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("transactionId") transactionId: String): Observable<ViewTransactionResponseData>

    /**
     * isFullAmount is an Int form field sent as decimal text, so 1 becomes isFullAmount=1.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/requestWithdrawal")
    fun makeWidthdrawal(@Field("customerToken") customerToken: String, @Field("storeId") storeId: String, @Field("isFullAmount") isFullAmount: Int): Observable<BaseModel>

    /**
     * The four text filters go on every request, empty ones included, beside pageNumber.
     */
    @GET("mobikulhttp/marketplace/customerList")
    fun getCustomerList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int,
                        @Query("name") name: String, @Query("email") email: String, @Query("telephone") telephone: String, @Query("address") address: String): Observable<CustomerListResponse>

    @GET("mobikulhttp/marketplace/sellerOrderList")
    fun getSellerOrderList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int,
                           @Query("incrementId") incrementId: String, @Query("dateFrom") dateFrom: String, @Query("dateTo") dateTo: String, @Query("orderStatus") orderStatus: String): Observable<SellerOrderListData>

    @GET("mobikulhttp/marketplace/sellerOrderDetails")
    fun getSellerOrderDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("incrementId") incrementId: String): Observable<SellerOrderDetailsModel>

    /**
     * cancelOrder, createInvoice and sendOrderMailData each send just storeId, customerToken and
     * incrementId, and parse the reply as BaseModel.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/cancelOrder")
    fun cancelOrder(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/createInvoice")
    fun createInvoice(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String): Observable<BaseModel>

    /**
     * carrier and trackingNumber travel with the order's incrementId in the same request that
     * creates the shipment.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/createShipment")
    fun createShipment(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
                       @Field("carrier") carrier: String, @Field("trackingNumber") trackingNumber: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/sendOrderMail")
    fun sendOrderMailData(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String): Observable<BaseModel>

    /**
     * The invoice, shipment and credit memo calls each take the order's incrementId plus the
     * document's own id, both as text.
     */
    @GET("mobikulhttp/marketplace/sellerInvoiceDetails")
    fun getSellerInvoiceDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("incrementId") incrementId: String,
                                @Query("invoiceId") invoiceId: String): Observable<SellerInvoiceDetailsData>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/sendInvoiceMail")
    fun sendSellerInvoiceMail(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("invoiceId") invoiceId: String,
                              @Field("incrementId") incrementId: String): Observable<BaseModel>

    @GET("mobikulhttp/marketplace/sellerShipmentDetails")
    fun getSellerShipmentDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("incrementId") incrementId: String,
                                 @Query("shipmentId") shipmentId: String): Observable<SellerShipmentDetailsData>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/sendShipmentMail")
    fun sendShipmentMail(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
                         @Field("shipmentId") shipmentId: String): Observable<BaseModel>

    /**
     * incrementId and shipmentId locate the shipment, and carrier, title and number describe the
     * tracking entry. All seven values go as form fields.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/addShipmentTracking")
    fun addShipmentTracking(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
                            @Field("shipmentId") shipmentId: String, @Field("carrier") carrier: String, @Field("title") title: String,
                            @Field("number") number: String): Observable<BaseModel>

    @GET("mobikulhttp/marketplace/creditMemoFormData")
    fun getCreditMemoFormData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("incrementId") incrementId: String): Observable<CreditMemoFormResponseData>

    /**
     * creditMemoItems is a single string field, so the caller serializes the items before the
     * call. doOffline, commentCustomerNotify, isVisibleOnFront and sendEmail are Ints sent as
     * decimal text, and the amounts are strings passed on unparsed.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/createCreditMemo")
    fun createCreditMemo(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
                         @Field("creditMemoItems") creditMemoItems: String, @Field("comment") comment: String, @Field("shippingAmount") shippingAmount: String,
                         @Field("adjustmentPositive") adjustmentPositive: String, @Field("adjustmentNegative") adjustmentNegative: String, @Field("doOffline") doOffline: Int,
                         @Field("commentCustomerNotify") commentCustomerNotify: Int, @Field("isVisibleOnFront") isVisibleOnFront: Int, @Field("sendEmail") sendEmail: Int,
                         @Field("invoiceId") invoiceId: String): Observable<BaseModel>

    @GET("mobikulhttp/marketplace/creditMemoDetails")
    fun getCreditMemoDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("incrementId") incrementId: String,
                             @Query("creditMemoId") creditMemoId: String): Observable<CreditMemoDetailsResponseData>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/sendCreditMemoMail")
    fun sendCreditMemoMail(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("creditMemoId") creditMemoId: String,
                           @Field("incrementId") incrementId: String): Observable<CreditMemoDetailsResponseData>

    /**
     * This call identifies the user by customerEmail, not customerToken. sellerId and orderId are
     * nullable, and Retrofit leaves a query value of null out of the URL, so null omits that
     * parameter while an empty string still sends it.
     */
    @GET("mobikulhttp/deliveryboy/deliveryBoyList")
    fun getDeliveryBoyList(@Query("storeId") storeId: String, @Query("customerEmail") customerEmail: String, @Query("mFactor") mFactor: Float, @Query("pageNumber") pageNumber: Int,
                           @Query("type") type: String, @Query("sellerId") sellerId: String?, @Query("onlyActive") onlyActive: Int, @Query("orderId") orderId: String?): Observable<GetDeliveryBoyListResponseData>

    /**
     * Here sellerId is a non-null String, so it is always sent, empty or not.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/deliveryboy/assignOrder")
    fun assignOrder(@Field("storeId") storeId: String, @Field("customerEmail") customerEmail: String, @Field("incrementId") incrementId: String,
                    @Field("deliveryBoyId") deliveryBoyId: String, @Field("sellerId") sellerId: String): Observable<BaseModel>

    /**
     * Reviews are fetched by sellerId and pageNumber alone, with no customerToken.
     */
    @GET("mobikulhttp/marketplace/sellerReviewList")
    fun getSellerReviewList(@Query("storeId") storeId: String, @Query("sellerId") sellerId: Int, @Query("pageNumber") pageNumber: Int): Observable<SellerReviewListData>

    /**
     * The three ratings are Ints sent as decimal text, so 4 becomes priceRating=4, while
     * SellerReviewList receives its ratings back as strings.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/saveReview")
    fun saveSellerReview(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("sellerId") sellerId: Int, @Field("shopUrl") shopUrl: String,
                         @Field("nickname") nickname: String, @Field("summary") summary: String, @Field("comment") comment: String, @Field("priceRating") priceRating: Int,
                         @Field("valueRating") valueRating: Int, @Field("qualityRating") qualityRating: Int): Observable<BaseModel>

    @GET("mobikulhttp/marketplace/profileFormData")
    fun getSellerProfileFormData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<SellerProfileFormResponseData>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/saveProfile")
    fun saveSellerProfile(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @FieldMap profile: Map<String, String>): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/deleteSellerImage")
    fun deleteSellerImage(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("entity") entity: String): Observable<BaseModel>

    /**
     * The image travels as one form-encoded string field, URL-encoded like the rest, so its whole
     * length goes into the body. The reply is parsed as SellerProfileFormResponseData, not
     * BaseModel.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/uploadSellerImage")
    fun uploadSellerImage(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("entity") entity: String, @Field("image") image: String): Observable<SellerProfileFormResponseData>

    @GET("mobikulhttp/marketplace/sellerProductList")
    fun getSellerProductsList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("fromDate") fromDate: String, @Query("toDate") toDate: String): Observable<SellerProductListResponseData>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/deleteProduct")
    fun deleteProduct(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: Int): Observable<BaseModel>

    /**
     * This call carries no customerToken. By default Retrofit turns options into text with
     * toString, which gives the array's JSON text, and isRequired goes as true or false.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/saveAttribute")
    fun saveAttribute(@Field("storeId") storeId: String, @Field("attributeCode") attributeCode: String, @Field("attributeLabel") attributeLabel: String, @Field("attributeType") attributeType: String,
                      @Field("options") options: JSONArray, @Field("isRequired") isRequired: Boolean): Observable<BaseModel>

    @GET("mobikulhttp/marketplace/productFormData")
    fun getProductFormData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("productId") productId: String): Observable<SellerAddProductResponseData>

    /**
     * A GET with the SKU as a query parameter, so the SKU is URL-encoded into the address.
     */
    @GET("mobikulhttp/marketplace/checkSku")
    fun checkSku(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("sku") sku: String): Observable<CheckSkuResponseData>

    /**
     * productData is a single string field, so the caller serializes the product first. productId
     * is a String here while deleteProduct takes an Int, but either way the form carries text.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/saveProduct")
    fun saveProduct(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String, @Field("productData") productData: String, @Field("imageRole") imageRole: String): Observable<SaveProductResponseData>

    /**
     * Each upload sends its content as one form string and parses the reply as FileData.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/uploadProductImage")
    fun uploadProductImage(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("image") image: String): Observable<FileData>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/uploadDownloadableFile")
    fun uploadDownloadableFile(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("type") type: String, @Field("name") name: String, @Field("file") file: String): Observable<FileData>

    /**
     * ids is a single string and assigned is an Int, both query parameters. type and productId are
     * sent even when empty.
     */
    @GET("mobikulhttp/marketplace/sellerProductCollection")
    fun getSellerProductCollection(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("productId") productId: String, @Query("type") type: String,
                                   @Query("ids") ids: String, @Query("assigned") assigned: Int): Observable<AddProductFieldProductCollectionData>
}
