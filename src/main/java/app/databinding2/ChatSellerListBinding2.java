/*
 * Binds the chat seller list screen, showing or hiding a loading spinner, the seller RecyclerView
 * and an empty-state container from two Boolean variables. Each setter stores its value, sets a
 * dirty bit and calls requestRebind. Later, executeBindings takes and clears those bits under the
 * object lock and applies only the visibility changes whose bits are set. invalidateAll, called
 * once from the constructor, sets a bit that falls inside both masks, so the first pass updates
 * every view. setVariable routes the numeric variable ids 54 and 91 to the two setters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.chat.ChatSellerListResponseData;

public class ChatSellerListBinding2 extends ChatSellerListBinding {
    
    
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array: the search
     * card, search view and animation view land at indexes 4, 5 and 6, after the tagged views at 0
     * to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.indiahandmade.R.id.animation_view, 6);
        sViewsWithIds.put(com.indiahandmade.R.id.seller_search_card_view, 4);
        sViewsWithIds.put(com.indiahandmade.R.id.seller_search_view, 5);
    }
    
    // views
    public final LinearLayoutCompat emptyContainer;
    public final ProgressBar loadingProgress;
    public final RelativeLayout rootLayout;
    // pending binding flags, see the flag mapping below
    private long dirtyFlags = -1L;
    
    public ChatSellerListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an array of 7 views, using layout
        // tags for slots 0 to 3 and sViewsWithIds for the rest; the private constructor then casts
        // each slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatSellerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the chat list, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[6]
            , (RecyclerView) bindings[2]
            , (MaterialCardView) bindings[4]
            , (SearchView) bindings[5]
            );
        this.emptyContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Tags are cleared after the views are looked up, so each view no longer carries its
        // layout binding marker.
        this.emptyContainer.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerList.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a later lookup from the
        // root view return this instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings pass sets all three visibilities
        // even if no setter is ever called.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit 0x8 from
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone falls inside both executeBindings masks
                // (0xa and 0xc), so every view is refreshed and any earlier per-variable bits add
                // nothing.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observed chat list; any other id is not tracked here and
                // returns false, so no rebind is requested.
                return onChangeChatSellerListChatList((com.lorvilia.mobikulmp.models.chat.ChatSellerListResponseData) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeChatSellerListChatList(ChatSellerListResponseData ChatSellerListChatList, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true below tells the framework to schedule a rebind; a change to a
                    // single property (nonzero fieldId) is ignored.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setChatList(ChatSellerListResponseData chatList) {
    }
    
    @Override
    public void setEmptyVisible(Boolean emptyVisible) {
        // The value is kept even when null; executeBindings unboxes null as false, which hides the
        // empty container.
        this.emptyVisible = emptyVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 54 is the same id that setVariable routes here, so observers of that property are told
        // it changed.
        notifyPropertyChanged(54);
        requestRebind();
    }
    
    @Override
    public void setLoadingVisible(Boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 91 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(91);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside one lock means a setter running during this
            // pass sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int emptyContainerLoadingVisibleViewVISIBLEViewGONE = 0;
        // Both variables are read into locals once, so one pass works from one consistent pair of
        // values even if a setter runs meanwhile.
        java.lang.Boolean loadingVisible = this.loadingVisible;
        java.lang.Boolean emptyVisible = this.emptyVisible;
        int loadingProgressEmptyVisibleViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxLoadingVisible = false;
        int sellerListLoadingVisibleViewGONEViewVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxEmptyVisible = false;

        // 0xa is emptyVisible (0x2) or a full refresh (0x8). Example: setEmptyVisible(true) sets
        // 0x2; 0x2 & 0xa is nonzero, so the container becomes VISIBLE, while null or false gives
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible)
            androidDatabindingViewDataBindingSafeUnboxEmptyVisible = androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxEmptyVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible) ? View.VISIBLE : View.GONE
                loadingProgressEmptyVisibleViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is loadingVisible (0x4) or a full refresh (0x8); one unboxed value drives two views
        // in opposite directions.
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loadingVisible)
            androidDatabindingViewDataBindingSafeUnboxLoadingVisible = androidx.databinding.ViewDataBinding.safeUnbox(loadingVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLoadingVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(loadingVisible) ? View.VISIBLE : View.GONE
                emptyContainerLoadingVisibleViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxLoadingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLoadingVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loadingVisible) ? View.GONE : View.VISIBLE
                sellerListLoadingVisibleViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxLoadingVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This local holds the value computed from loadingVisible, so the spinner follows
            // loadingVisible whatever the local's name suggests.
            this.loadingProgress.setVisibility(emptyContainerLoadingVisibleViewVISIBLEViewGONE);
            this.sellerList.setVisibility(sellerListLoadingVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The container takes the value computed from emptyVisible, whatever the local's name
            // suggests.
            this.emptyContainer.setVisibility(loadingProgressEmptyVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatList
        flag 1 (0x2L): emptyVisible
        flag 2 (0x4L): loadingVisible
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 54 and 91 pick the setter, and a value of another type fails the Boolean cast with
        // ClassCastException. Unknown ids return false, so the caller knows the variable does not
        // belong to this layout.
        if (54 == variableId) {
            setEmptyVisible((Boolean) variable);
        } else if (91 == variableId) {
            setLoadingVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
