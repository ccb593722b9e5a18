package com.lorvilia.mobikul.activities

class ProductDetailsActivity : BaseActivity()
