package com.lorvilia.mobikul.helpers

import android.app.Application
import android.content.Context
import android.content.Intent
import app.util.ConfigInitializer
import app.util.LocalCartStore
import app.checkout.payment.LoginBottomSheetFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.handlers.LoginBottomSheetHandler

/** The storefront's Application: opens the local database and makes the intents of the screens other parts open. */
open class MobikulApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        BaseActivity.mDataBaseHandler = LocalCartStore(this)
        ConfigInitializer.initialize(this)
    }

    fun getProductDetailIntent(context: Context) = Intent(context, ProductDetailsActivity::class.java)

    fun createLoginIntent(context: Context) = Intent(context, LoginAndSignUpActivity::class.java)

    fun getCatalogIntent(context: Context) = Intent(context, CatalogActivity::class.java)

    fun getLoginBottomSheetHandler(fragment: LoginBottomSheetFragment) = LoginBottomSheetHandler(fragment)

    companion object {
        lateinit var instance: MobikulApplication
    }
}
