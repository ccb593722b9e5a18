/*
 * Binds a transaction detail screen to two variables. setTransaction observes the transaction and
 * marks bit 0x1, setLoading marks 0x2, and invalidateAll marks 0x4. executeBindings snapshots
 * these bits and refreshes the transaction texts and scroll view visibility when 0x5 overlaps
 * them. It refreshes the progress bar when 0x6 overlaps them. A change reported by the transaction
 * itself arrives through onFieldChange, which marks 0x1 again so the next pass rereads its fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewTransactionBinding extends ViewTransactionBaseBinding {

    /**
     * Only the search heading and the orders list are found by id, at slots 8 and 9; slots 0 to 7
     * come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView dateTv;
    @NonNull
    public final AppCompatTextView amountTv;
    @NonNull
    public final AppCompatTextView typeTv;
    @NonNull
    public final AppCompatTextView methodTv;
    @NonNull
    public final AppCompatTextView commentTv;
    @NonNull
    public final ProgressBar loadingIndicator;

    static {
        sViewsWithIds.put(com.indiahandmade.R.id.search_transaction_heading, 8);
        sViewsWithIds.put(com.indiahandmade.R.id.transaction_orders_rv, 9);
    }

    public ViewTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ViewTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, index 0, which setTransaction fills through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // rootLayout is slot 0 and is already stored by the base class, so only its tag is cleared
        // here.
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.dateTv = (AppCompatTextView) bindings[2];
        this.dateTv.setTag(null);
        this.amountTv = (AppCompatTextView) bindings[3];
        this.amountTv.setTag(null);
        this.typeTv = (AppCompatTextView) bindings[4];
        this.typeTv.setTag(null);
        this.methodTv = (AppCompatTextView) bindings[5];
        this.methodTv.setTag(null);
        this.commentTv = (AppCompatTextView) bindings[6];
        this.commentTv.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[7];
        this.loadingIndicator.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 overlaps both 0x5 and 0x6, so a full rebind refreshes the transaction views and
            // the loading indicator together.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTransaction(@Nullable com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData transaction) {
        // Registering first moves the change listener from the previous transaction to the new
        // one, so the old object's notifications stop reaching onFieldChange. A null transaction
        // leaves slot 0 observing nothing.
        updateRegistration(0, transaction);
        this.transaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies the id that setVariable dispatches to it: 16 for the transaction
        // and 54 for loading.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this binding makes, and it holds the transaction.
        switch (localFieldId) {
            case 0 :
                return onChangeTransaction((com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransaction(com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData Transaction, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that the change affects this binding, so a rebind
            // is scheduled once the flag is set.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works from one consistent
        // pair of values.
        java.lang.Boolean loading = this.loading;
        java.lang.String transactionDate = null;
        java.lang.String transactionComment = null;
        int transactionVisibility = 0;
        com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData transaction = this.transaction;
        int loadingVisibility = 0;
        java.lang.String transactionMethod = null;
        java.lang.String transactionType = null;
        java.lang.String transactionAmount = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so loading = null gives GONE and loading
            // = TRUE gives VISIBLE.
            final boolean loadingSafeUnbox = safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read loadingSafeUnbox ? View.VISIBLE : View.GONE
            loadingVisibility = ((loadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs for a new or changed transaction (0x1) or a full rebind (0x4), but not for
        // setLoading alone, because 2 & 0x5 is zero.
        if ((dirtyFlags & 0x5L) != 0) {

                if (transaction != null) {
                    // read transaction.method
                    transactionMethod = transaction.getMethod();
                    // read transaction.date
                    transactionDate = transaction.getDate();
                    // read transaction.comment
                    transactionComment = transaction.getComment();
                    // read transaction.type
                    transactionType = transaction.getType();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }

                // read transaction == null
                boolean transactionNull = (transaction) == (null);
            // The added bits go only into the local copy and record which branch of the null test
            // was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read transaction == null ? View.GONE : View.VISIBLE
                transactionVisibility = ((transactionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null transaction hides the whole scroll view and clears its five texts; a present one
        // shows it even when its fields are null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.scrollView.setVisibility(transactionVisibility);
            TextViewBindingAdapter.setText(this.dateTv, transactionDate);
            TextViewBindingAdapter.setText(this.amountTv, transactionAmount);
            TextViewBindingAdapter.setText(this.typeTv, transactionType);
            TextViewBindingAdapter.setText(this.methodTv, transactionMethod);
            TextViewBindingAdapter.setText(this.commentTv, transactionComment);
        }
        // Guarded by 0x6, so a transaction change alone (flag 1) leaves the indicator untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 routes to setTransaction and 54 to setLoading; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (16 == variableId) {
            setTransaction((com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData) variable);
        } else if (54 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
