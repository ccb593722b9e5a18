package com.lorvilia.mobikul.activities

class SubCategoryActivity : BaseActivity()
