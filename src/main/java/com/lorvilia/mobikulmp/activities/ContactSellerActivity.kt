/*
 * Shows the form for contacting a seller. It binds a new ContactFormModel as the form's state and
 * a ContactFormViewModel built on this activity as its handler.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.ContactFormBinding2
import app.seller.handlers.ContactFormViewModel
import app.seller.models.ContactFormModel
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

/** The form that sends a message to a seller (extras sellerId and, from a product page, productId). */
class ContactSellerActivity : BaseActivity() {
    lateinit var binding: ContactFormBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_seller)
        initSupportActionBar()
        binding.setFormState(ContactFormModel())
        binding.setViewModel(ContactFormViewModel(this))
    }

    override fun initSupportActionBar() {
        // The title is set before super.initSupportActionBar() runs, the same order the other
        // activities use.
        supportActionBar?.title = getString(R.string.contact_seller)
        super.initSupportActionBar()
    }
}
