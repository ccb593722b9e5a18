/*
 * Holds the state and helpers shared by the activities that extend it: the current toast and
 * dialog references, a CompositeDisposable cleared when the activity is destroyed, a Gson
 * instance, and two static members for the local cart store and a shared Jackson mapper. Failure
 * and retry dialogs are built here, and each one replaces the reference in mCustomDialog.
 * updateCartCount saves the count to preferences and rebuilds the options menu. Up navigation is
 * routed to the back action.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.checkout.DismissErrorListener
import app.util.LocalCartStore
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.indiahandmade.R
import com.lorvilia.mlkit.activities.CameraSearchActivity
import com.lorvilia.mobikul.models.BaseModel
import io.reactivex.disposables.CompositeDisposable

/** The screen every activity of the app extends: its toast, its dialog, its subscriptions and the shared stores. */
open class BaseActivity : AppCompatActivity() {
    var mToast: Toast? = null
    /**
     * Each dialog helper here, and in the subclasses, overwrites this reference when it shows a
     * new dialog.
     */
    var mCustomDialog: AlertDialog? = null
    /**
     * Cleared in onDestroy before the superclass runs. Disposables added to it are disposed with
     * the activity.
     */
    val mCompositeDisposable = CompositeDisposable()
    var mHashIdentifier = ""
    val jsonConverter = Gson()

    open fun initSupportActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Delegates with DismissErrorListener.INSTANCE as the OK action. Subclasses may override this
     * one-argument form.
     */
    open fun onFailureResponse(response: Any) = onFailureResponse(response, DismissErrorListener.INSTANCE)

    /** A refused answer: its message, with an OK button that does what [ok] does. */
    fun onFailureResponse(response: Any, ok: DialogInterface.OnClickListener) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.error)
                .setMessage((response as BaseModel).message)
                .setPositiveButton(R.string.ok, ok)
                .create()
        mCustomDialog?.show()
    }

    /** A failed load: try again, or close. */
    fun showRetryDialog(message: String, retry: DialogInterface.OnClickListener, close: DialogInterface.OnClickListener) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.oops)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, retry)
                .setNegativeButton(R.string.close, close)
                .create()
        mCustomDialog?.show()
    }

    open fun updateCartCount(cartCount: Int) {
        // apply writes the count asynchronously. invalidateOptionsMenu then asks Android to
        // rebuild the options menu, so the menu is prepared again after the change.
        getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putInt("cartCount", cartCount).apply()
        invalidateOptionsMenu()
    }

    /** Opens the camera, whose result comes back to the screen under the request code. */
    fun openScanner(requestCode: Int) = startActivityForResult(Intent(this, CameraSearchActivity::class.java), requestCode)

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returning true tells AppCompat that up navigation was handled by the back action.
        return true
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * lateinit, so it has to be assigned before any activity reads it; an earlier read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mDataBaseHandler: LocalCartStore

        @JvmField
        val mObjectMapper: ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
