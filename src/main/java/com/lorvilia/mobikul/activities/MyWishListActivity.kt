package com.lorvilia.mobikul.activities

class MyWishListActivity : BaseActivity()
