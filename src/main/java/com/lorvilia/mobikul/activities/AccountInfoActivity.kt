package com.lorvilia.mobikul.activities

class AccountInfoActivity : BaseActivity()
