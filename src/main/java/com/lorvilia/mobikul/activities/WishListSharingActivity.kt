/*
 * Opens the wish-list sharing form with an empty WishListShareFormModel and a DialogHostFragment
 * handler, which is given both this activity and the binding. Nothing is requested from the store
 * when the screen opens.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.checkout.DialogHostFragment
import app.databinding.WishListShareBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.WishListShareFormModel

/** Shares the customer's wish list: the e-mail addresses to send it to and a message. */
class WishListSharingActivity : BaseActivity() {
    lateinit var mContentViewBinding: WishListShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list_sharing)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.share_wish_list)
        initSupportActionBar()
        // A new empty form is created every time onCreate runs, including after the activity is
        // recreated.
        mContentViewBinding.setModel(WishListShareFormModel())
        mContentViewBinding.setHandler(DialogHostFragment(this, mContentViewBinding))
    }
}
