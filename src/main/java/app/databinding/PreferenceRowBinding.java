/*
 * Binds one row of a preferences list: it shows the model's name in the title, picks a left or
 * right arrow by locale, and on a tap closes the home screen's drawer and posts a delayed runnable
 * carrying the row's type. Setters record what changed as bits in dirtyFlags and request a rebind,
 * and executeBindings snapshots those bits and touches only the views they concern. The click path
 * reads the handler and the model when the tap happens, so a new handler needs no view update.
 */
package app.databinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.OpenHomeFragmentRunnable;
import app.checkout.PreferencesClickHandler;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.LocaleUtils;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.models.user.PreferencesRvModel;

public class PreferenceRowBinding extends PreferencesBinding implements BindingClickListener.ClickHandler2 {

    /**
     * One listener, created with source id 1, attached on every full rebind.
     */
    public final View.OnClickListener clickListener;

    /**
     * Bit 1 means the handler changed, bit 2 the preferences model, and bit 4 a full rebind
     * requested by invalidateAll.
     */
    public long dirtyFlags;

    public final LinearLayoutCompat actionContainer;

    public final LinearLayoutCompat itemContainer;

    public final AppCompatTextView title;

    public final AppCompatImageView arrowView;

    public PreferenceRowBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has four tagged views, so mapBindings returns four entries, indices 0 to 3,
        // which the private constructor reads back in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PreferenceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.itemContainer = (LinearLayoutCompat) bindings[0];
        this.itemContainer.setTag(null);
        this.actionContainer = (LinearLayoutCompat) bindings[1];
        this.actionContainer.setTag(null);
        this.title = (AppCompatTextView) bindings[2];
        this.title.setTag(null);
        this.arrowView = (AppCompatImageView) bindings[3];
        this.arrowView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPreferences(PreferencesRvModel preferences) {
        this.preferences = preferences;
        synchronized(this) {
            // OR keeps bits from other setters that are not bound yet; setHandler then
            // setPreferences before a rebind leaves 1 | 2 = 3.
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(PreferencesClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PreferencesClickHandler handler = this.handler;
        PreferencesRvModel preferences = this.preferences;
        // A tap before both the handler and the model are set, or after the fragment has lost its
        // context, does nothing.
        if (handler != null && preferences != null) {
            int type = preferences.getType();
            Context context = handler.fragment.getContext();
            if (context != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The runnable runs on the main looper 300 ms later, while the drawer closes at
                // once; the cast needs the fragment's context to be a HomeActivity, or it throws
                // ClassCastException.
                mainHandler.postDelayed(new OpenHomeFragmentRunnable(type, context), 300L);
                ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running while views update sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        PreferencesRvModel preferences = this.preferences;
        if ((dirtyFlags & 4) != 0) {
            if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }
        // The title is rewritten if the model changed (bit 2) or on a full rebind (bit 4). After
        // only setPreferences the flags are 2, so 6 & 2 = 2 and the title is set, while the
        // listener and the arrow are left alone.
        long preferencesDirty = 6 & dirtyFlags;
        if (preferencesDirty != 0 && preferences != null) {
            name = preferences.getName();
        }
        // The listener and the arrow depend only on the locale, so they are applied only on a full
        // rebind.
        if ((4 & dirtyFlags) != 0) {
            this.actionContainer.setOnClickListener(this.clickListener);
            AppCompatImageView imageView = this.arrowView;
            Context context;
            int drawableId;
            // Right-to-left locale shows the arrow pointing left
            if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                context = this.arrowView.getContext();
                drawableId = R.drawable.ic_left_arrow_grey;
            } else {
                context = this.arrowView.getContext();
                drawableId = R.drawable.ic_right_arrow_grey;
            }
            BindingAdapters.setImageDrawable(imageView, AppCompatResources.getDrawable(context, drawableId));
        }
        if (preferencesDirty != 0) {
            TextViewBindingAdapter.setText(this.title, name);
        }
    }

    /**
     * Returns true only for ids 16 and 36, the same ids the setters pass to notifyPropertyChanged;
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setPreferences((PreferencesRvModel) variable);
        } else if (36 == variableId) {
            setHandler((PreferencesClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
