package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** The seller's product attribute form (empty: the seller products issue fills it). */
class CreateAttributeActivity : BaseActivity()
