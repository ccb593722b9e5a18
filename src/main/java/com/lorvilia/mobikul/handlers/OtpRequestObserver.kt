/*
 * Processes the response to an OTP request for the handler's login sheet. On success it switches
 * the sheet from the email and password form to the OTP entry form, stores the returned email in a
 * hidden field, shows the server message, starts the timer and then calls handler.moveOTPNext. On
 * failure it shows the message and, for two exact server texts about an unregistered phone number
 * or email, starts sign-up with the form's email and mobile. Errors go to handler.onErrorResponse.
 */
package com.lorvilia.mobikul.handlers

import android.content.Context
import android.view.View
import android.widget.Toast
import com.indiahandmade.R
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.LoginFormModel
import com.lorvilia.mobikul.models.user.LoginResponseModel

class OtpRequestObserver(
    private val handler: LoginBottomSheetHandler,
    private val loginForm: LoginFormModel,
    context: Context,
) : ApiSubscriber<LoginResponseModel>(context, true) {

    override fun onNext(loginResponseModel: LoginResponseModel) {
        super.onNext(loginResponseModel)
        handler.mFragmentContext.contentViewBinding.setLoading(false)
        if (loginResponseModel.success) {
            // The field is cleared before the OTP form is shown so a previously entered code does
            // not remain.
            handler.blankOTPField()
            handler.mFragmentContext.contentViewBinding.otpInfoText.text =
                handler.mFragmentContext.getString(R.string.verification)
            handler.mFragmentContext.contentViewBinding.resendInfoText.text =
                handler.mFragmentContext.getString(R.string.enter_your_otp_no)
            // Hides password login, fingerprint, forgot-password and OTP-request controls and
            // shows the OTP input, resend and OTP login buttons, with sign-up kept visible.
            handler.mFragmentContext.contentViewBinding.passwordLoginButton.visibility = View.GONE
            handler.mFragmentContext.contentViewBinding.otpLayout.visibility = View.VISIBLE
            handler.mFragmentContext.contentViewBinding.resendOtpButton.visibility = View.VISIBLE
            handler.mFragmentContext.contentViewBinding.emailLayout.visibility = View.GONE
            handler.mFragmentContext.contentViewBinding.passwordLayout.visibility = View.GONE
            handler.mFragmentContext.contentViewBinding.signUpButton.visibility = View.VISIBLE
            handler.mFragmentContext.contentViewBinding.otpLoginButton.visibility = View.VISIBLE
            handler.mFragmentContext.contentViewBinding.fingerPrintIv.visibility = View.GONE
            handler.mFragmentContext.contentViewBinding.signInWithOtpButton.visibility = View.GONE
            handler.mFragmentContext.contentViewBinding.forgotPasswordText.visibility = View.GONE
            // Copies the email returned by the server, not the one typed into the form, into the
            // hidden input.
            handler.mFragmentContext.contentViewBinding.hiddenEmailInput.text = loginResponseModel.email

            val context: Context = handler.mFragmentContext.requireContext()
            loginResponseModel.message.takeIf { it.isNotEmpty() }?.run {
                with(context as BaseActivity) {
                    mToast?.cancel()
                    AlertDialogHelper.showToast(context, this@run, Toast.LENGTH_LONG, this)
                }
            }
            handler.makeTwoMinTimer(loginForm)
            handler.moveOTPNext()
        }else {
            val context: Context = handler.mFragmentContext.requireContext()
            loginResponseModel.message.takeIf { it.isNotEmpty() }?.run {
                with(context as BaseActivity) {
                    mToast?.cancel()
                    AlertDialogHelper.showToast(context, this@run, Toast.LENGTH_LONG, this)
                }
            }
            // Matching is exact, so any change in wording, case or trailing punctuation from the
            // server means no automatic sign-up; both branches pass the same email and mobile.
            if(loginResponseModel.message == "The phone number is not registered."){
                handler.onClickSignUpAutomatic(loginForm.email, loginForm.mobile)
            } else if(loginResponseModel.message == "Email address is not registered"){
                handler.onClickSignUpAutomatic(loginForm.email, loginForm.mobile)
            }

        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.mFragmentContext.contentViewBinding.setLoading(false)
        handler.onErrorResponse(e, loginForm)
    }
}
