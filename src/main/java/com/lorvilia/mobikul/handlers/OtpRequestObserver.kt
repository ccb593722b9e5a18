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
        handler.mFragmentContext.binding.isLoading = false
        if (loginResponseModel.success) {
            handler.blankOTPField()
            handler.mFragmentContext.binding.titleText.text =
                handler.mFragmentContext.getString(R.string.verification)
            handler.mFragmentContext.binding.subtitleText.text =
                handler.mFragmentContext.getString(R.string.enter_your_otp_no)
            handler.mFragmentContext.binding.loginLayout.visibility = View.GONE
            handler.mFragmentContext.binding.otpLayout.visibility = View.VISIBLE
            handler.mFragmentContext.binding.resendLayout.visibility = View.VISIBLE
            handler.mFragmentContext.binding.emailLayout.visibility = View.GONE
            handler.mFragmentContext.binding.passwordLayout.visibility = View.GONE
            handler.mFragmentContext.binding.signupLayout.visibility = View.VISIBLE
            handler.mFragmentContext.binding.otpSubmitButton.visibility = View.VISIBLE
            handler.mFragmentContext.binding.fingerprintLayout.visibility = View.GONE
            handler.mFragmentContext.binding.fingerprintSwitch.visibility = View.GONE
            handler.mFragmentContext.binding.forgotLayout.visibility = View.GONE
            handler.mFragmentContext.binding.emailText.text = loginResponseModel.email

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
            if(loginResponseModel.message == "The phone number is not registered."){
                handler.onClickSignUpAutomatic(loginForm.email, loginForm.mobile)
            } else if(loginResponseModel.message == "Email address is not registered"){
                handler.onClickSignUpAutomatic(loginForm.email, loginForm.mobile)
            }

        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.mFragmentContext.binding.isLoading = false
        handler.onErrorResponse(e, loginForm)
    }
}
