package com.lorvilia.mobikul.activities

class MyOrdersActivity : BaseActivity()
