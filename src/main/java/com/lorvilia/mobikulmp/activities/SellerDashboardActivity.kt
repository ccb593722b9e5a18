package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** The seller's dashboard (empty: the seller dashboard issue fills it). */
class SellerDashboardActivity : BaseActivity()
