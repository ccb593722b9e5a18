package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

/** The transactions list's click handler: the payment summary opens and closes, the seller asks for a withdrawal. */
class TransactionsHandler(@JvmField val activity: SellerTransactionsListActivity)
