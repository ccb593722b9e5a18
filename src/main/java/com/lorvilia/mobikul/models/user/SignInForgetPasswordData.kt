package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable

/** The forgot-password dialog's form: the e-mail address the reset link goes to. */
class SignInForgetPasswordData : BaseObservable() {
    var email: String = ""
}
