package com.lorvilia.mobikul.activities

class MyReviewListActivity : BaseActivity()
