package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.ProductSelectHandler
import app.databinding.CameraSearchBinding
import com.indiahandmade.R

/** The search view's camera sheet: search by the text or by the product the camera sees (CameraSearchActivity). */
class SearchHistoryFragment : BaseBottomSheetFragment() {

    lateinit var contentViewBinding: CameraSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_search_choice_dialog, container, false)
        // The choices reach this sheet through ProductSelectHandler.
        contentViewBinding.setHandler(ProductSelectHandler(this))
        return contentViewBinding.root
    }

    /** Shows or hides the two choices; with neither left the sheet goes. */
    fun setOptionsVisible(textOption: Boolean, productOption: Boolean) {
        // Must run after onCreateView, or the lateinit binding throws. GONE lets a hidden choice
        // take no space. With neither choice left the sheet would be empty, so it is dismissed.
        contentViewBinding.textOptionView.visibility = if (textOption) View.VISIBLE else View.GONE
        contentViewBinding.cameraOptionView.visibility = if (productOption) View.VISIBLE else View.GONE
        if (!textOption && !productOption) dismiss()
    }
}
