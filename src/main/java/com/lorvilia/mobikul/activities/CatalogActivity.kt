package com.lorvilia.mobikul.activities

class CatalogActivity : BaseActivity()
