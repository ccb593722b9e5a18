package com.lorvilia.mlkit.activities

import com.lorvilia.mobikul.activities.BaseActivity

class CameraSearchActivity : BaseActivity()
