/*
 * Builds a bottom-sheet login screen that fills a login form and submits it through Google sign-in
 * or, when saved credentials exist, through fingerprint authentication. onViewCreated binds the
 * form model and handler, registers a layout listener, then calls setupFingerprintLogin, which
 * onResume calls again. That method checks the saved credentials and device state, generates an
 * AndroidKeyStore key, has initCipher tie a cipher to it, and starts FingerprintAuthCallback,
 * which submits the saved credentials on success. Google sign-in results come back through
 * onActivityResult. cancellationSignal is set by the callback and cancelled in onStop.
 */
package app.checkout.payment

import android.Manifest
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LoginFormBinding
import app.util.LocaleUtils
import app.util.UiUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.LoginFormModel
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class LoginBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var contentViewBinding: LoginFormBinding

    /**
     * Stays null until setupFingerprintLogin assigns it, and initCipher dereferences it with !!,
     * so initCipher only works after that assignment.
     */
    private var keyStore: KeyStore? = null
    /**
     * Set by initCipher and then wrapped in the CryptoObject that fingerprint authentication
     * unlocks.
     */
    private var cipher: Cipher? = null
    /**
     * Created anew by each startAuthentication call and cancelled in onStop; null until
     * authentication first starts.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * The same alias is used to generate the key and to look it up in initCipher, so the two must
     * stay identical.
     */
    private val keyName = "key"
    /**
     * Ensures the layout listener is added at most once and removed in onDestroy only if it was
     * added.
     */
    private var listenerAdded = false
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = LoginLayoutListener(this)
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient:GoogleSignInClient

    @TargetApi(Build.VERSION_CODES.M)
    fun initCipher(): Boolean {
        try {
            // AES/CBC/PKCS7 matches the block mode and padding the key is generated with in
            // setupFingerprintLogin; a mismatch makes init fail.
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        }
        try {
            // The AndroidKeyStore must be loaded, with no input stream, before getKey can return
            // the key.
            keyStore!!.load(null)
            val key = keyStore!!.getKey(keyName, null) as SecretKey
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: InvalidKeyException) {
            return false
        } catch (e: KeyStoreException) {
            // The remaining key store failures become unchecked exceptions, which
            // setupFingerprintLogin's outer catch absorbs.
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        contentViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login_bottom_sheet,
            container,
            false
        )
        //GOOGLE SIGN-IN BUTTON LISTENER
        val gso : GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id)).requestEmail().build()

        // The client requests an ID token for the server client id plus the email; context!!
        // throws if the fragment is not attached.
        googleSignInClient = GoogleSignIn.getClient(context!!, gso)
        contentViewBinding.signInWithGoogleButton.setOnClickListener(GoogleSignInClickListener(this@LoginBottomSheetFragment))

        return contentViewBinding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // listenerAdded is set only after onViewCreated registered the listener, so removal never
        // runs before the binding exists.
        if (listenerAdded) {
            contentViewBinding.mainContainer.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // onStop cancels fingerprint listening, so running setup again on each resume restarts it.
        setupFingerprintLogin()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupFingerprintLogin() {
        if (contentViewBinding.form!!.isFingerPrintEnable(this)) {
            val fingerprintPreference = LocaleUtils.secureCustomer(requireContext(), "secureFingerprintPreference")
            val user = fingerprintPreference.getString("fingerUsername", "")

            // Both the saved username and password must be non-blank, with null treated as empty;
            // for example, username "a" with password "" returns without changing the UI.
            if (!(user ?: "").isBlank()) {
                val thisPass = fingerprintPreference.getString("fingerPassword", "")

                if ((thisPass ?: "").isBlank()) {
                    return
                }
            } else {
                return
            }
            val keyguardManager = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val fingerprintManager = requireContext().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
            // Checks run in order (screen lock, permission, enrolled fingerprints); the first
            // failure hides the icon and shows its message.
            if (!keyguardManager.isKeyguardSecure) {
                contentViewBinding.fingerPrintIv.visibility = View.GONE
                contentViewBinding.textInfo.visibility = View.VISIBLE
                contentViewBinding.textInfo.text = this.getString(R.string.screen_lock_not_enabled)
                return
            } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                contentViewBinding.fingerPrintIv.visibility = View.GONE
                contentViewBinding.textInfo.visibility = View.VISIBLE
                contentViewBinding.textInfo.text =
                    getString(R.string.fingerprint_authentication_permission_not_enabled)
                return
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                contentViewBinding.fingerPrintIv.visibility = View.GONE
                contentViewBinding.textInfo.visibility = View.VISIBLE
                contentViewBinding.textInfo.text =
                    getString(R.string.register_at_least_one_fingerprint_in_settings)
            } else {
                contentViewBinding.textInfo.visibility = View.GONE
                contentViewBinding.fingerPrintIv.visibility = View.VISIBLE
                try {
                    // The AndroidKeyStore provider holds the key in system storage rather than in
                    // app memory.
                    keyStore = KeyStore.getInstance("AndroidKeyStore")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val keyGenerator: KeyGenerator = try {
                    KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                    )
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(
                        "Failed to get KeyGenerator instance", e
                    )
                } catch (e: NoSuchProviderException) {
                    throw RuntimeException(
                        "Failed to get KeyGenerator instance", e
                    )
                }

                try {
                    keyStore!!.load(null)
                    // setUserAuthenticationRequired(true) makes the key usable only after the user
                    // authenticates, which the fingerprint CryptoObject supplies. Generating under
                    // the same alias replaces any earlier key, so a new key is made on each setup.
                    keyGenerator.init(
                        KeyGenParameterSpec.Builder(
                            keyName,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7
                            )
                            .build()
                    )
                    keyGenerator.generateKey()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: InvalidAlgorithmParameterException) {
                    e.printStackTrace()
                } catch (e: CertificateException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    // On false, for example an invalidated key, no authentication starts and the
                    // icon stays visible.
                    if (initCipher()) {
                        var cryptoObject: FingerprintManager.CryptoObject? = null
                        if (cipher != null) {
                            // The CryptoObject binds the cipher to the fingerprint operation, so a
                            // match also unlocks the key.
                            cryptoObject = FingerprintManager.CryptoObject(cipher!!)
                        }
                        val helper: FingerprintAuthCallback =
                            FingerprintAuthCallback(
                                requireContext()
                            )
                        if (cryptoObject != null) {
                            helper.startAuthentication(
                                fingerprintManager,
                                cryptoObject
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Also catches the RuntimeExceptions thrown by initCipher, so failures leave
                    // the screen without fingerprint listening.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Null if authentication never started; cancelling stops the sensor while the fragment is
        // not visible.
        if (cancellationSignal != null) {
            cancellationSignal!!.cancel()
        }
    }

    /**
     * Compared with requestCode in onActivityResult; results with other codes are passed on to
     * super only.
     */
    @JvmField val googleSignInRequestCode = 9001
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googleSignInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when sign-in failed, which skips filling the form
                // and logging in.
                val account = task.getResult(ApiException::class.java)


                contentViewBinding.form!!.username = account.email.toString()
                // The Google account id fills the password field, and onGoogleLogin receives the
                // whole form.
                contentViewBinding.form!!.password = account.id.toString()

                //login with above credentials

                contentViewBinding.handler!!.onGoogleLogin(contentViewBinding.form!!);

            } catch (e : ApiException){
                // Diagnostic details are built but not reported anywhere.
                val ex:String = "handleSignInResult: " + e
                e.message

                e.localizedMessage

                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                pw.flush()
                sw.toString()

            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    inner class FingerprintAuthCallback(private val context: Context) :
        FingerprintManager.AuthenticationCallback() {

        fun startAuthentication(
            fingerprintManager: FingerprintManager,
            cryptoObjectMaker: FingerprintManager.CryptoObject
        ) {
            // Stored in the fragment field so that onStop cancels the most recent operation.
            cancellationSignal = CancellationSignal()
            // The permission is checked again here; without it no authentication starts and no
            // callback arrives.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                // Flags are 0, and a null handler leaves callback delivery to the framework's
                // default thread.
                fingerprintManager.authenticate(
                    cryptoObjectMaker, cancellationSignal, 0, this, null
                )
            }
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            // Empty help strings are skipped; otherwise the text is inserted into the
            // authentication_help template.
            if (helpString.length > 0)
                Toast.makeText(
                    context,
                    String.format(getString(R.string.authentication_help), helpString.toString()),
                    Toast.LENGTH_LONG
                )
                    .show()
        }

        override fun onAuthenticationFailed() {
            // Called for a finger that was read but not recognised; the sensor keeps listening,
            // and the icon shakes as feedback.
            UiUtils.UiHelper.shakeView(requireContext(), contentViewBinding.fingerPrintIv)
        }

        /**
         * Errors, including the cancellation from onStop, produce no UI.
         */
        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            Toast.makeText(context, context.getString(R.string.auth_succeeded), Toast.LENGTH_SHORT)
                .show()
            // Reads the same preference keys that setupFingerprintLogin checked, falling back to
            // empty strings if a value is null.
            val fingerprintPreference = LocaleUtils.secureCustomer(requireContext(), "secureFingerprintPreference")
            contentViewBinding.form!!.username = fingerprintPreference.getString("fingerUsername", "") ?: ""
            contentViewBinding.form!!.password = fingerprintPreference.getString("fingerPassword", "") ?: ""
            // The result's cipher is not used; the match only releases the saved credentials to
            // the normal login handler.
            contentViewBinding.handler!!.onClickLogin(contentViewBinding.form!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The form starts empty, and only the username may be prefilled, from the activity's
        // "loginEmailId" extra.
        val loginFormModel = LoginFormModel()
        loginFormModel.username = ""
        loginFormModel.password = ""

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val intent = (requireActivity() as LoginAndSignUpActivity).intent
        if (intent != null && intent.hasExtra("loginEmailId")) {
            loginFormModel.username =
                (requireActivity() as LoginAndSignUpActivity).intent?.getStringExtra(
                    "loginEmailId"
                ) ?: ""
            loginFormModel.password = ""
        }
        contentViewBinding.form = loginFormModel
        // The handler comes from the application object; login, Google login and their callbacks
        // all go through it.
        contentViewBinding.handler =
            ((context?.applicationContext as MobikulApplication).getLoginBottomSheetHandler(this))

        // Keeps the layout listener from being registered more than once on the same view tree.
        if (!listenerAdded) {
            contentViewBinding.mainContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            listenerAdded = true
        }
        // The form must be bound before this call because setupFingerprintLogin reads form!!. It
        // also runs before onResume's call, so on first display setup runs twice.
        setupFingerprintLogin()
    }
}
