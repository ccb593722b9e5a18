package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.UiUtils
import c.j.a.d.f.e_2
import com.lorvilia.mobikul.activities.BaseActivity
import okhttp3.Dispatcher

open class BaseBottomSheetFragment : e_2(){

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bottomDialog = B
        if (bottomDialog != null) {
            bottomDialog.setOnShowListener(BottomSheetShowListener)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BaseActivity).mCompositeDisposable.d()
        Dispatcher().cancelAll()
        UiUtils.clearActivityWindowFlag(requireContext())
    }
}
