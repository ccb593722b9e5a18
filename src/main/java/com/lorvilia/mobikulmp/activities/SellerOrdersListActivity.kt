package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** The seller's orders (empty: the seller orders issue fills it). */
class SellerOrdersListActivity : BaseActivity()
