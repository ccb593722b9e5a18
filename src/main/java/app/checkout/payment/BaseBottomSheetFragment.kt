/*
 * Open base bottom sheet that attaches BottomSheetShowListener to its dialog when the view is
 * created. On destroy it clears the host activity's disposables and calls
 * UiUtils.UiHelper.clearActivityWindowFlag, and subclasses inherit both steps.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.UiUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import okhttp3.Dispatcher

open class BaseBottomSheetFragment : BottomSheetDialogFragment(){

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bottomDialog = dialog
        // The listener is attached only if a dialog already exists at this point.
        if (bottomDialog != null) {
            bottomDialog.setOnShowListener(BottomSheetShowListener)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The host context must be a BaseActivity, or the cast below throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BaseActivity).mCompositeDisposable.clear()
        Dispatcher().cancelAll()
        UiUtils.UiHelper.clearActivityWindowFlag(requireContext())
    }
}
