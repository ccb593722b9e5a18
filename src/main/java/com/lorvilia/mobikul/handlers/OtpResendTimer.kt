/*
 * Counts down the OTP resend wait once per second, writing the remaining time into the given text
 * view and calling the handler's OTP expiry API when the countdown ends while the fragment is
 * still added.
 */
package com.lorvilia.mobikul.handlers

import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.models.user.LoginFormModel
import java.util.concurrent.atomic.AtomicReference

class OtpResendTimer(
    val mCounter: AtomicReference<Int?>,
    val otpResendTimer: AppCompatTextView,
    private val handler: LoginBottomSheetHandler,
    private val loginForm: LoginFormModel,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        otpResendTimer.text = "Resend Code"
        if (handler.mFragmentContext.isAdded) handler.callOTPExpireApi(loginForm)
    }


    override fun onTick(millisUntilFinished: Long) {
        // Remaining seconds are counted down through the shared counter
        val seconds: Int = mCounter.get()!! - 1
        mCounter.set(seconds)
        val minutes = seconds / 60
        val sec = seconds % 60

        val timeString = String.format("%02d:%02d", minutes, sec)

        otpResendTimer.text = "Resend Code in $timeString"
    }

}
