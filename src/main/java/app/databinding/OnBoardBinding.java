/*
 * Binds an onboarding screen: a pager, a tab strip, a progress bar and next, skip and get-started
 * buttons, whose visibilities come from a model, a boolean flag and the model's page list. Setters
 * mark model 0x1, flag 0x2 and view model 0x4, and invalidateAll sets 0x8. The model is also
 * observed through local field 0, so its whole-object change notifications mark 0x1 as well.
 * executeBindings works out, in order, whether the flag is on, whether the container hides,
 * whether the page list is empty or holds a single page, and whether the get-started button shows.
 * It passes each outcome forward through extra bits in its local flag copy. Button clicks reach
 * the view model only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.click.BindingClickListener;
import app.checkout.OnBoardViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.homepage.OnBoardListData;
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel;

import java.util.ArrayList;

public class OnBoardBinding extends OnBoardBindingBase implements BindingClickListener.ClickHandler2 {

    /**
     * The pager and the tab layout are located by resource id into slots 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.indiahandmade.R.id.on_board_vp, 6);
        sViewsWithIds.put(com.indiahandmade.R.id.tab_layout, 7);
    }
    // views
    public final View.OnClickListener mboundView10;
    public final View.OnClickListener mboundView30;
    public final View.OnClickListener mboundView50;
    public final ProgressBar mboundView5;
    public final RelativeLayout mboundView0;

    public OnBoardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OnBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; setModel registers the model in field 0.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (ViewPager) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TabLayout) bindings[7]
            );
        this.container.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.getStartedButton.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // listeners
        mboundView10 = new BindingClickListener(this, 1);
        mboundView30 = new BindingClickListener(this, 3);
        mboundView50 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setModel(OnBoardResponseModel Model) {
        // Registers the model as observed local field 0, so its change notifications arrive in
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
    public void setViewModel(OnBoardViewModel ViewModel) {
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
                return onChangeModel((OnBoardResponseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OnBoardResponseModel Model, int fieldId) {
        // Only a notification with field id 0 marks the model dirty and returns true to request a
        // rebind; any other field id returns false and changes nothing.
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
        OnBoardResponseModel model = mModel;
        ArrayList<OnBoardListData> modelWalkThroughData = null;
        int getStartedButtonVisibility = View.GONE;
        boolean enabledFlagUnboxed;
        int progressBarVisibility;
        // 0xb covers model, flag and full rebind, which are the inputs of the container and button
        // visibilities; 0xa covers flag and full rebind, the inputs of the progress bar. A null
        // flag unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {
            enabledFlagUnboxed = ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= enabledFlagUnboxed ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= enabledFlagUnboxed ? 0x800L : 0x400L;
            }
            // Under 0xa the progress bar is VISIBLE exactly when the flag is true; the VISIBLE
            // result for a model-only change is never applied, because the progress bar is only
            // updated under 0xa.
            progressBarVisibility = (dirtyFlags & 0xaL) != 0 && !enabledFlagUnboxed ? View.GONE : View.VISIBLE;
        } else {
            enabledFlagUnboxed = false;
            progressBarVisibility = View.VISIBLE;
        }

        // the container is hidden while the flag is set or while there is no model
        boolean hideContainer = (dirtyFlags & 0x100L) != 0 && model == null;
        int containerVisibility;
        if ((dirtyFlags & 0xbL) != 0) {
            if (enabledFlagUnboxed) {
                hideContainer = true;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // 0x40 records a visible container, and that bit gates reading the page list
                // below.
                dirtyFlags |= hideContainer ? 0x80L | 0x2000L : 0x40L | 0x1000L;
            }
            containerVisibility = hideContainer ? View.GONE : View.VISIBLE;
        } else {
            containerVisibility = View.VISIBLE;
            hideContainer = false;
        }

        int modelWalkThroughDataSize;
        boolean walkThroughEmpty;
        // The page list is read only when the container shows; a null model or a null list counts
        // as zero pages.
        if ((dirtyFlags & 0x40L) != 0) {
            if (model != null) {
                modelWalkThroughData = model.getWalkThroughData();
            }
            if (modelWalkThroughData != null) {
                modelWalkThroughDataSize = modelWalkThroughData.size();
            } else {
                modelWalkThroughDataSize = 0;
            }
            walkThroughEmpty = modelWalkThroughDataSize == 0;
        } else {
            modelWalkThroughDataSize = 0;
            walkThroughEmpty = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A hidden container forces the empty outcome, so the get-started button hides with
            // it; 0x4000 then marks a non-empty list for the single-page check.
            if (hideContainer) {
                walkThroughEmpty = true;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= walkThroughEmpty ? 0x8000L : 0x4000L;
            }
        } else {
            walkThroughEmpty = false;
        }

        boolean walkThroughSingle;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (model != null) {
                modelWalkThroughData = model.getWalkThroughData();
            }
            // Re-reads the list; if it is null, the earlier size of zero is used, so single stays
            // false.
            walkThroughSingle = (modelWalkThroughData != null ? modelWalkThroughData.size() : modelWalkThroughDataSize) == 1;
        } else {
            walkThroughSingle = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // the get started button is hidden when there is nothing or exactly one page to show
            boolean hideGetStarted = walkThroughEmpty || walkThroughSingle;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= hideGetStarted ? 0x20L : 0x10L;
            }
            // Example: flag false and a model with three pages gives a visible container that is
            // neither empty nor single, so the button is VISIBLE; with one page, or with the flag
            // true, it stays GONE.
            if (!hideGetStarted) {
                getStartedButtonVisibility = View.VISIBLE;
            }
        } else {
            // This value is never applied, since the button's visibility is only set under 0xb.
            getStartedButtonVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.getStartedButton.setVisibility(getStartedButtonVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView5.setVisibility(progressBarVisibility);
        }
        // Listeners are attached only on a full rebind (0x8), not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(mboundView30);
            this.skipButton.setOnClickListener(mboundView50);
            this.getStartedButton.setOnClickListener(mboundView10);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read at click time; while none is set, every click is ignored.
        OnBoardViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openHome();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Next calls moveTab with true, while skip (source id 2) calls it with false.
                    viewModel.moveTab(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.moveTab(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 54 and 36 are the ones the setters pass to notifyPropertyChanged; other ids
        // return false.
        if (16 == variableId) {
            setModel((OnBoardResponseModel) variable);
        } else if (54 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (36 == variableId) {
            setViewModel((OnBoardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
