package com.lorvilia.mobikul.models.user

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment

/** What the login sheet's form holds: the e-mail or mobile number, the password, the OTP and the e-mail the OTP was sent to. */
class LoginFormModel : BaseObservable() {
    var username: String = ""
    var password: String = ""
    var otp: String = ""
    var hidden_email: String = ""

    /** The username when it is an e-mail address. */
    val email: String
        get() = if (username.contains("@")) username else ""

    /** The username when it is a mobile number. */
    val mobile: String
        get() = if (username.contains("@")) "" else username

    /** Fingerprint login is offered where the device has a fingerprint reader. */
    fun isFingerPrintEnable(fragment: Fragment): Boolean {
        val fingerprintManager = fragment.requireContext().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        return fingerprintManager != null && fingerprintManager.isHardwareDetected
    }
}
