package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.LoginFormBinding2
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.LoginFormModel

/** The dialog that asks for the customer's password before the account is deleted. */
class DeleteAccountPasswordDialog : DialogFragment() {
    lateinit var viewBinding: LoginFormBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_dialog, container, false)
        viewBinding.setLoginForm(LoginFormModel())
        viewBinding.setHandler(DeleteAccountDialogFragment(this))
        viewBinding.setRememberMe(false)
        return viewBinding.root
    }

    /** While the store deletes the account the dialog shows its progress; a dialog no longer shown is closed. */
    fun updateState(shown: Boolean, processing: Boolean) {
        viewBinding.setRememberMe(processing)
        if (!shown) dismiss()
    }
}
