package com.lorvilia.mobikul.activities

class CheckoutActivity : BaseActivity()
