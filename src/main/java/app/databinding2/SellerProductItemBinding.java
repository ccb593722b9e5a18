/*
 * Binds a seller product section, showing a total-count text, a loading bar and the product list
 * according to the product data and an expanded flag. The data and expanded setters OR bits 1 and
 * 2 into dirtyFlags and request a rebind. The data is also registered as observed slot 0, so its
 * own change notices set bit 1 through onFieldChange. executeBindings takes the bits and
 * recomputes only the visibilities they affect, with bit 8 from invalidateAll forcing all three.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData;

import app.seller.handlers.SellerItem;

public class SellerProductItemBinding extends SellerProductBindingBase {
    /**
     * Bits: 1 product data, 2 expanded flag, 8 full refresh. The constructor's invalidateAll
     * replaces the initial all-ones value with 8.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView totalCountText;
    public final ProgressBar totalCountLoading;

    public SellerProductItemBinding(DataBindingComponent _bindingComponent, View _root) {
        // Four slots, all found by layout tag, since no id map is given.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    // Takes the views found in the layout, indexed by their binding position.
    private SellerProductItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] o) {
        super(_bindingComponent, _root, 1, (RelativeLayout) o[0], (RecyclerView) o[2]);
        this.rootLayout.setTag(null);
        this.totalCountText = (AppCompatTextView) o[1];
        this.totalCountText.setTag(null);
        this.totalCountLoading = (ProgressBar) o[3];
        this.totalCountLoading.setTag(null);
        this.productRecyclerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs after every view field is set, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void setProductData(SellerProductListResponseData productData) {
        // Registers the data as observable slot 0, replacing any earlier object there, so the
        // data's property notices reach onFieldChange.
        updateRegistration(0, productData);
        this.mProductData = productData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSellerItem(SellerItem sellerItem) {
        // Stored only. executeBindings never reads the seller item, so no bit is set and no rebind
        // is needed.
        this.mSellerItem = sellerItem;
    }

    @Override
    public void setExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int invisible;
        int visible2 = 0;
        int visible3;
        boolean isEmpty;
        boolean showCount;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isExpanded = this.mIsExpanded;
        SellerProductListResponseData productData = this.mProductData;
        if ((flags & 10) != 0) {
            // Bit 2 or 8: the loading bar is VISIBLE while expanded, and GONE when not expanded or
            // when the flag is null, which unboxes as false.
            boolean isExpanded2 = ViewDataBinding.safeUnbox(isExpanded);
            if ((flags & 10) != 0) {
                if (isExpanded2) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            visible3 = isExpanded2 ? View.VISIBLE : View.GONE;
        } else {
            visible3 = 0;
        }
        if ((flags & 11) != 0) {
            // Null data counts as a total of 0, so the list is hidden and the count text may show.
            int totalCount = productData != null ? productData.getTotalCount() : 0;
            isEmpty = totalCount == 0;
            if ((flags & 11) != 0) {
                if (isEmpty) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if ((flags & 9) != 0) {
                flags |= isEmpty ? 512L : 256L;
            }
            // The list becomes GONE (8) only for an empty total, and it is recomputed only on bit
            // 1 or 8.
            invisible = (flags & 9) != 0 ? isEmpty ? 8 : 0 : 0;
        } else {
            isEmpty = false;
            invisible = 0;
        }
        // Bit 32 was set just above exactly when the total is 0. So showCount becomes the inverse
        // of expanded only for an empty total, and stays false otherwise.
        if ((flags & 32) != 0) {
            boolean isExpanded3 = ViewDataBinding.safeUnbox(isExpanded);
            if ((flags & 10) != 0) {
                if (isExpanded3) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            showCount = !isExpanded3;
        } else {
            showCount = false;
        }
        // Count text is VISIBLE only when the total is 0 and the section is not expanded. Example:
        // total 0 with expanded false gives VISIBLE, while total 0 with expanded true, or total 5,
        // gives GONE (8).
        if ((flags & 11) != 0) {
            if (!isEmpty) {
                showCount = false;
            }
            if ((flags & 11) != 0) {
                if (showCount) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            if (!showCount) {
                visible2 = 8;
            }
        }
        // Each view is written only when a bit it depends on is set, so views whose inputs did not
        // change are left untouched.
        if ((flags & 11) != 0) {
            this.totalCountText.setVisibility(visible2);
        }
        if ((flags & 10) != 0) {
            this.totalCountLoading.setVisibility(visible3);
        }
        if ((flags & 9) != 0) {
            this.productRecyclerView.setVisibility(invisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with property id 0 marks bit 1, which reruns the count-text and list
        // visibility. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        SellerProductListResponseData newData = (SellerProductListResponseData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 and 54 match the ids the setters pass to notifyPropertyChanged. Other ids return
        // false.
        if (16 == variableId) {
            setProductData((SellerProductListResponseData) variable);
        } else if (54 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
