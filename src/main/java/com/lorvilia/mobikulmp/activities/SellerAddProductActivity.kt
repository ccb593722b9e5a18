package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** The seller's product form (empty: the seller products issue fills it). */
class SellerAddProductActivity : BaseActivity()
