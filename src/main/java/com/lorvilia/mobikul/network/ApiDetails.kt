package com.lorvilia.mobikul.network

import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The storefront's calls to the store server. */
interface ApiDetails {
    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("eTag") eTag: String, @Query("websiteId") websiteId: String, @Query("storeId") storeId: String, @Query("currency") currency: String): Observable<HomePageDataModel>

    @GET("mobikulhttp/extra/onBoardData")
    fun getOnBoardData(@Query("websiteId") websiteId: String, @Query("storeId") storeId: String): Observable<OnBoardResponseModel>
}
