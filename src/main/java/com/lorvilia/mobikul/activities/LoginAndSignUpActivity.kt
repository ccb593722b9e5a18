package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.checkout.DialogLauncher
import app.databinding.ProgressBindingBase
import com.indiahandmade.R

/** The account screen of a customer who is not logged in: its buttons open the login sheet and the sign-up sheet. */
class LoginAndSignUpActivity : BaseActivity() {
    lateinit var mContentViewBinding: ProgressBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_and_sign_up)
        mContentViewBinding.setListener(DialogLauncher(this))
        when (intent.getIntExtra("loginOrRegisterPage", 0)) {
            1 -> mContentViewBinding.listener.showFirstDialog()
            2 -> mContentViewBinding.listener.showSecondDialog()
        }
    }

    /** The customer is logged in: back to the screen that asked for the login. */
    fun onLoggedIn() {
        setResult(RESULT_OK)
        finish()
    }
}
