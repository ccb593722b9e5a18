/*
 * Binds a transaction list screen: SellerTransactionListResponseData fills four amount texts and
 * decides whether the summary card, withdraw button, RecyclerView and empty text show, while
 * payoutFlag drives a ProgressBar and also hides the empty text. Setters store their value, set a
 * bit in dirtyFlags and request a rebind; executeBindings later reads and clears the bits and
 * updates only the views whose inputs changed. Two click listeners built with ids 1 and 2 are
 * attached on a full bind, and onClick branches on those ids, reading the current handler at tap
 * time to toggle the details panel or start a withdrawal request.
 */
package app.databinding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData;
import com.lorvilia.mobikulmp.network.MpApiDetails;

import app.ui.click.BindingClickListener;
import app.logging.ApiClient;
import app.seller.handlers.TransactionsHandler;
import app.seller.handlers.WithdrawalSubscriber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransactionListBindingImpl extends TransactionListBindingBase implements BindingClickListener.ClickHandler2 {

    /**
     * Views listed here are found by layout id rather than by binding tag; the values are their
     * indices in the array mapBindings returns, so bindings[11] to bindings[13] are the app bar,
     * the payment summary layout and the main container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.indiahandmade.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.indiahandmade.R.id.layout_payment_summary, 12);
        sViewsWithIds.put(com.indiahandmade.R.id.main_container, 13);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Both listeners are final, built once in the constructor and reused on every later bind.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView taxText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commissionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remainingText;
    @NonNull
    public final android.widget.ProgressBar mboundView10;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    // 0x1: transactionData, 0x2: payoutFlag, 0x4: handler, 0x8: invalidate all
    public long dirtyFlags = -1L;
    /**
     * mapBindings fills 14 slots: 0 the root CoordinatorLayout, 1 the summary card, 2 the toggle
     * label, 3 to 6 the sale, tax, commission and remaining texts, 7 the withdraw button, 8 the
     * RecyclerView, 9 the empty text and 10 the ProgressBar.
     */
    public TransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TransactionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 holds transactionData through
        // updateRegistration in setTransactionData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                );
        this.toggleLabel.setTag(null);
        this.withdrawButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.saleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.saleText.setTag(null);
        this.taxText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.taxText.setTag(null);
        this.commissionText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.commissionText.setTag(null);
        this.remainingText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.remainingText.setTag(null);
        this.emptyText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.emptyText.setTag(null);
        this.transactionsList.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // Ids 2 and 1 are the sourceId values onClick branches on; executeBindings attaches id 1
        // to the toggle label and id 2 to the withdraw button.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setTransactionData(@Nullable SellerTransactionListResponseData transactionData) {
        // Points observable slot 0 at the new data so its change notifications arrive through
        // onFieldChange.
        updateRegistration(0, transactionData);
        this.transactionData = transactionData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable TransactionsHandler handler) {
        // Sets bit 0x4, but no mask in executeBindings includes it; onClick reads this.handler
        // when a tap happens, so a new handler takes effect without reattaching listeners.
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setPayoutFlag(@Nullable Boolean payoutFlag) {
        // Bit 0x2 reruns the ProgressBar and empty-text steps but not the card, button, texts or
        // list, which depend on 0x9.
        this.payoutFlag = payoutFlag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside every setter-driven mask executeBindings tests, so one full pass
                // recomputes all views and is the only pass that attaches the click listeners.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other slot returns false, which leaves bindings
                // untouched.
                return onChangeTransactionData((com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionData(com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData TransactionDataObj, int fieldId) {
        // Field id 0 marks transactionData dirty as a whole; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean payoutFlag = this.payoutFlag;
        int transactionDataTotalCountInt = 0;
        int summaryCardTransactionDataVISIBLEViewVISIBLE = 0;
        boolean payoutFlagViewVISIBLEViewGONE = false;
        com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData transactionData = this.transactionData;
        boolean summaryCardTransactionDataNullviewModelZero = false;
        java.lang.String remainingTextTransactionDataRemainingTransactionAmount = null;
        java.lang.String remainingTextTransactionDataTotalSale = null;
        float transactionDataviewModelZero = 0;
        java.lang.String remainingTextTransactionDataTotalCommission = null;
        boolean withdrawButtonFloatViewModelZero = false;
        int withdrawButtonFloatViewModelZeroViewVISIBLEViewGONE = 0;
        boolean loadingBinding = false;
        int transactionDataTotalCountIntViewGONEViewNull = 0;
        int loadingViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        java.lang.String remainingTextTransactionDataTotalTax = null;
        int transactionDataTotalCountIntViewVISIBLEViewGONE = 0;
        boolean transactionDataTotalCountIntTransactionDataTotalCountInt = false;

        // 0xb is the data bit, payoutFlag bit and invalidate-all; the empty text depends on both
        // inputs, so the total count is read again even when only payoutFlag changed.
        if ((dirtyFlagsLocal & 0xbL) != 0) {


            // With null data all four texts become null, the payout stays 0f and the summary card
            // is GONE; the withdraw button shows only when the unformatted remaining payout is
            // above 0f, so 12.5f shows it while 0f or a negative value hides it.
            if ((dirtyFlagsLocal & 0x9L) != 0) {
                if(transactionData != null) {
                    // read transactionData.totalSale
                    remainingTextTransactionDataTotalSale = transactionData.getTotalSale();
                    // read transactionData.totalCommission
                    remainingTextTransactionDataTotalCommission = transactionData.getTotalCommission();
                    // read transactionData.remainingTransactionAmount
                    remainingTextTransactionDataRemainingTransactionAmount = transactionData.getRemainingTransactionAmount();
                    // read transactionData.unformattedRemainingPayout
                    transactionDataviewModelZero = transactionData.getUnformattedRemainingPayout();
                    // read transactionData.totalTax
                    remainingTextTransactionDataTotalTax = transactionData.getTotalTax();
                }

                // read (transactionData) == (null)
                summaryCardTransactionDataNullviewModelZero = (transactionData) == (null);
                // read (transactionData.unformattedRemainingPayout) > (0f)
                withdrawButtonFloatViewModelZero = (transactionDataviewModelZero) > (0f);
                if(summaryCardTransactionDataNullviewModelZero) {
                        dirtyFlagsLocal |= 0x800L;
                }
                else {
                        dirtyFlagsLocal |= 0x400L;
                }
                if(withdrawButtonFloatViewModelZero) {
                        dirtyFlagsLocal |= 0x200L;
                }
                else {
                        dirtyFlagsLocal |= 0x100L;
                }


                // read (transactionData == null) ? View.GONE : View.VISIBLE
                summaryCardTransactionDataVISIBLEViewVISIBLE = ((summaryCardTransactionDataNullviewModelZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (transactionData.unformattedRemainingPayout) > (0f) ? View.VISIBLE : View.GONE
                withdrawButtonFloatViewModelZeroViewVISIBLEViewGONE = ((withdrawButtonFloatViewModelZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // read transactionData.totalCount
            if(transactionData != null) {
                transactionDataTotalCountInt = transactionData.getTotalCount();
            }


            // read (transactionData.totalCount) == (0)
            transactionDataTotalCountIntTransactionDataTotalCountInt = (transactionDataTotalCountInt) == (0);
            // Bit 0x20 is set only here, never by a setter, and marks a zero total count for the
            // empty-text step below; 0x10 marks a non-zero count.
            if(transactionDataTotalCountIntTransactionDataTotalCountInt) {
                    dirtyFlagsLocal |= 0x20L;
            }
            else {
                    dirtyFlagsLocal |= 0x10L;
            }
            // The RecyclerView is hidden for a zero count, which includes null data, and is
            // updated only when the data bit or invalidate-all is set.
            if((dirtyFlagsLocal & 0x9L) != 0) {
                if(transactionDataTotalCountIntTransactionDataTotalCountInt) {
                        dirtyFlagsLocal |= 0x2000L;
                }
                else {
                        dirtyFlagsLocal |= 0x1000L;
                }

                // read (transactionData.totalCount) == (0) ? View.GONE : View.VISIBLE
                transactionDataTotalCountIntViewVISIBLEViewGONE = ((transactionDataTotalCountIntTransactionDataTotalCountInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The ProgressBar follows payoutFlag; null unboxes to false, so it stays GONE until the
        // flag is TRUE.
        if ((dirtyFlagsLocal & 0xaL) != 0) {


                // read payoutFlag ? View.VISIBLE : View.GONE
                payoutFlagViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(payoutFlag);


                if(payoutFlagViewVISIBLEViewGONE) {
                        dirtyFlagsLocal |= 0x80L;
                }
                else {
                        dirtyFlagsLocal |= 0x40L;
                }


                loadingViewVISIBLEViewGONEViewVISIBLEViewGONE = ((payoutFlagViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only when the count is zero; loadingBinding becomes true when payoutFlag is null or
        // false.
        if ((dirtyFlagsLocal & 0x20L) != 0) {


                // read !(payoutFlag)
                loadingBinding = !ViewDataBinding.safeUnbox(payoutFlag);

                if((dirtyFlagsLocal & 0xaL) != 0) {
                    if(!loadingBinding) {
                            dirtyFlagsLocal |= 0x80L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x40L;
                    }
                }
        }
        // Worked cases: count 0 with payoutFlag null or false shows the empty text, count 0 with
        // payoutFlag TRUE hides it, and count 5 hides it whatever the flag because loadingBinding
        // ends false.
        if ((dirtyFlagsLocal & 0xbL) != 0) {
                // the empty text shows only for an empty list while payoutFlag is off
                if(!transactionDataTotalCountIntTransactionDataTotalCountInt) {
                        loadingBinding = false;
                }
                if(loadingBinding) {
                        dirtyFlagsLocal |= 0x8000L;
                }
                else {
                        dirtyFlagsLocal |= 0x4000L;
                }

                transactionDataTotalCountIntViewGONEViewNull = ((loadingBinding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Card, withdraw button, amount texts and list change only with the data bit or
        // invalidate-all.
        if ((dirtyFlagsLocal & 0x9L) != 0) {

            this.withdrawButton.setVisibility(withdrawButtonFloatViewModelZeroViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(summaryCardTransactionDataVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.saleText, remainingTextTransactionDataTotalSale);
            TextViewBindingAdapter.setText(this.taxText, remainingTextTransactionDataTotalTax);
            TextViewBindingAdapter.setText(this.commissionText, remainingTextTransactionDataTotalCommission);
            TextViewBindingAdapter.setText(this.remainingText, remainingTextTransactionDataRemainingTransactionAmount);
            this.transactionsList.setVisibility(transactionDataTotalCountIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            this.mboundView10.setVisibility(loadingViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full bind marked by 0x8, such as the one the
        // constructor queues.
        if ((dirtyFlagsLocal & 0x8L) != 0) {

            this.toggleLabel.setOnClickListener(mCallback1);
            this.withdrawButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlagsLocal & 0xbL) != 0) {
            this.emptyText.setVisibility(transactionDataTotalCountIntViewGONEViewNull);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        try {
            if (sourceId == 1) {
                app.seller.handlers.TransactionsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // toggles the payment summary details and swaps the arrow icon
                    if (handler.activity.getBinding().detailsContainer.getVisibility() == android.view.View.VISIBLE) {
                        handler.activity.getBinding().detailsContainer.setVisibility(android.view.View.GONE);
                        AppCompatTextView toggleLabel = handler.activity.getBinding().toggleLabel;
                        SellerTransactionsListActivity activity = handler.activity;
                        toggleLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, com.indiahandmade.R.drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        handler.activity.getBinding().detailsContainer.setVisibility(android.view.View.VISIBLE);
                        AppCompatTextView toggleLabel = handler.activity.getBinding().toggleLabel;
                        SellerTransactionsListActivity activity = handler.activity;
                        toggleLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, com.indiahandmade.R.drawable.ic_up_arrow_grey_wrapper), null);
                    }
                }
            } else if (sourceId == 2) {
                app.seller.handlers.TransactionsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Setting payoutFlag TRUE first shows the ProgressBar and hides the empty text
                    // on the next rebind while the request runs.
                    handler.activity.getBinding().setPayoutFlag(Boolean.TRUE);
                    Context context = handler.activity;
                    MpApiDetails details = ApiClient.getClient().create(MpApiDetails.class);
                    // EncryptedSharedPreferences.create and MasterKeys.getOrCreate declare checked
                    // GeneralSecurityException and IOException; the catch below rethrows them
                    // through sneakyThrow because onClick does not declare them.
                    SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    String customerToken = preferences.getString("customerToken", "");
                    // A null token falls back to an empty string and a missing or null store id to
                    // "0", so makeWidthdrawal receives non-null strings.
                    String token = customerToken != null ? customerToken : "";
                    SharedPreferences configurationPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                    String storeId = configurationPreferences.getString("storeId", "0");
                    // subscribeOn(Schedulers.io()) runs the call on an IO thread and
                    // observeOn(AndroidSchedulers.mainThread()) delivers results on the main
                    // thread, where the WithdrawalSubscriber built from the handler and activity
                    // receives them.
                    Observable<BaseModel> request = details.makeWidthdrawal(token, storeId != null ? storeId : "0", 1)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                    SellerTransactionsListActivity activity = handler.activity;
                    request.subscribe(new WithdrawalSubscriber(handler, activity));
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable and rethrows the same object unchecked, so callers see the
            // original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable is thrown as is; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those the setters pass to notifyPropertyChanged: 16 for data, 36 for handler
        // and 54 for payoutFlag; any other id returns false and changes nothing.
        if (16 == variableId) {
            setTransactionData((SellerTransactionListResponseData) variable);
        } else if (36 == variableId) {
            setHandler((TransactionsHandler) variable);
        } else if (54 == variableId) {
            setPayoutFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
