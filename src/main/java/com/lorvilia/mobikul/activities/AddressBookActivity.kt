package com.lorvilia.mobikul.activities

class AddressBookActivity : BaseActivity()
