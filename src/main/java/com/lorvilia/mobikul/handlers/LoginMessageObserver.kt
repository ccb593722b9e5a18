/*
 * Handles the result of a login API call for the bottom-sheet handler. On a response it clears the
 * loading state, blanks the OTP field on success and shows any non-empty message as a long toast;
 * on error it clears loading and passes the error and the submitted form back to the handler.
 */
package com.lorvilia.mobikul.handlers

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.LoginFormModel
import com.lorvilia.mobikul.models.user.LoginResponseModel

class LoginMessageObserver(
    private val handler: LoginBottomSheetHandler,
    private val loginForm: LoginFormModel,
    context: Context,
) : ApiSubscriber<LoginResponseModel>(context, true) {

    override fun onNext(loginResponseModel: LoginResponseModel) {
        super.onNext(loginResponseModel)
        handler.mFragmentContext.contentViewBinding.setLoading(false)
        if (loginResponseModel.success) {
            handler.blankOTPField()
        }
        val context: Context = handler.mFragmentContext.requireContext()
        // An empty message shows nothing, even on success.
        loginResponseModel.message.takeIf { it.isNotEmpty() }?.run {
            with(context as BaseActivity) {
                // Any toast the activity is still showing is cancelled first, so the new message
                // replaces it instead of queueing behind it.
                mToast?.cancel()
                AlertDialogHelper.showToast(context, this@run, Toast.LENGTH_LONG, this)
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.mFragmentContext.contentViewBinding.setLoading(false)
        handler.onErrorResponse(e, loginForm)
    }
}
