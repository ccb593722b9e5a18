/*
 * Binds one entry of a nested store list: its name, a child list, an indented container and an
 * arrow icon. A tick is shown beside the name when the entry is the saved store and its code
 * matches the current app language. setStore registers the model as observed field 0 and marks bit
 * 0x1. invalidateAll marks 0x2, which also refreshes the locale-dependent arrow. executeBindings
 * reads the model, the saved store id from shared preferences and the language from LocaleUtils,
 * then updates the views the dirty bits call for.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;
import app.util.LocaleUtils;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.StoreData;

import java.util.ArrayList;

public class StoreItemBinding extends StoreListBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout root;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public StoreItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 go to the parent as the child list, the container and the icon. The
        // root is slot 0 and the name is slot 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.storeList.setTag(null);
        this.storeContainer.setTag(null);
        this.storeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 matches the id that setStore sends to notifyPropertyChanged. Any other id returns
        // false.
        if (16 == variableId) {
            setStore((com.lorvilia.mobikul.models.homepage.StoreData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@androidx.annotation.Nullable com.lorvilia.mobikul.models.homepage.StoreData store) {
        // Registering the store as observed field 0 routes its change notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, store);
        this.storeData = store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreData((com.lorvilia.mobikul.models.homepage.StoreData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreData(com.lorvilia.mobikul.models.homepage.StoreData StoreData, int fieldId) {
        // field id 0 stands for a change of the whole object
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
        StoreData store = storeData;
        int isSelectedStore = 0;
        String storeDataName;
        int storeListVisibility;
        float storeContainerPaddingStart;
        int storeIconVisibility;
        // Mask 0x3 covers a store change and a full invalidation. With a null store the name stays
        // null and the child list is hidden, and with no children the icon is hidden too.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean storeDataExpanded;
            ArrayList<StoreData> storeDataGetStores;
            String storeDataId;
            if (store != null) {
                storeDataExpanded = store.isExpanded();
                storeDataGetStores = store.getStores();
                storeDataName = store.getName();
                storeDataId = store.getId();
            } else {
                storeDataId = null;
                storeDataGetStores = null;
                storeDataName = null;
                storeDataExpanded = false;
            }
            // Bits such as 0x20 set below exist only in this local copy. 0x20 gates the language
            // check further down.
            dirtyFlags |= storeDataExpanded ? 0x2000L : 0x1000L;
            storeListVisibility = storeDataExpanded ? View.VISIBLE : View.GONE;
            int storeSize = storeDataGetStores != null ? storeDataGetStores.size() : 0;
            // a store is the selected one when its id matches the saved store id
            if (storeDataId != null) {
                // A missing preference falls back to the default passed to getString. A store with
                // a null id is never treated as selected.
                Context context = getRoot().getContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                String savedStoreId = sharedPreferences.getString("storeId", "0");
                isSelectedStore = storeDataId.equals(savedStoreId != null ? savedStoreId : "0") ? 1 : 0;
            }
            dirtyFlags |= isSelectedStore != 0 ? 0x20L : 0x10L;
            // Example: a store with 2 children gets spacing_small as start padding and a visible
            // icon. With 0 children or a null list it gets spacing_huge and the icon is GONE.
            boolean hasStores = storeSize > 0;
            if (hasStores) {
                dirtyFlags |= 0x8L | 0x200L;
            } else {
                dirtyFlags |= 0x4L | 0x100L;
            }
            storeContainerPaddingStart = this.storeContainer.getResources().getDimension(hasStores ? R.dimen.spacing_small : R.dimen.spacing_huge);
            storeIconVisibility = hasStores ? View.VISIBLE : View.GONE;
        } else {
            storeDataName = null;
            storeContainerPaddingStart = 0.0F;
            storeIconVisibility = 0;
            storeListVisibility = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            dirtyFlags |= LocaleUtils.getLanguage(getRoot().getContext()).equals("ar") ? 0x80L : 0x40L;
        }
        boolean storeDataCodeEqualsLanguageCode = false;
        // The store code is compared with the current language only when the store was found to be
        // selected in this pass.
        if ((dirtyFlags & 0x20L) != 0) {
            String storeDataCode = store != null ? store.getCode() : null;
            if (storeDataCode != null) {
                storeDataCodeEqualsLanguageCode = storeDataCode.equals(LocaleUtils.getLanguage(getRoot().getContext()));
            }
        }
        Drawable nameViewDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The tick requires both conditions: a selected store whose code equals the current
            // language. Otherwise the drawable stays null and the end drawable is cleared.
            if (isSelectedStore == 0) {
                storeDataCodeEqualsLanguageCode = false;
            }
            dirtyFlags |= storeDataCodeEqualsLanguageCode ? 0x800L : 0x400L;
            if (storeDataCodeEqualsLanguageCode) {
                nameViewDrawable = AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.ic_tick_accent);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.nameView, nameViewDrawable);
            TextViewBindingAdapter.setText(this.nameView, storeDataName);
            this.storeList.setVisibility(storeListVisibility);
            View view = this.storeContainer;
            // round to pixels, keeping non-zero dimensions at least one pixel
            int paddingStart = (int) (0.5F + storeContainerPaddingStart);
            if (paddingStart == 0) {
                if (storeContainerPaddingStart == 0.0F) {
                    paddingStart = 0;
                } else if (storeContainerPaddingStart > 0.0F) {
                    paddingStart = 1;
                } else {
                    paddingStart = -1;
                }
            }
            // Only the start padding changes. The current top, end and bottom padding are passed
            // back unchanged.
            view.setPaddingRelative(paddingStart, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
            this.storeIcon.setVisibility(storeIconVisibility);
        }
        // The arrow points left when the language is "ar" and right otherwise. Because this runs
        // only under bit 0x2, a language change shows after the next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            boolean isArabic = LocaleUtils.getLanguage(getRoot().getContext()).equals("ar");
            BindingAdapters.setImageDrawable(this.storeIcon,
                    AppCompatResources.getDrawable(this.storeIcon.getContext(), isArabic ? R.drawable.ic_left_arrow_grey : R.drawable.ic_right_arrow_grey));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
