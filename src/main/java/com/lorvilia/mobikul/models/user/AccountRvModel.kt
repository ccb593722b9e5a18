package com.lorvilia.mobikul.models.user

/** An entry of the drawer's account list: its label and the screen it opens (see app.checkout.NavigateRunnable). */
class AccountRvModel(val name: String, val type: Int)
