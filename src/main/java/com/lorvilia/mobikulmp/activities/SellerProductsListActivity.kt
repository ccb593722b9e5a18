package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** The seller's products (empty: the seller products issue fills it). */
class SellerProductsListActivity : BaseActivity()
