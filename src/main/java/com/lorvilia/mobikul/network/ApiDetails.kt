package com.lorvilia.mobikul.network

import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel
import com.lorvilia.mobikul.models.user.AccountStatusModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The storefront's calls to the store server. */
interface ApiDetails {
    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("eTag") eTag: String, @Query("websiteId") websiteId: String, @Query("storeId") storeId: String, @Query("currency") currency: String): Observable<HomePageDataModel>

    @GET("mobikulhttp/extra/onBoardData")
    fun getOnBoardData(@Query("websiteId") websiteId: String, @Query("storeId") storeId: String): Observable<OnBoardResponseModel>

    @GET("mobikulhttp/customer/account")
    fun getAccount(@Query("customerToken") customerToken: String, @Query("type") type: String): Observable<AccountStatusModel>

    @GET("mobikulhttp/customer/accountSummary")
    fun getAccountSummary(@Query("customerToken") customerToken: String): Observable<AccountStatusModel>
}
