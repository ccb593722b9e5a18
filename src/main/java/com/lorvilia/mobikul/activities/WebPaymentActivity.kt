/*
 * Hosts a payment page in a WebView. onCreate reads a start URL and lists of success, cancel and
 * failure URLs from the launching intent, clears cookies, attaches a PaymentWebViewClient built
 * with this activity, and loads the start URL. Pressing back opens a confirm dialog handled by
 * WebPaymentResumeListener. denyPayment ends the screen with RESULT_DENIED.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import app.checkout.DismissCancelListener
import app.databinding.WebViewBinding
import app.listeners.PaymentWebViewClient
import app.listeners.WebPaymentResumeListener
import app.util.DialogHelper

import com.indiahandmade.R

class WebPaymentActivity : BaseActivity() {
    var startPaymentUrl: String? = null
    var successUrls: ArrayList<String> = ArrayList()
    var cancelUrls: ArrayList<String> = ArrayList()
    var failureUrls: ArrayList<String> = ArrayList()

    lateinit var mBinding: WebViewBinding

    override fun initSupportActionBar() {
        supportActionBar?.title = getString(R.string.activity_title_web_payment)
        super.initSupportActionBar()
    }

    fun denyPayment() {
        val message = getString(R.string.payment_denied)
        if (message.isNotEmpty()) {
            // Any toast still showing is cancelled first so messages do not stack; with an empty
            // string no toast is shown.
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
        // The launching intent is passed back as result data.
        setResult(RESULT_DENIED, intent)
        finish()
    }

    override fun onBackPressed() {
        // Back does not close the screen directly; the dismiss button only closes the dialog.
        DialogHelper.showAlertDialog(this, getString(R.string.cancel_payment), getString(R.string.cancel_payment_alert_msg),
                true, getString(R.string.cancel_payment), WebPaymentResumeListener(this), getString(R.string.dismiss), DismissCancelListener.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_payment)

        initSupportActionBar()

        startPaymentUrl = intent.extras?.getString("startPaymentUrl")
        successUrls = intent?.extras?.getStringArrayList("paymentSuccessUrl") as ArrayList<String>
        cancelUrls = intent?.extras?.getStringArrayList("paymentCancelUrl") as ArrayList<String>
        failureUrls = intent?.extras?.getStringArrayList("paymentFailureUrl") as ArrayList<String>

        mBinding.baseWebView.requestFocus(View.FOCUS_DOWN)
        mBinding.baseWebView.setWebViewClient(PaymentWebViewClient(this))
        // Removes every cookie before the page loads. The null callback means removal is not
        // awaited.
        CookieManager.getInstance().removeAllCookies(null)
        startPaymentUrl?.let {
            mBinding.baseWebView.loadUrl(it)
        }
        mBinding.baseWebView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true allows a menu, but nothing is inflated into it.
        return true
    }

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED, which is also 0.
         */
        const val RESULT_DENIED = 0
    }
}
