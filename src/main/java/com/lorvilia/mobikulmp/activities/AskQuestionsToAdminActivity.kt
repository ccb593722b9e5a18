/*
 * Shows the ask-questions screen: onCreate inflates activity_ask_questions through data binding,
 * gives the binding a new OrderViewModel and a FormHandler holding this activity, then sets the
 * action bar title.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.databinding2.SellerFormBinding
import app.seller.handlers.FormHandler
import app.market.seller.viewmodels.OrderViewModel
import com.lorvilia.mobikul.activities.BaseActivity
import com.indiahandmade.R

class AskQuestionsToAdminActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var contentViewBinding: SellerFormBinding

    override fun initSupportActionBar() {
        supportActionBar?.title = getString(R.string.ask_questions)
        super.initSupportActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_questions)
        contentViewBinding.setViewModel(OrderViewModel())
        contentViewBinding.setHandler(FormHandler(this))
        initSupportActionBar()
    }

    /**
     * Returns true with no items inflated, so the options menu is shown but stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
