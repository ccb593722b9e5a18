/*
 * Lists the allowed currencies from the HomeActivity's home-page model in a bottom sheet, so it
 * must be shown from a HomeActivity. A null list shows an empty sheet.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.CurrencyAdapter
import app.checkout.CurrencyData
import app.databinding.ListContentBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.HomeActivity

/** The currency sheet: the store's allowed currencies; another one switches the app to it. */
class CurrencyFragment : BaseBottomSheetFragment() {
    lateinit var mContentViewBinding: ListContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's onCreateView runs for its side effects, and its returned view is
        // dropped in favour of this binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_currency_bottom_sheet, container, false)
        mContentViewBinding.setData(CurrencyData(this))
        mContentViewBinding.recyclerView.adapter = CurrencyAdapter(this, (requireActivity() as HomeActivity).homePageDataModel.allowedCurrencies ?: ArrayList())
        return mContentViewBinding.root
    }

    fun close() = dismiss()
}
