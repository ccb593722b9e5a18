/*
 * Builds the sign-up form sheet. onCreateView inflates the layout. onViewCreated fills a fresh
 * form model with the e-mail and mobile number that the host activity's intent carries under
 * signUpEmail and signUpMobile, binds it with a SignUpActionHandler, and fills the gender
 * drop-down from the genders string array. proceed hands the bound model to the bound handler's
 * submit, so it relies on onViewCreated having run first.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.checkout.SignUpActionHandler
import app.databinding.SignUpFormBinding
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.SignUpFormModel

/** The sign-up sheet: the new customer's name, e-mail, mobile number and password; it opens with what the login sheet knew. */
class SecondaryDialogFragment : BaseBottomSheetFragment() {
    lateinit var contentViewBinding: SignUpFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_bottom_sheet, container, false)
        return contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signUpFormModel = SignUpFormModel()
        // A missing extra leaves the field blank rather than null.
        signUpFormModel.emailAddr = requireActivity().intent.getStringExtra("signUpEmail") ?: ""
        signUpFormModel.mobile = requireActivity().intent.getStringExtra("signUpMobile") ?: ""
        contentViewBinding.setFormModel(signUpFormModel)
        contentViewBinding.setHandler(SignUpActionHandler(this))
        contentViewBinding.setIsChecked(false)
        // The !! fails at once if the layout has no gender_sp view.
        val genders = contentViewBinding.root.findViewById<android.widget.AutoCompleteTextView>(R.id.gender_sp)!!
        genders.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, resources.getStringArray(R.array.genders)))
        genders.onItemClickListener = GenderSelectListener(this)
    }

    /** The customer confirmed: the form goes to the store. */
    fun proceed() {
        contentViewBinding.mHandler.submit(contentViewBinding.mFormModel)
    }

    fun closeKeyboard() {
        // Hides the keyboard through the sheet's root view.
        UiUtils.UiHelper.hideKeyboardFromView(contentViewBinding.root)
    }
}
