package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.checkout.ContactActivityRef
import app.databinding.AddressFormBinding3
import com.indiahandmade.R

/** Contact us: the customer's name, e-mail, phone and message, sent to the store by the form's submit button. */
class ContactUsActivity : BaseActivity() {
    private lateinit var mContentViewBinding: AddressFormBinding3

    fun getContentViewBinding() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.contact_us)
        initSupportActionBar()
        mContentViewBinding.setFormHandler(ContactActivityRef(this))
    }
}
