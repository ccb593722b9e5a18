package com.lorvilia.mobikul.network

import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The storefront's calls to the store server. */
interface ApiDetails {
    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("eTag") eTag: String, @Query("websiteId") websiteId: String, @Query("storeId") storeId: String, @Query("currency") currency: String): Observable<HomePageDataModel>

    @GET("mobikulhttp/extra/onBoardData")
    fun getOnBoardData(@Query("websiteId") websiteId: String, @Query("storeId") storeId: String): Observable<OnBoardResponseModel>

    @GET("mobikulhttp/catalog/productCollection")
    fun getCatalogProductData(@Query("type") type: String, @Query("id") id: String, @Query("storeId") storeId: String, @Query("customerToken") customerToken: String, @Query("pageNumber") pageNumber: Int, @Query("sortData") sortData: String, @Query("filterData") filterData: String): Observable<CatalogProductsResponseModel>

    @GET("mobikulhttp/catalog/subCategoryList")
    fun getSubCategoryData(@Query("categoryId") categoryId: String, @Query("storeId") storeId: String): Observable<SubCategoryResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addToWishlist")
    fun addToWishList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String): Observable<AddToWishListResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/removeFromWishlist")
    fun removeFromWishList(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("itemId") itemId: String): Observable<BaseModel>
}
