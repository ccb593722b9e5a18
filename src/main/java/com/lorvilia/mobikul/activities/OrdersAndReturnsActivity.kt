package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.checkout.GuestOrderLookupViewModel
import app.databinding.EditAddressBinding
import app.listeners.OrdersFilterItemListener
import com.indiahandmade.R

/** Orders and returns: a guest finds an order by its number, the billing last name and the e-mail address or the billing ZIP code. */
class OrdersAndReturnsActivity : BaseActivity() {
    lateinit var mContentViewBinding: EditAddressBinding
    @JvmField
    var type = "email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders_and_returns)
        mContentViewBinding.setViewModel(GuestOrderLookupViewModel(this))
        mContentViewBinding.countryDropdown.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.find_order_by)))
        mContentViewBinding.countryDropdown.setText(resources.getStringArray(R.array.find_order_by)[0], false)
        mContentViewBinding.countryDropdown.onItemClickListener = OrdersFilterItemListener(this)
        mContentViewBinding.zipTil.visibility = View.GONE
    }
}
