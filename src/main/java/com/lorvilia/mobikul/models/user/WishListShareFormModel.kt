package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable

/** The form that shares the wish list: the e-mail addresses (comma separated) and a message. */
class WishListShareFormModel : BaseObservable() {
    var emails: String = ""
    var message: String = ""
}
