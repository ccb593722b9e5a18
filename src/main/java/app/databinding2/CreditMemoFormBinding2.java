/*
 * Binds a seller credit-memo form screen to four inputs: a CreditMemoFormResponseData model, a
 * CreditMemoFormHandler, a loading flag and an order increment id. Each setter stores its value,
 * marks a bit in dirtyFlags under the object lock and asks for a rebind. executeBindings then
 * takes and clears those bits and pushes only the affected values into the views, deciding each
 * row's visibility from null and empty checks. User edits flow back through inverse binding
 * listeners that write text fields and check boxes into whichever credit memo is bound at that
 * moment. The two refund buttons reach the handler through onClick, and property changes reported
 * by the observed memo arrive through onFieldChange as further dirty bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData;

import app.util.BindingAdapters;
import app.ui.click.BindingClickListener;
import app.seller.handlers.CreditMemoFormHandler;

/**
 * Implements ClickHandler2 so the two BindingClickListener instances built in the constructor can
 * call back into onClick with their source id, while the superclass supplies the creditMemo,
 * formHandler, loading, incrementId and commentInputLayout fields used throughout.
 */
public class CreditMemoFormBinding2 extends CreditMemoFormBinding implements BindingClickListener.ClickHandler2 {

    // region Fields
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings stores the view found under each of these layout ids at the paired array
        // index, so slots 58, 59 and 60 hold views that the private constructor passes straight to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_order_items_rv, 58);
        sViewsWithIds.put(R.id.comment_section, 59);
        sViewsWithIds.put(R.id.refund_totals_container, 60);
    }

    /**
     * Two-way field: executeBindings writes creditMemoComment into it when the memo changes, and
     * commentListener copies the user's edits back into the bound memo.
     */
    public final com.google.android.material.textfield.TextInputEditText commentInput;
    public final LinearLayoutCompat discountContainer;
    public final AppCompatTextView discountLabel;
    public final AppCompatTextView discountValue;
    public final AppCompatTextView statusValue;
    public final LinearLayoutCompat totalTaxContainer;
    public final AppCompatTextView totalTaxLabel;
    public final AppCompatTextView totalTaxValue;
    public final LinearLayoutCompat refundShippingContainer;
    public final AppCompatTextView refundShippingLabel;
    /**
     * The three amount inputs hold plain text in both directions; their listeners store whatever
     * string the user typed, without parsing it into a number.
     */
    public final AppCompatEditText refundShippingInput;
    public final LinearLayoutCompat adjustmentRefundContainer;
    public final AppCompatTextView adjustmentRefundLabel;
    public final AppCompatEditText adjustmentRefundInput;
    public final LinearLayoutCompat adjustmentFeeContainer;
    public final AppCompatTextView customerNameLabel;
    public final AppCompatTextView adjustmentFeeLabel;
    public final AppCompatEditText adjustmentFeeInput;
    /**
     * appendComment's checked state comes from the memo in the full model pass, but whether it is
     * enabled follows the email-copy flag, which is refreshed by its own narrower mask.
     */
    public final AppCompatCheckBox appendCommentCheckBox;
    public final AppCompatCheckBox visibleInFrontendCheckBox;
    public final AppCompatCheckBox emailCopyCheckBox;
    /**
     * The online button is hidden when the memo's online-refund flag is false; executeBindings
     * only ever sets the offline button's text.
     */
    public final Button refundOnlineButton;
    public final Button refundOfflineButton;
    /**
     * Shown only while loading unboxes to true; a null Boolean counts as false and hides it.
     */
    public final ProgressBar progressBar;

    /**
     * Holds the form content and is set to GONE whenever no credit memo is bound, so a null model
     * leaves only the parts outside it on screen.
     */
    public final NestedScrollView scrollView;
    public final AppCompatTextView billingAddressLabel;
    public final AppCompatTextView billingAddressValue;
    public final AppCompatTextView shippingMethodLabel;
    public final AppCompatTextView shippingMethodValue;
    public final AppCompatTextView paymentMethodLabel;
    public final AppCompatTextView paymentMethodValue;
    public final AppCompatTextView itemsRefundLabel;
    public final LinearLayoutCompat paidAmountContainer;
    public final AppCompatTextView paidAmountLabel;
    public final AppCompatTextView paidAmountValue;
    public final AppCompatTextView orderTitle;
    public final LinearLayoutCompat refundAmountContainer;
    public final AppCompatTextView refundAmountLabel;
    public final AppCompatTextView refundAmountValue;
    public final LinearLayoutCompat shippingAmountContainer;
    public final AppCompatTextView shippingAmountLabel;
    public final AppCompatTextView shippingAmountValue;
    public final LinearLayoutCompat shippingRefundContainer;
    public final AppCompatTextView shippingRefundLabel;
    public final AppCompatTextView shippingRefundValue;
    public final LinearLayoutCompat orderGrandTotalContainer;
    public final AppCompatTextView orderDateValue;
    public final AppCompatTextView orderGrandTotalLabel;
    public final AppCompatTextView orderGrandTotalValue;
    public final LinearLayoutCompat subtotalContainer;
    public final AppCompatTextView subtotalLabel;
    public final AppCompatTextView subtotalValue;
    public final AppCompatTextView customerEmailValue;
    public final AppCompatTextView orderInfoLabel;
    public final AppCompatTextView shippingAddressLabel;
    public final AppCompatTextView shippingAddressValue;
    public final RelativeLayout rootLayout;

    /**
     * Built once in the constructor with source ids 1 and 2 and attached to the buttons only
     * during a full invalidation.
     */
    public final View.OnClickListener refundOnlineClickListener;
    public final View.OnClickListener refundOfflineClickListener;

    /**
     * Pending-work bits: 0x1 memo replaced, 0x2 handler, 0x4 loading, 0x8 increment id, 0x10
     * email-copy flag changed, 0x20 frontend flag changed, 0x40 full invalidation. The initial -1
     * is replaced by invalidateAll in the constructor before any bind runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Checked alongside dirtyFlags in hasPendingBindings and reset to zero together with it in
     * executeBindings and invalidateAll.
     */
    public long dirtyFlags2 = -1L;

    // inverse binding listeners that write user input back into the credit memo
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read at change time; when no memo is bound the edit is not
            // stored anywhere, so the view keeps text the model does not have until the next bind
            // overwrites it.
            String comment = TextViewBindingAdapter.getTextString(commentInput);
            CreditMemoFormResponseData creditMemo = CreditMemoFormBinding2.this.creditMemo;
            if (creditMemo != null) {
                creditMemo.setCreditMemoComment(comment);
            }
        }
    };

    public InverseBindingListener refundShippingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the refund-shipping field: the raw string goes into
            // setRefundShipping as typed, so non-numeric or empty input reaches the model
            // unchanged.
            String comment = TextViewBindingAdapter.getTextString(refundShippingInput);
            CreditMemoFormResponseData creditMemo = CreditMemoFormBinding2.this.creditMemo;
            if (creditMemo != null) {
                creditMemo.setRefundShipping(comment);
            }
        }
    };

    public InverseBindingListener adjustmentRefundListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the adjustment-refund text into the memo, with the same null-memo guard as
            // the other inverse listeners.
            String comment = TextViewBindingAdapter.getTextString(adjustmentRefundInput);
            CreditMemoFormResponseData creditMemo = CreditMemoFormBinding2.this.creditMemo;
            if (creditMemo != null) {
                creditMemo.setAdjustmentRefund(comment);
            }
        }
    };

    public InverseBindingListener adjustmentFeeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the adjustment-fee text into the memo; like the other amount fields, it does
            // no validation here.
            String comment = TextViewBindingAdapter.getTextString(adjustmentFeeInput);
            CreditMemoFormResponseData creditMemo = CreditMemoFormBinding2.this.creditMemo;
            if (creditMemo != null) {
                creditMemo.setAdjustmentFee(comment);
            }
        }
    };

    public InverseBindingListener appendCommentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box state when its checked state changes, so the stored value always
            // matches what the user sees at that moment.
            boolean checked = appendCommentCheckBox.isChecked();
            CreditMemoFormResponseData creditMemo = CreditMemoFormBinding2.this.creditMemo;
            if (creditMemo != null) {
                creditMemo.setAppendComment(checked);
            }
        }
    };

    public InverseBindingListener visibleInFrontendListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the frontend flag; if the model then reports field 111, onChangeCreditMemo
            // marks 0x20 and the next bind pushes the same value back into this box.
            boolean checked = visibleInFrontendCheckBox.isChecked();
            CreditMemoFormResponseData creditMemo = CreditMemoFormBinding2.this.creditMemo;
            if (creditMemo != null) {
                creditMemo.setVisibleInFrontend(checked);
            }
        }
    };

    public InverseBindingListener emailCopyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the email-copy flag; if the model reports field 22 in response, bit 0x10 is
            // marked and the next bind updates both this box and whether appendComment is enabled.
            boolean checked = emailCopyCheckBox.isChecked();
            CreditMemoFormResponseData creditMemo = CreditMemoFormBinding2.this.creditMemo;
            if (creditMemo != null) {
                creditMemo.setEmailCopyOfCreditMemo(checked);
            }
        }
    };


    //endregion Fields

    // region Constructor
    public CreditMemoFormBinding2(DataBindingComponent component, View root) {
        // mapBindings walks the inflated layout and returns a 61-slot array, indices 0 to 60, that
        // the private constructor unpacks by fixed position.
        this(component, root, ViewDataBinding.mapBindings(component, root, 61, null, sViewsWithIds));
    }

    // endregion Constructor

    private CreditMemoFormBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The count of 1 is the number of observed local fields, matching the single registration
        // slot 0 that setCreditMemo uses for the memo.
        super(component, root, 1, (LinearLayoutCompat) bindings[59],
                (com.google.android.material.textfield.TextInputLayout) bindings[32], (RecyclerView) bindings[58], (LinearLayoutCompat) bindings[60]);
        // commentInputLayout is a superclass field filled by the super call from index 32; like
        // every other mapped view, its tag is cleared once it has been picked up.
        this.commentInputLayout.setTag(null);
        // Each view is read from its fixed index, so reordering or removing bound views in the
        // layout changes these positions and would make the casts fail or pick the wrong view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.billingAddressLabel = (AppCompatTextView) bindings[10];
        this.billingAddressLabel.setTag(null);
        this.billingAddressValue = (AppCompatTextView) bindings[11];
        this.billingAddressValue.setTag(null);
        this.shippingMethodLabel = (AppCompatTextView) bindings[12];
        this.shippingMethodLabel.setTag(null);
        this.shippingMethodValue = (AppCompatTextView) bindings[13];
        this.shippingMethodValue.setTag(null);
        this.paymentMethodLabel = (AppCompatTextView) bindings[14];
        this.paymentMethodLabel.setTag(null);
        this.paymentMethodValue = (AppCompatTextView) bindings[15];
        this.paymentMethodValue.setTag(null);
        this.itemsRefundLabel = (AppCompatTextView) bindings[16];
        this.itemsRefundLabel.setTag(null);
        this.paidAmountContainer = (LinearLayoutCompat) bindings[17];
        this.paidAmountContainer.setTag(null);
        this.paidAmountLabel = (AppCompatTextView) bindings[18];
        this.paidAmountLabel.setTag(null);
        this.paidAmountValue = (AppCompatTextView) bindings[19];
        this.paidAmountValue.setTag(null);
        this.orderTitle = (AppCompatTextView) bindings[2];
        this.orderTitle.setTag(null);
        this.refundAmountContainer = (LinearLayoutCompat) bindings[20];
        this.refundAmountContainer.setTag(null);
        this.refundAmountLabel = (AppCompatTextView) bindings[21];
        this.refundAmountLabel.setTag(null);
        this.refundAmountValue = (AppCompatTextView) bindings[22];
        this.refundAmountValue.setTag(null);
        this.shippingAmountContainer = (LinearLayoutCompat) bindings[23];
        this.shippingAmountContainer.setTag(null);
        this.shippingAmountLabel = (AppCompatTextView) bindings[24];
        this.shippingAmountLabel.setTag(null);
        this.shippingAmountValue = (AppCompatTextView) bindings[25];
        this.shippingAmountValue.setTag(null);
        this.shippingRefundContainer = (LinearLayoutCompat) bindings[26];
        this.shippingRefundContainer.setTag(null);
        this.shippingRefundLabel = (AppCompatTextView) bindings[27];
        this.shippingRefundLabel.setTag(null);
        this.shippingRefundValue = (AppCompatTextView) bindings[28];
        this.shippingRefundValue.setTag(null);
        this.orderGrandTotalContainer = (LinearLayoutCompat) bindings[29];
        this.orderGrandTotalContainer.setTag(null);
        this.orderDateValue = (AppCompatTextView) bindings[3];
        this.orderDateValue.setTag(null);
        this.orderGrandTotalLabel = (AppCompatTextView) bindings[30];
        this.orderGrandTotalLabel.setTag(null);
        this.orderGrandTotalValue = (AppCompatTextView) bindings[31];
        this.orderGrandTotalValue.setTag(null);
        this.commentInput = (TextInputEditText) bindings[33];
        this.commentInput.setTag(null);
        this.subtotalContainer = (LinearLayoutCompat) bindings[34];
        this.subtotalContainer.setTag(null);
        this.subtotalLabel = (AppCompatTextView) bindings[35];
        this.subtotalLabel.setTag(null);
        this.subtotalValue = (AppCompatTextView) bindings[36];
        this.subtotalValue.setTag(null);
        this.discountContainer = (LinearLayoutCompat) bindings[37];
        this.discountContainer.setTag(null);
        this.discountLabel = (AppCompatTextView) bindings[38];
        this.discountLabel.setTag(null);
        this.discountValue = (AppCompatTextView) bindings[39];
        this.discountValue.setTag(null);
        this.statusValue = (AppCompatTextView) bindings[4];
        this.statusValue.setTag(null);
        this.totalTaxContainer = (LinearLayoutCompat) bindings[40];
        this.totalTaxContainer.setTag(null);
        this.totalTaxLabel = (AppCompatTextView) bindings[41];
        this.totalTaxLabel.setTag(null);
        this.totalTaxValue = (AppCompatTextView) bindings[42];
        this.totalTaxValue.setTag(null);
        this.refundShippingContainer = (LinearLayoutCompat) bindings[43];
        this.refundShippingContainer.setTag(null);
        this.refundShippingLabel = (AppCompatTextView) bindings[44];
        this.refundShippingLabel.setTag(null);
        this.refundShippingInput = (AppCompatEditText) bindings[45];
        this.refundShippingInput.setTag(null);
        this.adjustmentRefundContainer = (LinearLayoutCompat) bindings[46];
        this.adjustmentRefundContainer.setTag(null);
        this.adjustmentRefundLabel = (AppCompatTextView) bindings[47];
        this.adjustmentRefundLabel.setTag(null);
        this.adjustmentRefundInput = (AppCompatEditText) bindings[48];
        this.adjustmentRefundInput.setTag(null);
        this.adjustmentFeeContainer = (LinearLayoutCompat) bindings[49];
        this.adjustmentFeeContainer.setTag(null);
        this.customerNameLabel = (AppCompatTextView) bindings[5];
        this.customerNameLabel.setTag(null);
        this.adjustmentFeeLabel = (AppCompatTextView) bindings[50];
        this.adjustmentFeeLabel.setTag(null);
        this.adjustmentFeeInput = (AppCompatEditText) bindings[51];
        this.adjustmentFeeInput.setTag(null);
        this.appendCommentCheckBox = (AppCompatCheckBox) bindings[52];
        this.appendCommentCheckBox.setTag(null);
        this.visibleInFrontendCheckBox = (AppCompatCheckBox) bindings[53];
        this.visibleInFrontendCheckBox.setTag(null);
        this.emailCopyCheckBox = (AppCompatCheckBox) bindings[54];
        this.emailCopyCheckBox.setTag(null);
        this.refundOnlineButton = (Button) bindings[55];
        this.refundOnlineButton.setTag(null);
        this.refundOfflineButton = (Button) bindings[56];
        this.refundOfflineButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[57];
        this.progressBar.setTag(null);
        this.customerEmailValue = (AppCompatTextView) bindings[6];
        this.customerEmailValue.setTag(null);
        this.orderInfoLabel = (AppCompatTextView) bindings[7];
        this.orderInfoLabel.setTag(null);
        this.shippingAddressLabel = (AppCompatTextView) bindings[8];
        this.shippingAddressLabel.setTag(null);
        this.shippingAddressValue = (AppCompatTextView) bindings[9];
        this.shippingAddressValue.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.refundOnlineClickListener = new BindingClickListener(this, 1);
        this.refundOfflineClickListener = new BindingClickListener(this, 2);

        // Marks only 0x40, which every mask in executeBindings includes, so the first bind fills
        // every view and attaches all the listeners.
        invalidateAll();
    }

    // region Setters
    @Override
    public void setCreditMemo(CreditMemoFormResponseData creditMemo) {
        // Moves observation to the new memo at local slot 0, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, creditMemo);
        this.creditMemo = creditMemo;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x41, 0x51, 0x61 and 0x71, so a new memo refreshes every
            // model-driven view and both check-box flags, but not the title or the progress bar.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setCreditMemo, telling observers of this
        // binding that the memo property changed.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48, so changing the increment id recomputes just the
            // order title.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setFormHandler(CreditMemoFormHandler formHandler) {
        this.formHandler = formHandler;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask; onClick reads formHandler at click time, so a
            // new handler takes effect without any view update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x44, so a loading change touches only the progress
            // bar.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read at click time, and a click is ignored while it is null. For example,
        // tapping the offline button arrives as sourceId 2 and calls onRefundClick(1).
        switch (sourceId) {
            case 1: {
                CreditMemoFormHandler formHandler = this.formHandler;
                if (formHandler != null) {
                    formHandler.onRefundClick(0);
                }
                break;
            }
            case 2: {
                CreditMemoFormHandler formHandler = this.formHandler;
                if (formHandler != null) {
                    formHandler.onRefundClick(1);
                }
                break;
            }
        }
    }
    // endregion Setters

    @Override
    public void executeBindings() {
        // The local variable shadows the field; every extra bit ORed in below changes only this
        // copy, never the pending state.
        long dirtyFlags;
        // The bits are snapshotted and cleared under the same lock the setters use, so a setter
        // that runs during this bind marks bits for the next pass instead of having them wiped
        // afterward.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlags2 = 0L;
        }
        Boolean loading = this.loading;
        String incrementId = this.incrementId;
        CreditMemoFormResponseData creditMemo = this.creditMemo;
        // Mask 0x44 is the loading bit or a full invalidation.
        long loadingFlags = dirtyFlags & 0x44L;
        int billingAddressVisibility = 0;
        int progressVisibility = 0;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag hides the
            // progress bar.
            boolean loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                dirtyFlags |= loadingBoolean ? 1152921504606846976L : 576460752303423488L;
            }
            progressVisibility = loadingBoolean ? View.VISIBLE : View.GONE;
        }
        String orderTitleText = null;
        // Mask 0x48 is the increment-id bit or a full invalidation; the id is passed as the format
        // argument of the order_x string from the title view's resources.
        if ((dirtyFlags & 0x48L) != 0L) {
            orderTitleText = this.orderTitle.getResources().getString(R.string.order_x, incrementId);
        }
        // These defaults equal View.VISIBLE, which is 0, but they are only applied inside blocks
        // guarded by the same masks that compute them.
        int contentVisibility = 0;
        int refundOnlineVisibility = 0;
        int paymentMethodVisibility = 0;
        int shippingMethodVisibility = 0;
        int shippingAddressVisibility = 0;
        boolean hasAdjustmentRefundHeading = false;
        boolean hasShippingRefund = false;
        boolean hasSubTotal = false;
        boolean hasPaidAmount = false;
        boolean hasOrderGrandTotal = false;
        boolean hasRefundShippingHeading = false;
        boolean hasRefundAmount = false;
        boolean hasShippingAmount = false;
        boolean hasTotalTax = false;
        boolean hasAdjustmentFeeHeading = false;
        boolean hasDiscount = false;
        boolean appendComment = false;
        boolean visibleInFrontend = false;
        boolean emailCopyOfCreditMemo = false;
        String appendCommentsHeading = null;
        String customerName = null;
        String paymentMethod = null;
        String billingAddress = null;
        String adjustmentRefundHeading = null;
        String shippingRefund = null;
        String shippingAddressHeading = null;
        String shippingAmountHeading = null;
        String discountHeading = null;
        String totalTaxHeading = null;
        String subTotal = null;
        String visibleOnFrontendHeading = null;
        String orderGrandTotalHeading = null;
        String orderInfoHeading = null;
        String paidAmount = null;
        String orderGrandTotal = null;
        String adjustmentRefund = null;
        String customerEmail = null;
        String refundShippingHeading = null;
        String creditMemoComment = null;
        String adjustmentFee = null;
        String shippingMethodHeading = null;
        String orderDate = null;
        String shippingMethod = null;
        String refundAmount = null;
        String shippingRefundHeading = null;
        String refundOfflineButtonHeading = null;
        String shippingAddress = null;
        String creditMemoCommentHeading = null;
        String refundShipping = null;
        String shippingAmount = null;
        String refundOnlineButtonHeading = null;
        String paidAmountHeading = null;
        String subtotalHeading = null;
        String totalTax = null;
        String refundAmountHeading = null;
        String adjustmentFeeHeading = null;
        String paymentMethodHeading = null;
        String emailCopyHeading = null;
        String discount = null;
        String status = null;
        String billingAddressHeading = null;
        String itemsRefundHeading = null;
        // Mask 0x71 covers a replaced memo, either single-flag notification, or a full
        // invalidation. The full read below needs 0x41, while the two flag reads further down have
        // their own narrower masks, so a single-field change refreshes only its check box.
        if ((dirtyFlags & 0x71L) != 0L) {
            long creditMemoFlags = dirtyFlags & 0x41L;
            if (creditMemoFlags != 0L) {
                boolean refundOnlineEnableFlag = false;
                // With a null memo every string stays null and every flag false, so the scroll
                // view is hidden and null is pushed into each text view.
                if (creditMemo != null) {
                    appendCommentsHeading = creditMemo.getAppendCommentsHeading();
                    customerName = creditMemo.getCustomerName();
                    refundOnlineEnableFlag = creditMemo.isRefundOnlineEnableFlag();
                    paymentMethod = creditMemo.getPaymentMethod();
                    billingAddress = creditMemo.getBillingAddress();
                    adjustmentRefundHeading = creditMemo.getAdjustmentRefundHeading();
                    shippingRefund = creditMemo.getShippingRefund();
                    shippingAddressHeading = creditMemo.getShippingAddressHeading();
                    shippingAmountHeading = creditMemo.getShippingAmountHeading();
                    appendComment = creditMemo.isAppendComment();
                    discountHeading = creditMemo.getDiscountHeading();
                    totalTaxHeading = creditMemo.getTotalTaxHeading();
                    subTotal = creditMemo.getSubTotal();
                    visibleOnFrontendHeading = creditMemo.getVisibleOnFrontendHeading();
                    orderGrandTotalHeading = creditMemo.getOrderGrandTotalHeading();
                    orderInfoHeading = creditMemo.getOrderInfoHeading();
                    paidAmount = creditMemo.getPaidAmount();
                    orderGrandTotal = creditMemo.getOrderGrandTotal();
                    adjustmentRefund = creditMemo.getAdjustmentRefund();
                    customerEmail = creditMemo.getCustomerEmail();
                    refundShippingHeading = creditMemo.getRefundShippingHeading();
                    creditMemoComment = creditMemo.getCreditMemoComment();
                    adjustmentFee = creditMemo.getAdjustmentFee();
                    shippingMethodHeading = creditMemo.getShippingMethodHeading();
                    orderDate = creditMemo.getOrderDate();
                    shippingMethod = creditMemo.getShippingMethod();
                    refundAmount = creditMemo.getRefundAmount();
                    shippingRefundHeading = creditMemo.getShippingRefundHeading();
                    refundOfflineButtonHeading = creditMemo.getRefundOfflineButtonHeading();
                    shippingAddress = creditMemo.getShippingAddress();
                    creditMemoCommentHeading = creditMemo.getCreditMemoCommentHeading();
                    refundShipping = creditMemo.getRefundShipping();
                    shippingAmount = creditMemo.getShippingAmount();
                    refundOnlineButtonHeading = creditMemo.getRefundOnlineButtonHeading();
                    paidAmountHeading = creditMemo.getPaidAmountHeading();
                    subtotalHeading = creditMemo.getSubtotalHeading();
                    totalTax = creditMemo.getTotalTax();
                    refundAmountHeading = creditMemo.getRefundAmountHeading();
                    adjustmentFeeHeading = creditMemo.getAdjustmentFeeHeading();
                    paymentMethodHeading = creditMemo.getPaymentMethodHeading();
                    emailCopyHeading = creditMemo.getEmailCopyHeading();
                    discount = creditMemo.getDiscount();
                    status = creditMemo.getStatus();
                    billingAddressHeading = creditMemo.getBillingAddressHeading();
                    itemsRefundHeading = creditMemo.getItemsRefundHeading();
                }
                if (creditMemoFlags != 0L) {
                    dirtyFlags |= refundOnlineEnableFlag ? 4398046511104L : 2199023255552L;
                }
                boolean creditMemoMissing = creditMemo == null;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= creditMemoMissing ? 268435456L : 134217728L;
                }
                // The online refund button follows the server flag directly; a null memo leaves
                // the flag false and the button GONE.
                refundOnlineVisibility = refundOnlineEnableFlag ? View.VISIBLE : View.GONE;
                // Each has-flag records only non-null; emptiness is tested separately below, and
                // only for values that passed this check.
                hasAdjustmentRefundHeading = adjustmentRefundHeading != null;
                hasShippingRefund = shippingRefund != null;
                hasSubTotal = subTotal != null;
                hasPaidAmount = paidAmount != null;
                hasOrderGrandTotal = orderGrandTotal != null;
                hasRefundShippingHeading = refundShippingHeading != null;
                hasRefundAmount = refundAmount != null;
                hasShippingAmount = shippingAmount != null;
                hasTotalTax = totalTax != null;
                hasAdjustmentFeeHeading = adjustmentFeeHeading != null;
                hasDiscount = discount != null;
                contentVisibility = creditMemoMissing ? View.GONE : View.VISIBLE;
                // Each pair of bits records which way a test went. A non-null discount sets
                // 0x40000000, the exact bit tested before discountNotEmpty is computed, while a
                // null one sets 0x20000000 instead; each gating bit is set only by its own
                // has-flag.
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasAdjustmentRefundHeading ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasShippingRefund ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasSubTotal ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasPaidAmount ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasOrderGrandTotal ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasRefundShippingHeading ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasRefundAmount ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasShippingAmount ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasTotalTax ? 0x4000000000000000L : 0x2000000000000000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasAdjustmentFeeHeading ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasDiscount ? 0x40000000L : 0x20000000L;
                }
                // These four values are trimmed before the emptiness test, so whitespace-only text
                // counts as empty here, unlike the amount rows, which use untrimmed isEmpty.
                String trimmedPaymentMethod = paymentMethod != null ? paymentMethod.trim() : null;
                String trimmedBillingAddress = billingAddress != null ? billingAddress.trim() : null;
                String trimmedShippingMethod = shippingMethod != null ? shippingMethod.trim() : null;
                String trimmedShippingAddress = shippingAddress != null ? shippingAddress.trim() : null;
                // A null value is treated as not empty, so it leaves the label and value visible.
                // For example, "  " trims to "", which is empty, so the row becomes GONE.
                boolean paymentMethodEmpty = trimmedPaymentMethod != null ? trimmedPaymentMethod.isEmpty() : false;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= paymentMethodEmpty ? 4294967296L : 2147483648L;
                }
                boolean billingAddressEmpty = trimmedBillingAddress != null ? trimmedBillingAddress.isEmpty() : false;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= billingAddressEmpty ? 262144L : 131072L;
                }
                boolean shippingMethodEmpty = trimmedShippingMethod != null ? trimmedShippingMethod.isEmpty() : false;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= shippingMethodEmpty ? 67108864L : 33554432L;
                }
                boolean shippingAddressEmpty = trimmedShippingAddress != null ? trimmedShippingAddress.isEmpty() : false;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= shippingAddressEmpty ? 1125899906842624L : 562949953421312L;
                }
                // Each label and its value share one visibility, so a hidden payment method
                // removes both views.
                paymentMethodVisibility = paymentMethodEmpty ? View.GONE : View.VISIBLE;
                billingAddressVisibility = billingAddressEmpty ? View.GONE : View.VISIBLE;
                shippingMethodVisibility = shippingMethodEmpty ? View.GONE : View.VISIBLE;
                shippingAddressVisibility = shippingAddressEmpty ? View.GONE : View.VISIBLE;
            }
            // Mask 0x51 is a replaced memo, an email-copy notification or a full invalidation;
            // with no memo the flag stays false.
            if ((dirtyFlags & 0x51L) != 0L && creditMemo != null) {
                emailCopyOfCreditMemo = creditMemo.isEmailCopyOfCreditMemo();
            }
            // Mask 0x61 is the same idea for the frontend-visibility flag.
            if ((dirtyFlags & 0x61L) != 0L && creditMemo != null) {
                visibleInFrontend = creditMemo.isVisibleInFrontend();
            }
        }
        boolean discountNotEmpty = false;
        // This runs only when discount was non-null in this pass. For example, "" gives false and
        // "10.00" gives true; a null discount leaves it at the false default.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            discountNotEmpty = !(discount != null ? discount.isEmpty() : false);
        }
        boolean shippingRefundNotEmpty = false;
        // Same gate for the shipping refund, keyed on bit 0x400000000, which is set only when
        // shippingRefund is non-null.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            shippingRefundNotEmpty = !(shippingRefund != null ? shippingRefund.isEmpty() : false);
        }
        boolean adjustmentFeeHeadingNotEmpty = false;
        // For the adjustment-fee and adjustment-refund rows, the heading rather than an amount
        // decides whether the row appears, since the input itself may start empty.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            adjustmentFeeHeadingNotEmpty = !(adjustmentFeeHeading != null ? adjustmentFeeHeading.isEmpty() : false);
        }
        boolean shippingAmountNotEmpty = false;
        if ((dirtyFlags & 0x10000L) != 0L) {
            shippingAmountNotEmpty = !(shippingAmount != null ? shippingAmount.isEmpty() : false);
        }
        boolean totalTaxNotEmpty = false;
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            totalTaxNotEmpty = !(totalTax != null ? totalTax.isEmpty() : false);
        }
        boolean subTotalNotEmpty = false;
        // For example, a subtotal of "" is non-null, so the gate opens, but isEmpty makes this
        // false and the subtotal row is hidden.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            subTotalNotEmpty = !(subTotal != null ? subTotal.isEmpty() : false);
        }
        boolean paidAmountNotEmpty = false;
        if ((dirtyFlags & 0x100000L) != 0L) {
            paidAmountNotEmpty = !(paidAmount != null ? paidAmount.isEmpty() : false);
        }
        boolean refundAmountNotEmpty = false;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            refundAmountNotEmpty = !(refundAmount != null ? refundAmount.isEmpty() : false);
        }
        boolean adjustmentRefundHeadingNotEmpty = false;
        if ((dirtyFlags & 0x100L) != 0L) {
            adjustmentRefundHeadingNotEmpty = !(adjustmentRefundHeading != null ? adjustmentRefundHeading.isEmpty() : false);
        }
        boolean orderGrandTotalNotEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0L) {
            orderGrandTotalNotEmpty = !(orderGrandTotal != null ? orderGrandTotal.isEmpty() : false);
        }
        boolean refundShippingHeadingNotEmpty = false;
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            refundShippingHeadingNotEmpty = !(refundShippingHeading != null ? refundShippingHeading.isEmpty() : false);
        }
        // Mask 0x41 is a replaced memo or a full invalidation; a single-field notification skips
        // all row visibility and text updates.
        long bindFlags = dirtyFlags & 0x41L;
        int totalTaxVisibility = 0;
        int orderGrandTotalVisibility = 0;
        int adjustmentRefundVisibility = 0;
        int subTotalVisibility = 0;
        int adjustmentFeeVisibility = 0;
        int shippingRefundVisibility = 0;
        int refundShippingVisibility = 0;
        int discountVisibility = 0;
        int refundAmountVisibility = 0;
        int paidAmountVisibility = 0;
        int shippingAmountVisibility = 0;
        if (bindFlags != 0L) {
            // a row is shown only when its value is neither null nor empty
            if (!hasAdjustmentRefundHeading) {
                adjustmentRefundHeadingNotEmpty = false;
            }
            if (!hasOrderGrandTotal) {
                orderGrandTotalNotEmpty = false;
            }
            if (!hasShippingAmount) {
                shippingAmountNotEmpty = false;
            }
            if (!hasPaidAmount) {
                paidAmountNotEmpty = false;
            }
            if (!hasDiscount) {
                discountNotEmpty = false;
            }
            if (!hasShippingRefund) {
                shippingRefundNotEmpty = false;
            }
            if (!hasRefundShippingHeading) {
                refundShippingHeadingNotEmpty = false;
            }
            if (!hasRefundAmount) {
                refundAmountNotEmpty = false;
            }
            if (!hasAdjustmentFeeHeading) {
                adjustmentFeeHeadingNotEmpty = false;
            }
            if (!hasSubTotal) {
                subTotalNotEmpty = false;
            }
            if (!hasTotalTax) {
                totalTaxNotEmpty = false;
            }
            // The NotEmpty results are recorded into the local copy in the same paired-bit style;
            // only the booleans themselves feed the visibilities below.
            if (bindFlags != 0L) {
                dirtyFlags |= adjustmentRefundHeadingNotEmpty ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= orderGrandTotalNotEmpty ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= shippingAmountNotEmpty ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= paidAmountNotEmpty ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= discountNotEmpty ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= shippingRefundNotEmpty ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= refundShippingHeadingNotEmpty ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= refundAmountNotEmpty ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= adjustmentFeeHeadingNotEmpty ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= subTotalNotEmpty ? 288230376151711744L : 144115188075855872L;
            }
            if ((dirtyFlags & 0x41L) != 0L && !totalTaxNotEmpty) {
                dirtyFlags |= 0x8000000000000000L;
            }
            // Each amount row's container becomes VISIBLE only when its value is non-null and
            // non-empty, and GONE otherwise.
            shippingAmountVisibility = shippingAmountNotEmpty ? View.VISIBLE : View.GONE;
            paidAmountVisibility = paidAmountNotEmpty ? View.VISIBLE : View.GONE;
            totalTaxVisibility = totalTaxNotEmpty ? View.VISIBLE : View.GONE;
            orderGrandTotalVisibility = orderGrandTotalNotEmpty ? View.VISIBLE : View.GONE;
            adjustmentRefundVisibility = adjustmentRefundHeadingNotEmpty ? View.VISIBLE : View.GONE;
            subTotalVisibility = subTotalNotEmpty ? View.VISIBLE : View.GONE;
            adjustmentFeeVisibility = adjustmentFeeHeadingNotEmpty ? View.VISIBLE : View.GONE;
            shippingRefundVisibility = shippingRefundNotEmpty ? View.VISIBLE : View.GONE;
            refundShippingVisibility = refundShippingHeadingNotEmpty ? View.VISIBLE : View.GONE;
            discountVisibility = discountNotEmpty ? View.VISIBLE : View.GONE;
            refundAmountVisibility = refundAmountNotEmpty ? View.VISIBLE : View.GONE;
        }
        // This pushes every text and visibility from the memo, including nulls.
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches,
        // which keeps an EditText the user is typing in from being reset to the same value.
        if ((dirtyFlags & 0x41L) != 0L) {
            // The comment prompt comes from the memo as the layout's hint, not as text, so it does
            // not get in the way of user input.
            this.commentInputLayout.setHint(creditMemoCommentHeading);
            this.scrollView.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.billingAddressLabel, billingAddressHeading);
            this.billingAddressLabel.setVisibility(billingAddressVisibility);
            this.billingAddressValue.setVisibility(billingAddressVisibility);
            // Address and method values go through the project's setHtmlText adapter, while their
            // headings use plain setText.
            BindingAdapters.setHtmlText(this.billingAddressValue, billingAddress);
            TextViewBindingAdapter.setText(this.shippingMethodLabel, shippingMethodHeading);
            this.shippingMethodLabel.setVisibility(shippingMethodVisibility);
            this.shippingMethodValue.setVisibility(shippingMethodVisibility);
            BindingAdapters.setHtmlText(this.shippingMethodValue, shippingMethod);
            TextViewBindingAdapter.setText(this.paymentMethodLabel, paymentMethodHeading);
            this.paymentMethodLabel.setVisibility(paymentMethodVisibility);
            this.paymentMethodValue.setVisibility(paymentMethodVisibility);
            BindingAdapters.setHtmlText(this.paymentMethodValue, paymentMethod);
            TextViewBindingAdapter.setText(this.itemsRefundLabel, itemsRefundHeading);
            this.paidAmountContainer.setVisibility(paidAmountVisibility);
            TextViewBindingAdapter.setText(this.paidAmountLabel, paidAmountHeading);
            TextViewBindingAdapter.setText(this.paidAmountValue, paidAmount);
            this.refundAmountContainer.setVisibility(refundAmountVisibility);
            TextViewBindingAdapter.setText(this.refundAmountLabel, refundAmountHeading);
            TextViewBindingAdapter.setText(this.refundAmountValue, refundAmount);
            this.shippingAmountContainer.setVisibility(shippingAmountVisibility);
            TextViewBindingAdapter.setText(this.shippingAmountLabel, shippingAmountHeading);
            TextViewBindingAdapter.setText(this.shippingAmountValue, shippingAmount);
            this.shippingRefundContainer.setVisibility(shippingRefundVisibility);
            TextViewBindingAdapter.setText(this.shippingRefundLabel, shippingRefundHeading);
            TextViewBindingAdapter.setText(this.shippingRefundValue, shippingRefund);
            this.orderGrandTotalContainer.setVisibility(orderGrandTotalVisibility);
            TextViewBindingAdapter.setText(this.orderDateValue, orderDate);
            TextViewBindingAdapter.setText(this.orderGrandTotalLabel, orderGrandTotalHeading);
            TextViewBindingAdapter.setText(this.orderGrandTotalValue, orderGrandTotal);
            // If the memo's comment already equals the field's text, setText does nothing, so
            // re-binding does not disturb the cursor during editing.
            TextViewBindingAdapter.setText(this.commentInput, creditMemoComment);
            this.subtotalContainer.setVisibility(subTotalVisibility);
            TextViewBindingAdapter.setText(this.subtotalLabel, subtotalHeading);
            TextViewBindingAdapter.setText(this.subtotalValue, subTotal);
            this.discountContainer.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.discountLabel, discountHeading);
            TextViewBindingAdapter.setText(this.discountValue, discount);
            TextViewBindingAdapter.setText(this.statusValue, status);
            BindingAdapters.setStatusColor(this.statusValue, status, null);
            this.totalTaxContainer.setVisibility(totalTaxVisibility);
            TextViewBindingAdapter.setText(this.totalTaxLabel, totalTaxHeading);
            TextViewBindingAdapter.setText(this.totalTaxValue, totalTax);
            this.refundShippingContainer.setVisibility(refundShippingVisibility);
            TextViewBindingAdapter.setText(this.refundShippingLabel, refundShippingHeading);
            TextViewBindingAdapter.setText(this.refundShippingInput, refundShipping);
            this.adjustmentRefundContainer.setVisibility(adjustmentRefundVisibility);
            TextViewBindingAdapter.setText(this.adjustmentRefundLabel, adjustmentRefundHeading);
            TextViewBindingAdapter.setText(this.adjustmentRefundInput, adjustmentRefund);
            this.adjustmentFeeContainer.setVisibility(adjustmentFeeVisibility);
            TextViewBindingAdapter.setText(this.customerNameLabel, customerName);
            TextViewBindingAdapter.setText(this.adjustmentFeeLabel, adjustmentFeeHeading);
            TextViewBindingAdapter.setText(this.adjustmentFeeInput, adjustmentFee);
            // Only the checked state is set here; the enabled state of this box is decided in the
            // 0x51 block, which also runs when the memo is replaced.
            CompoundButtonBindingAdapter.setChecked(this.appendCommentCheckBox, appendComment);
            TextViewBindingAdapter.setText(this.appendCommentCheckBox, appendCommentsHeading);
            TextViewBindingAdapter.setText(this.visibleInFrontendCheckBox, visibleOnFrontendHeading);
            TextViewBindingAdapter.setText(this.emailCopyCheckBox, emailCopyHeading);
            TextViewBindingAdapter.setText(this.refundOnlineButton, refundOnlineButtonHeading);
            // The online button is shown or hidden by the refund-online flag computed above.
            this.refundOnlineButton.setVisibility(refundOnlineVisibility);
            TextViewBindingAdapter.setText(this.refundOfflineButton, refundOfflineButtonHeading);
            TextViewBindingAdapter.setText(this.customerEmailValue, customerEmail);
            TextViewBindingAdapter.setText(this.orderInfoLabel, orderInfoHeading);
            TextViewBindingAdapter.setText(this.shippingAddressLabel, shippingAddressHeading);
            this.shippingAddressLabel.setVisibility(shippingAddressVisibility);
            this.shippingAddressValue.setVisibility(shippingAddressVisibility);
            BindingAdapters.setHtmlText(this.shippingAddressValue, shippingAddress);
        }
        // The title is written only when the increment id changed or all views were invalidated,
        // so memo updates leave it alone.
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.orderTitle, orderTitleText);
        }
        // Mask 0x40 is only a full invalidation, so the listeners are attached once per
        // invalidateAll rather than on every bind. Because they read this.creditMemo when they
        // fire, replacing the memo needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0L) {
            // Only the inverse listener is installed; the before, on and after text-change
            // callback slots are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.commentListener);
            TextViewBindingAdapter.setTextWatcher(this.refundShippingInput, null, null, null, this.refundShippingListener);
            TextViewBindingAdapter.setTextWatcher(this.adjustmentRefundInput, null, null, null, this.adjustmentRefundListener);
            TextViewBindingAdapter.setTextWatcher(this.adjustmentFeeInput, null, null, null, this.adjustmentFeeListener);
            // The plain checked-change listener slot is null; only the inverse listener writes the
            // new state into the model.
            CompoundButtonBindingAdapter.setListeners(this.appendCommentCheckBox, null, this.appendCommentListener);
            CompoundButtonBindingAdapter.setListeners(this.visibleInFrontendCheckBox, null, this.visibleInFrontendListener);
            CompoundButtonBindingAdapter.setListeners(this.emailCopyCheckBox, null, this.emailCopyListener);
            this.refundOnlineButton.setOnClickListener(this.refundOnlineClickListener);
            this.refundOfflineButton.setOnClickListener(this.refundOfflineClickListener);
        }
        // Runs on a replaced memo, an email-copy notification or a full invalidation. For example,
        // if field 22 reports false, only bit 0x10 is set, this block disables appendComment and
        // unchecks the email box, and appendComment's checked state stays as it was.
        if ((dirtyFlags & 0x51L) != 0L) {
            // appending a comment is only possible when an email copy is sent
            this.appendCommentCheckBox.setEnabled(emailCopyOfCreditMemo);
            CompoundButtonBindingAdapter.setChecked(this.emailCopyCheckBox, emailCopyOfCreditMemo);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Reached by a replaced memo, a frontend notification (bit 0x20) or a full
            // invalidation; the value was read in the 0x61 branch above.
            CompoundButtonBindingAdapter.setChecked(this.visibleInFrontendCheckBox, visibleInFrontend);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // The progress bar shows only while loading is true and is GONE otherwise, including
            // when loading is null.
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    // region Methods
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is still pending in either word.
            return !(dirtyFlags == 0 && dirtyFlags2 == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing loses nothing, because 0x40 is part of every mask tested
            // in executeBindings.
            dirtyFlags = 0x40L;
            dirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the memo registered in setCreditMemo, is observed; notifications from any
        // other slot return false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditMemo((CreditMemoFormResponseData) object, fieldId);
        }
        return false;
    }

    // field id 0: the whole credit memo, 22: its email copy flag, 111: its frontend visibility flag
    private boolean onChangeCreditMemo(CreditMemoFormResponseData creditMemo, int fieldId) {
        // Field id 0 marks the same bit as setCreditMemo, so the whole form refreshes; returning
        // true tells the base binding a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                // Marks only the email-copy bit, so the next bind refreshes that box and the
                // enabled state of appendComment.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                // Marks only the frontend bit, so the next bind refreshes just the
                // visible-in-frontend box.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property change on the memo returns false and schedules no work, so its new
        // value appears only after a later full update.
        return false;
    }
    // endregion Methods

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type fails its cast with ClassCastException, and an unknown id returns false without
        // changing anything.
        if (16 == variableId) {
            setCreditMemo((CreditMemoFormResponseData) variable);
        } else if (42 == variableId) {
            setIncrementId((String) variable);
        } else if (36 == variableId) {
            setFormHandler((CreditMemoFormHandler) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
