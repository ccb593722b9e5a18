/*
 * Opens one credit memo's details as a dialog fragment on the refunds fragment's child fragment
 * manager. The order's incrementId is copied from the refunds fragment's own arguments, which must
 * be set or requireArguments throws.
 */
package app.seller.handlers

import android.os.Bundle
import app.seller.fragments.CreditMemoDetailsFragment
import app.seller.fragments.RefundsFragment
import com.lorvilia.mobikulmp.models.seller.SellerCreditMemoList

/** A row of the order's credit memos. */
class CreditMemoViewModel2(@JvmField val fragment: RefundsFragment) {

    /** The credit memo's refund: its details sheet. */
    fun refund(creditMemo: SellerCreditMemoList?) {
        val detailsFragment = CreditMemoDetailsFragment()
        detailsFragment.arguments = Bundle().apply {
            putString("incrementId", fragment.requireArguments().getString("incrementId"))
            // A null memo still opens the details, with a null creditMemoId.
            putString("creditMemoId", creditMemo?.entityId)
        }
        detailsFragment.show(fragment.childFragmentManager, CreditMemoDetailsFragment::class.java.simpleName)
    }
}
