package com.lorvilia.mobikulmp.network

import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.CustomerListResponse
import com.lorvilia.mobikulmp.models.seller.SellerDashboardData
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData
import com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The marketplace's calls to the store server. */
interface MpApiDetails {
    @GET("mobikulhttp/marketplace/sellerDashboard")
    fun getSellerDashboardData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<SellerDashboardData>

    @GET("mobikulhttp/marketplace/sellerTransactionList")
    fun getSellerTransactionList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int): Observable<SellerTransactionListResponseData>

    @GET("mobikulhttp/marketplace/viewTransaction")
    fun getTransactionDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("transactionId") transactionId: String): Observable<ViewTransactionResponseData>

    @FormUrlEncoded
    @POST("mobikulhttp/marketplace/requestWithdrawal")
    fun makeWidthdrawal(@Field("customerToken") customerToken: String, @Field("storeId") storeId: String, @Field("isFullAmount") isFullAmount: Int): Observable<BaseModel>

    @GET("mobikulhttp/marketplace/customerList")
    fun getCustomerList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int,
                        @Query("name") name: String, @Query("email") email: String, @Query("telephone") telephone: String, @Query("address") address: String): Observable<CustomerListResponse>

    @GET("mobikulhttp/marketplace/sellerReviewList")
    fun getSellerReviewList(@Query("storeId") storeId: String, @Query("sellerId") sellerId: Int, @Query("pageNumber") pageNumber: Int): Observable<SellerReviewListData>
}
