package com.lorvilia.mobikul.activities

class MyDownloadableProductsActivity : BaseActivity()
