package com.lorvilia.mobikul.activities

class CompareProductsActivity : BaseActivity()
