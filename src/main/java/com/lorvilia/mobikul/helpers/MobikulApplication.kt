/*
 * Sets up process-wide state when the app starts and hands out explicit intents for screens in the
 * storefront and seller packages. onCreate records the singleton, gives BaseActivity one
 * LocalCartStore and runs ConfigInitializer. The getters only build intents and start nothing, so
 * the caller adds any extras or flags and starts them. instance is lateinit, so reading it before
 * onCreate has run throws UninitializedPropertyAccessException.
 */
package com.lorvilia.mobikul.helpers

import android.app.Application
import android.content.Context
import android.content.Intent
import app.util.ConfigInitializer
import app.util.LocalCartStore
import app.util.LocaleUtils
import app.checkout.payment.LoginBottomSheetFragment
import app.seller.util.CustomerPreferences
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.handlers.LoginBottomSheetHandler
import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity
import com.lorvilia.mobikulmp.activities.ChatActivity
import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity
import com.lorvilia.mobikulmp.activities.CreateAttributeActivity
import com.lorvilia.mobikulmp.activities.CustomerListActivity
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity
import com.lorvilia.mobikulmp.activities.SellerReviewActivity
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

/** The storefront's Application: opens the local database and makes the intents of the screens other parts open. */
open class MobikulApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Stored first, before the database and config setup, so instance is assigned even if a
        // later step throws.
        instance = this
        // A static field on BaseActivity, so every activity shares this one store; it is built on
        // the application context, which lives as long as the process rather than any one screen.
        BaseActivity.mDataBaseHandler = LocalCartStore(this)
        ConfigInitializer.initialize(this)
    }

    /**
     * Each getter returns a new Intent with no extras unless one is shown, so whatever the screen
     * needs is the caller's to add.
     */
    fun getProductDetailIntent(context: Context) = Intent(context, ProductDetailsActivity::class.java)

    fun createLoginIntent(context: Context) = Intent(context, LoginAndSignUpActivity::class.java)

    // The seller menu's screens, by the action codes 108 to 121 of NavigationTask.
    fun getCountriesIntent(context: Context) = Intent(context, SellerDashboardActivity::class.java)

    /**
     * The customer id is parsed as an Int for the sellerId extra: "42" gives 42, while a
     * non-numeric id such as "abc" gives 0 instead of throwing.
     */
    fun getWallIntent(context: Context) = Intent(context, SellerProfileActivity::class.java).putExtra("sellerId", LocaleUtils.getCustomerId(context).toIntOrNull() ?: 0)

    fun getOrderDetailIntent(context: Context) = Intent(context, SellerOrdersListActivity::class.java)

    fun getCatalogProductCartIntent(context: Context) = Intent(context, SellerProductsListActivity::class.java)

    fun getCatalogProductFilterIntent(context: Context) = Intent(context, CreateAttributeActivity::class.java)

    fun getCustomerAddressEditIntent(context: Context) = Intent(context, SellerProfileEditActivity::class.java)

    fun getCustomerAddressListIntent(context: Context) = Intent(context, CustomerListActivity::class.java)

    fun getCustomerForgotPasswordIntent(context: Context) = Intent(context, AskQuestionsToAdminActivity::class.java)

    fun getPaymentDetailIntent(context: Context) = Intent(context, SellerTransactionsListActivity::class.java)

    /** The chat: the admin's list of sellers, or a seller's own chat with the admin. */
    fun getCartLoginIntent(context: Context) = Intent(context, if (CustomerPreferences.RoleFlags.isAdmin(context)) ChatWithSellersActivity::class.java else ChatActivity::class.java)

    fun getCartRegisterIntent(context: Context) = Intent(context, SellerAddProductActivity::class.java)

    fun getCustomerTrackOrderIntent(context: Context) = Intent(context, SellerReviewActivity::class.java)
    fun getCatalogIntent(context: Context) = Intent(context, CatalogActivity::class.java)

    /**
     * Makes a new handler bound to the given fragment on every call; nothing is cached here.
     */
    fun getLoginBottomSheetHandler(fragment: LoginBottomSheetFragment) = LoginBottomSheetHandler(fragment)

    companion object {
        lateinit var instance: MobikulApplication
    }
}
