package com.lorvilia.mobikul.activities

class DashboardActivity : BaseActivity()
