package com.lorvilia.mobikul.models.user

/** An entry of the drawer's preferences list: its label and the sheet it opens (see app.checkout.OpenHomeFragmentRunnable). */
class PreferencesRvModel(val name: String, val type: Int)
