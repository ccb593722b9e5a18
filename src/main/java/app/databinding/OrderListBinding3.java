/*
 * Binds an order-list section: a scroll view, an empty-state layout, a card, the order list and a
 * button, with a progress bar controlled by a boolean flag. Setters mark model 0x1, flag 0x2 and
 * view model 0x4, and invalidateAll sets 0x8. The model is observed in local field 0, so its
 * whole-object changes mark 0x1. executeBindings derives four visibilities from the model and its
 * order count under 0x9 and the progress bar from the flag under 0xa. Under 0x8 it styles the
 * button and attaches its listener. A button click checks the view model and opens
 * MyOrdersActivity.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.shop.core.viewmodels.OrderListViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.activities.MyOrdersActivity;
import com.lorvilia.mobikul.models.user.OrderList;
import com.lorvilia.mobikul.models.user.OrderListResponseModel;

import java.util.ArrayList;

public class OrderListBinding3 extends OrderListBindingBase implements BindingClickListener.ClickHandler2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is located by resource id, into slot 7.
        sViewsWithIds.put(com.indiahandmade.R.id.animation_view, 7);
    }
    // views
    public final ProgressBar mboundView6;
    public final AppCompatButton mboundView5;
    public final View.OnClickListener mboundView50;
    public final NestedScrollView mboundView1;
    public final CardView mboundView4;
    public final LinearLayoutCompat mboundView2;
    public final RelativeLayout mboundView0;

    public OrderListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OrderListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[7]
            , (RecyclerView) bindings[3]
            );
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView5 = (AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // listeners
        mboundView50 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0x9, 0xa and 0x8 tests, so a full rebind refreshes every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(OrderListResponseModel Model) {
        // Registers the model as observed field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setViewModel(OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OrderListResponseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OrderListResponseModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
        Boolean enabledFlag = mEnabledFlag;
        OrderListResponseModel model = mModel;
        ArrayList<OrderList> modelOrderList = null;
        int cardVisibility = View.GONE;
        int progressBarVisibility;
        // 0xa covers flag and full rebind. A null flag unboxes to false, so the progress bar stays
        // GONE until the flag is set to true.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean enabledFlagUnboxed = ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= enabledFlagUnboxed ? 0x200L : 0x100L;
            }
            progressBarVisibility = enabledFlagUnboxed ? View.VISIBLE : View.GONE;
        } else {
            progressBarVisibility = View.VISIBLE;
        }

        boolean modelNotNull;
        boolean modelOrderListSizeInt0;
        int scrollViewVisibility;
        int recyclerViewVisibility;
        int emptyLayoutVisibility;
        // 0x9 covers model and full rebind. A null model or a null order list counts as zero
        // orders.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                modelOrderList = model.getOrderList();
            }
            modelNotNull = model != null;
            boolean modelNull = model == null;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= modelNotNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= modelNull ? 0x2000L : 0x1000L;
            }
            int modelOrderListSize;
            if (modelOrderList != null) {
                modelOrderListSize = modelOrderList.size();
            } else {
                modelOrderListSize = 0;
            }
            // Example: a model with two orders shows the scroll view and the list and hides the
            // empty layout; a model with no orders shows the scroll view and the empty layout and
            // hides the list; a null model hides the scroll view.
            scrollViewVisibility = modelNull ? View.GONE : View.VISIBLE;
            modelOrderListSizeInt0 = modelOrderListSize > 0;
            boolean modelOrderListEmpty = modelOrderListSize == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= modelOrderListSizeInt0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= modelOrderListEmpty ? 0x8000L : 0x4000L;
            }
            recyclerViewVisibility = modelOrderListSizeInt0 ? View.VISIBLE : View.GONE;
            emptyLayoutVisibility = modelOrderListEmpty ? View.VISIBLE : View.GONE;
        } else {
            // These fallbacks are never applied, since the views they feed are only updated under
            // 0x9.
            scrollViewVisibility = View.VISIBLE;
            recyclerViewVisibility = View.VISIBLE;
            modelOrderListSizeInt0 = false;
            emptyLayoutVisibility = View.VISIBLE;
            modelNotNull = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // the card is shown only when a model with orders is bound
            if (!modelNotNull) {
                modelOrderListSizeInt0 = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= modelOrderListSizeInt0 ? 0x80L : 0x40L;
            }
            // The card shows only for a non-null model with at least one order: two orders give
            // VISIBLE, while zero orders or no model give GONE.
            if (modelOrderListSizeInt0) {
                cardVisibility = View.VISIBLE;
            }
        } else {
            cardVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(scrollViewVisibility);
            this.mboundView2.setVisibility(emptyLayoutVisibility);
            this.mboundView4.setVisibility(cardVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The button is styled and wired once per full rebind, not on model or flag changes.
            BindingAdapters.Companion.applyStyle(this.mboundView5, 0);
            this.mboundView5.setOnClickListener(mboundView50);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView6.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time but only checked for null; the activity is started
        // from the clicked view's context, so while no view model is set, the click does nothing.
        OrderListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            callbackArg_0.getContext().startActivity(new Intent(callbackArg_0.getContext(), MyOrdersActivity.class));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 54 and 36 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (16 == variableId) {
            setModel((OrderListResponseModel) variable);
        } else if (54 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (36 == variableId) {
            setViewModel((OrderListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
