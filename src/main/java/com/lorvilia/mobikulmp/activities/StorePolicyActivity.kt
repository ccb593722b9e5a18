/*
 * Shows the store policy text from the launching intent, titling the action bar from another extra
 * and falling back to a string resource when the text is missing.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.databinding2.DescriptionBinding

class StorePolicyActivity : BaseActivity() {

    override fun initSupportActionBar() {
        supportActionBar?.setTitle(intent.getStringExtra("store_policy_title"))
        super.initSupportActionBar()
    }

    lateinit var mContentViewBinding: DescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_policy)
        initSupportActionBar()
        var description = intent.getStringExtra("store_policy")
        // Null covers an absent extra; blank also catches whitespace-only text such as " ".
        if (description.isNullOrBlank()) {
            description = getString(R.string.policy_not_found)
        }
        mContentViewBinding.description = description

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so this screen adds no items of its own.
        return true
    }
}
