package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** A credit memo (refund) of a seller's order (empty: the seller orders issue fills it). */
class CreateCreditMemoActivity : BaseActivity()
