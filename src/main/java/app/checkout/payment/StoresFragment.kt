/*
 * Shows the stores from the home page data in a bottom-sheet list. The layout gets a
 * RecyclerListHandler built on this fragment, and the StoreAdapter also receives the fragment.
 * When the home data has no stores, the list starts empty instead of failing.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.StoreAdapter
import app.checkout.RecyclerListHandler
import app.databinding.RecyclerListBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.HomeActivity

/** The language sheet: the website's stores and their store views; a store view switches the app to it. */
class StoresFragment : BaseBottomSheetFragment() {
    lateinit var mContentViewBinding: RecyclerListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_bottom_sheet, container, false)
        mContentViewBinding.setHandler(RecyclerListHandler(this))
        mContentViewBinding.list.adapter = StoreAdapter(this, (requireActivity() as HomeActivity).homePageDataModel.storeData ?: ArrayList())
        return mContentViewBinding.root
    }

    /**
     * Closes the sheet; it is public so the objects given this fragment can call it.
     */
    fun close() = dismiss()
}
