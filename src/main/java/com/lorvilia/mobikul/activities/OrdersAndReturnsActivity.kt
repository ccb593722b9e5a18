package com.lorvilia.mobikul.activities

class OrdersAndReturnsActivity : BaseActivity()
