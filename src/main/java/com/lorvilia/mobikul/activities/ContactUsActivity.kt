package com.lorvilia.mobikul.activities

class ContactUsActivity : BaseActivity()
