package com.lorvilia.mobikul.handlers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.checkout.ForgotPasswordDialogFragment
import app.checkout.payment.LoginBottomSheetFragment
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.AppContextHolder
import app.util.CartSyncTask2
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.isBlankRequired
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.user.LoginFormModel
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/** The login sheet's actions: password, OTP, Google and fingerprint login, forgot password, and the session they start. */
class LoginBottomSheetHandler(val mFragmentContext: LoginBottomSheetFragment) {
    private var otpResendTimer: OtpResendTimer? = null

    private fun <T : Any> call(request: (ApiDetails, String) -> Observable<T>, observer: ApiSubscriber<T>) {
        mFragmentContext.contentViewBinding.setLoading(true)
        request(ApiClient.getClient().create(ApiDetails::class.java), LocaleUtils.getStoreId(mFragmentContext.requireContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun onClickLogin(form: LoginFormModel) {
        val binding = mFragmentContext.contentViewBinding
        if (isBlankRequired(form.username, binding.emailLayout) or isBlankRequired(form.password, binding.passwordLayout)) return
        call({ api, storeId -> api.customerLogin(storeId, form.username, form.password) }, FingerprintLoginObserver(this, form, mFragmentContext.requireContext()))
    }

    fun onGoogleLogin(form: LoginFormModel) {
        call({ api, storeId -> api.googleLogin(storeId, form.username, form.password) }, LoginFingerprintObserver(this, form, mFragmentContext.requireContext()))
    }

    fun onClickOTPGenerate(form: LoginFormModel) {
        if (isBlankRequired(form.username, mFragmentContext.contentViewBinding.emailLayout)) return
        call({ api, storeId -> api.sendOtp(storeId, form.username) }, OtpRequestObserver(this, form, mFragmentContext.requireContext()))
    }

    fun onClickOTPLogin(form: LoginFormModel) {
        val binding = mFragmentContext.contentViewBinding
        binding.otpInput.text = listOf(binding.digit1, binding.digit2, binding.digit3, binding.digit4, binding.digit5, binding.digit6).joinToString("") { it.text }
        if (form.otp.length < 6) {
            AlertDialogHelper.showToast(mFragmentContext.requireContext(), mFragmentContext.getString(R.string.enter_your_otp_no), Toast.LENGTH_LONG)
            return
        }
        call({ api, storeId -> api.otpLogin(storeId, form.hidden_email, form.otp) }, FingerprintCheckObserver(this, form, mFragmentContext.requireContext()))
    }

    fun callOTPExpireApi(form: LoginFormModel) {
        call({ api, storeId -> api.expireOtp(storeId, form.hidden_email) }, LoginMessageObserver(this, form, mFragmentContext.requireContext()))
    }

    fun onClickForgotPassword(username: String) {
        val dialog = ForgotPasswordDialogFragment()
        dialog.arguments = Bundle().apply { putString("email", username) }
        dialog.show(mFragmentContext.childFragmentManager, ForgotPasswordDialogFragment::class.java.simpleName)
    }

    /** Password login again, in place of the OTP fields. */
    fun onClickSignInUsingPassword() {
        otpResendTimer?.cancel()
        showOtpRequest(false)
    }

    /** OTP login in place of the password: the customer asks the store for an OTP first. */
    fun onClickSignInUsingOTP() {
        showOtpRequest(true)
    }

    private fun showOtpRequest(otp: Boolean) {
        val binding = mFragmentContext.contentViewBinding
        val passwordMode = if (otp) View.GONE else View.VISIBLE
        val otpMode = if (otp) View.VISIBLE else View.GONE
        binding.emailLayout.visibility = View.VISIBLE
        binding.passwordLayout.visibility = passwordMode
        binding.passwordLoginButton.visibility = passwordMode
        binding.forgotPasswordText.visibility = passwordMode
        binding.signInWithOtpButton.visibility = passwordMode
        binding.otpGenerateButton.visibility = otpMode
        binding.signInWithPasswordButton.visibility = otpMode
        binding.otpLayout.visibility = View.GONE
        binding.otpLoginButton.visibility = View.GONE
        binding.resendOtpButton.visibility = View.GONE
        binding.otpInfoText.visibility = View.GONE
    }

    fun onClickCancelBtn() {
        mFragmentContext.dismiss()
    }

    fun onClickSignUp() {
        mFragmentContext.dismiss()
        (mFragmentContext.requireActivity() as LoginAndSignUpActivity).mContentViewBinding.listener.showSecondDialog()
    }

    /** The store does not know the e-mail or number: the sign-up sheet opens with it. */
    fun onClickSignUpAutomatic(email: String, mobile: String) {
        val activity = mFragmentContext.requireActivity() as LoginAndSignUpActivity
        activity.intent.putExtra("signUpEmail", email).putExtra("signUpMobile", mobile)
        onClickSignUp()
    }

    /** The OTP was sent: the OTP fields are shown and the resend button waits two minutes. */
    fun makeTwoMinTimer(form: LoginFormModel) {
        val binding = mFragmentContext.contentViewBinding
        binding.otpGenerateButton.visibility = View.GONE
        binding.otpInfoText.visibility = View.VISIBLE
        otpResendTimer?.cancel()
        otpResendTimer = OtpResendTimer(AtomicReference(120), binding.resendOtpButton, this, form, 120000)
        otpResendTimer!!.start()
    }

    fun moveOTPNext() {
        mFragmentContext.contentViewBinding.digit1.requestFocus()
    }

    /** A new code was sent, or the code expired: the code's fields are emptied. */
    fun blankOTPField() {
        val binding = mFragmentContext.contentViewBinding
        listOf(binding.digit1, binding.digit2, binding.digit3, binding.digit4, binding.digit5, binding.digit6).forEach { it.setText("") }
    }

    fun onErrorResponse(error: Throwable, form: LoginFormModel) {
        val context = mFragmentContext.requireContext()
        AlertDialogHelper.showToast(context, ErrorMessages.getErrorMessage(context, error), Toast.LENGTH_LONG)
    }

    /**
     * The store accepted the login: the session is kept (fingerprint login keeps the credentials too), the cart and
     * wish list kept on the device while logged out go to the store, and the screen that asked for the login returns.
     */
    fun checkFingerprintData(isFingerPrintEnable: Boolean, loginResponseModel: LoginResponseModel, username: String, password: String) {
        val context = mFragmentContext.requireContext()
        saveSession(context, loginResponseModel)
        if (isFingerPrintEnable) {
            LocaleUtils.getSecureSharedPreferencesEditor(context, "secureFingerprintPreference")
                    .putString("fingerUsername", username).putString("fingerPassword", password).apply()
        }
        syncOfflineCart(context)
        AlertDialogHelper.showToast(context, loginResponseModel.message, Toast.LENGTH_LONG)
        mFragmentContext.dismiss()
        (mFragmentContext.requireActivity() as LoginAndSignUpActivity).onLoggedIn()
    }

    companion object {
        /** Keeps the customer's session as the app reads it: the plain customer preferences and the encrypted ones. */
        @JvmStatic
        fun saveSession(context: Context, loginResponseModel: LoginResponseModel) {
            LocaleUtils.getSharedPreferencesEditor(context, "customerPreference").putBoolean("loggedIn", true).putBoolean("isSeller", loginResponseModel.isSeller)
                    .putInt("cartCount", loginResponseModel.cartCount).apply()
            LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference")
                    .putString("customerToken", loginResponseModel.customerToken)
                    .putString("customerId", loginResponseModel.customerId)
                    .putString("customerName", loginResponseModel.customerName)
                    .putString("customerEmail", loginResponseModel.customerEmail).apply()
        }

        /** The cart kept on the device while logged out goes to the customer's cart in the store. */
        @JvmStatic
        fun syncOfflineCart(context: Context) {
            val executor = Executors.newSingleThreadExecutor()
            executor.submit(CartSyncTask2(AppContextHolder(context.applicationContext)))
            executor.shutdown()
        }
    }
}
