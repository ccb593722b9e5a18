package com.lorvilia.mobikul.activities

class CmsPageActivity : BaseActivity()
