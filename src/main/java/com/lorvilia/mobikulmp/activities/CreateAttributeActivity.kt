package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.adapters.AttributeOptionAdapter
import app.databinding2.CreateAttributeBinding
import app.seller.handlers.CreateAttributePresenter
import app.seller.models.CreateAttributeRequest
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

/** The seller's new product attribute, as the seller's menu opens it: its code and label, whether it is required, its options. */
class CreateAttributeActivity : BaseActivity() {
    lateinit var contentViewBinding: CreateAttributeBinding
    val createAttributeRequestData = CreateAttributeRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_attribute)
        supportActionBar?.title = getString(R.string.create_attribute)
        contentViewBinding.setCreateAttributeRequestData(createAttributeRequestData)
        contentViewBinding.setActivityHandler(CreateAttributePresenter(this))
        contentViewBinding.attributeOptionRv.adapter = AttributeOptionAdapter(this, createAttributeRequestData.options)
    }

    /** The store saved the attribute: the form closes. */
    fun onAttributeSaved() {
        setResult(RESULT_OK)
        finish()
    }
}
