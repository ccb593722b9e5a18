/*
 * Shows the become-seller screen: onCreate inflates activity_become_seller through data binding,
 * sets the action bar title, attaches a new BecomeSellerViewModel and a BecomeSellerSubmitter,
 * then hooks the name field to an editor-action listener and a text watcher, each given this
 * activity.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.databinding2.ContactFormBinding
import app.listeners2.BecomeSellerEditorListener
import app.listeners2.SellerTextWatcher
import app.seller.handlers.BecomeSellerSubmitter
import app.market.seller.viewmodels.BecomeSellerViewModel
import com.lorvilia.mobikul.activities.BaseActivity
import com.indiahandmade.R

class BecomeSellerActivity : BaseActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun initSupportActionBar() {
        supportActionBar?.title = getString(R.string.become_seller)
        super.initSupportActionBar()
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: ContactFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_become_seller)
        initSupportActionBar()
        mContentViewBinding.viewModel = BecomeSellerViewModel()
        mContentViewBinding.handler = BecomeSellerSubmitter(this)

        // Listeners are attached only after setContentView, because nameInput exists on the
        // binding once the layout is inflated.
        mContentViewBinding.nameInput.setOnEditorActionListener(BecomeSellerEditorListener(this))
        mContentViewBinding.nameInput.addTextChangedListener(SellerTextWatcher(this))
    }

    /**
     * Returns true without adding items, so the menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
