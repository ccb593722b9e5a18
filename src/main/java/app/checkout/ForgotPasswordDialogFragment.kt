/*
 * Builds the forgot-password dialog. Its view is inflated with data binding, and the form data,
 * the ForgetPasswordListener handler and the loading flag are set on the binding before the view
 * is returned.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ForgetPasswordBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.SignInForgetPasswordData

/** The forgot-password dialog of the login sheet; it opens with the e-mail address typed there ("email" argument). */
class ForgotPasswordDialogFragment : DialogFragment() {
    /**
     * This is set in onCreateView and read by ForgetPasswordListener, so the handler can't be used
     * before the view exists.
     */
    lateinit var binding: ForgetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_dialog, container, false)
        val data = SignInForgetPasswordData()
        // With no arguments or no "email" key, the field starts empty.
        data.email = arguments?.getString("email") ?: ""
        binding.setForgetPasswordData(data)
        binding.setHandler(ForgetPasswordListener(this))
        binding.setLoading(false)
        return binding.root
    }
}
