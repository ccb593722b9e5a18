/*
 * Abstract base for a transaction row's binding. The subclass passes in the row's text view and
 * its card, which are kept as final fields. The abstract setters supply the transaction shown and
 * the handler, both held in public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.models.seller.SellerTransactionList;

import app.seller.handlers.TransactionItemHandler;

/** A row of the seller's transactions list (item_seller_transaction). */
public abstract class TransactionItemBaseBinding extends ViewDataBinding {
    public final AppCompatTextView transactionItem;
    public final MaterialCardView baseSellerTransactionItem;
    public SellerTransactionList transaction;
    public TransactionItemHandler handler;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    public TransactionItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView transactionItem,
            MaterialCardView baseSellerTransactionItem) {
        super(bindingComponent, root, localFieldCount);
        this.transactionItem = transactionItem;
        this.baseSellerTransactionItem = baseSellerTransactionItem;
    }

    public abstract void setTransaction(SellerTransactionList transaction);

    public abstract void setHandler(TransactionItemHandler handler);
}
