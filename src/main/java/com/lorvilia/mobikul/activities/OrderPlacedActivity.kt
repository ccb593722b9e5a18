/*
 * Shows the placed order passed in the "saveOrderResponse" extra, overwrites the cached new
 * address with an empty one, and turns back presses into a fresh home screen.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.checkout.EmptyPlaceholder
import app.databinding.SaveOrderBinding

import com.fasterxml.jackson.databind.ObjectMapper

import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.AddressDetailsData

class OrderPlacedActivity : BaseActivity() {

    lateinit var mContentViewBinding: SaveOrderBinding

    /**
     * Starting HomeActivity with both flags clears the task, so back never returns to the screens
     * before this one; super.onBackPressed is not called.
     */
    override fun onBackPressed() = with(Intent(this, HomeActivity::class.java)) {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed)

        // If the extra is missing, getParcelableExtra returns null and the binding's order is left
        // null.
        mContentViewBinding.order = intent.getParcelableExtra("saveOrderResponse")
        mContentViewBinding.handler = EmptyPlaceholder()

        //To clear the cached new address
        getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putString("customerCachedNewAddress", ObjectMapper(null, null, null).writeValueAsString(AddressDetailsData())).apply()
    }
}
