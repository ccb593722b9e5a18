package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionItemHandler(private val activity: SellerTransactionsListActivity)
