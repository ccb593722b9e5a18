/*
 * Binds one menu row (an icon, a title and a direction arrow) to a HomeMenuItem and an
 * AccountHandler, using dirty bits. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under a lock and updates only
 * the views those bits cover. Bit 1 marks the handler, bit 2 the item, and bit 4 a full refresh
 * that also wires the click listener and picks the arrow by language. A tap on the row goes
 * through mCallback3 to onClick, which reads the handler and item at tap time, so both may be set
 * after the listener is attached.
 */
package app.databinding2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.HomeActivity;

import app.seller.models.HomeMenuItem;
import app.seller.handlers.AccountHandler;
import app.seller.handlers.NavigationTask;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.LocaleUtils;

public class HomeMenuItemBinding extends ProfileBinding implements BindingClickListener.ClickHandler2 {
    /**
     * Pending changes as bits: 1 for the handler, 2 for the profile item, 4 for a full refresh;
     * all access goes through a lock on this binding.
     */
    public long mDirtyFlags;
    public final AppCompatImageView mboundView1;
    public final LinearLayoutCompat mboundView2;
    public final AppCompatTextView mboundView3;
    public final LinearLayoutCompat mboundView4;
    public final AppCompatImageView arrowIcon;
    public final View.OnClickListener mCallback3;

    public HomeMenuItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps five view slots (indices 0 to 4) from the layout, with no include layouts and no
        // views looked up by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // The views are mapped once and handed over, since super() has to be the first statement.
    private HomeMenuItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set, but the invalidateAll call at the end of the constructor
        // replaces this with 4.
        this.mDirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView4 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[1];
        this.mboundView2 = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.mboundView3 = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[4];
        this.arrowIcon = appCompatImageView2;
        appCompatImageView2.setTag(null);
        // Stores the binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // The id 1 is handed back to onClick; with a single callback, onClick does not branch on
        // it.
        this.mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding2.ProfileBinding
    public void setProfile(HomeMenuItem homeMenuItem) {
        this.profile = homeMenuItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 16 is the id of the profile variable, the same id matched in setVariable.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override // app.databinding2.ProfileBinding
    public void setProfileHandler(AccountHandler accountHandler) {
        this.handler = accountHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 36 is the id of the handler variable, the same id matched in setVariable.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable objects are registered here, so a field change is never handled and never
        // triggers a rebind.
        return false;
    }

    @Override // app.ui.click.BindingClickListener.ClickHandler2
    public final void onClick(int i, View view) {
        AccountHandler accountHandler = this.handler;
        HomeMenuItem homeMenuItem = this.profile;
        // Both the handler and the item must be set; if either is null the tap does nothing.
        if (accountHandler != null) {
            if ((homeMenuItem != null ? 1 : 0) != 0) {
                int i2 = homeMenuItem.id;
                Context context = accountHandler.fragment.getContext();
                // Navigation runs only while the handler's fragment is added and has a context.
                // That context is then cast to HomeActivity, so the row must be shown inside that
                // activity.
                if (context != null && accountHandler.fragment.isAdded()) {
                    // The drawer starts closing right away, while the navigation task is posted to
                    // the main thread to run 350 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new NavigationTask(i2, context), 350);
                    ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding leaves a fresh bit for the next pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeMenuItem homeMenuItem = this.profile;
        long initialDirty = j & 4;
        if (initialDirty != 0 && initialDirty != 0) {
            j |= LocaleUtils.getLanguage(this.getRoot().getContext()).equals("ar") ? 16L : 8L;
        }
        // Mask 6 covers the profile bit 2 and the refresh bit 4. For example, after only
        // setProfileHandler, j is 1 and j2 is 0, so the icon and the title are left as they are.
        long j2 = j & 6;
        String str2 = null;
        // When the item is null, the icon id falls back to 0 and the title to null, and these
        // values are still pushed to the views whenever j2 is non-zero.
        if (j2 == 0 || homeMenuItem == null) {
            i = 0;
        } else {
            str2 = homeMenuItem.title;
            i = homeMenuItem.icon;
        }
        // Only a full refresh attaches the row click, sets the icon size and chooses the arrow: a
        // left-pointing arrow when the language is Arabic, a right-pointing one otherwise.
        if ((j & 4) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback3);
            BindingAdapters.Companion.setIconSize(this.mboundView1, 11);
            AppCompatImageView appCompatImageView = this.arrowIcon;
            Context context;
            int drawableId;
            if (LocaleUtils.getLanguage(this.getRoot().getContext()).equals("ar")) {
                context = this.arrowIcon.getContext();
                drawableId = R.drawable.ic_left_arrow_grey;
            } else {
                context = this.arrowIcon.getContext();
                drawableId = R.drawable.ic_right_arrow_grey;
            }
            BindingAdapters.setImageDrawable(appCompatImageView, AppCompatResources.getDrawable(context, drawableId));
        }
        if (j2 != 0) {
            BindingAdapters.setIconResource(this.mboundView1, i);
            TextViewBindingAdapter.setText(this.mboundView3, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit 4. Because mask 6 includes 4, the next executeBindings
            // also redraws the icon and the title.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this binding owns; any other id is left to
        // the caller.
        if (16 == variableId) {
            setProfile((HomeMenuItem) variable);
        } else if (36 == variableId) {
            setProfileHandler((AccountHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
