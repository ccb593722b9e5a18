/*
 * Holds the transactions list activity it was constructed with, and nothing else.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionItemHandler(val context: SellerTransactionsListActivity)
