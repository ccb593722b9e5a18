package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/** The admin's chat with the sellers (empty: the marketplace issue fills it). */
class ChatWithSellersActivity : BaseActivity()
