package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** A seller's profile as a buyer sees it (empty: the marketplace issue fills it). */
class SellerProfileActivity : BaseActivity()
