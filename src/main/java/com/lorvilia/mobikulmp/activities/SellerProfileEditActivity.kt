package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** The seller's shop profile form (empty: its form, SellerProfileEditBindingImpl with ProfileImageUploader, is not joined yet). */
class SellerProfileEditActivity : BaseActivity()
