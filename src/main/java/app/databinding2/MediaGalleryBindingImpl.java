/*
 * Two-way binding for one media gallery item. executeBindings copies the gallery's url, label and
 * disabled flag into the image view, label input and check box. Two inverse listeners write edits
 * in the label input and changes to the check box back into the same gallery object. dirtyFlags
 * decides the work: bit 1 (set by setGallery) refreshes the views, and bit 2 (set by
 * invalidateAll) refreshes them and also attaches the listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.MediaGallery;

import app.util.BindingAdapters;

public class MediaGalleryBindingImpl extends MediaGalleryBinding2 {
    public static final SparseIntArray VIEW_IDS;
    // writes the typed label back into the gallery item
    public InverseBindingListener labelChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the watcher is attached in executeBindings; if no
            // gallery is set, the typed text is dropped.
            String label = TextViewBindingAdapter.getTextString(MediaGalleryBindingImpl.this.labelInput);
            MediaGallery mediaGallery = MediaGalleryBindingImpl.this.gallery;
            if ((mediaGallery != null ? 1 : 0) != 0) {
                mediaGallery.setLabel(label);
            }
        }
    };
    // writes the check box state back into the gallery item
    public InverseBindingListener disabledChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each check change once the listener is attached; if no gallery is set, the
            // state is dropped.
            boolean isChecked = MediaGalleryBindingImpl.this.checkBox.isChecked();
            MediaGallery mediaGallery = MediaGalleryBindingImpl.this.gallery;
            int i = 0;
            if (mediaGallery != null) {
                i = 1;
            }
            if (i != 0) {
                mediaGallery.setDisabledBool(isChecked);
            }
        }
    };
    /**
     * Bit 1: gallery changed; bit 2: full invalidation. Either bit refreshes the views, and only
     * bit 2 attaches listeners.
     */
    public long dirtyFlags;
    public final ImageView imageView;
    public final CheckBox checkBox;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by view id take slots 5 to 9. Slots 0 to 4 hold the scroll view root, image,
        // label input, check box and save button, which the private constructor reads.
        sparseIntArray.put(R.id.alt_text_til, 5);
        VIEW_IDS.put(R.id.role_heading, 6);
        VIEW_IDS.put(R.id.role_layout, 7);
        VIEW_IDS.put(R.id.additional_role_layout, 8);
        VIEW_IDS.put(R.id.save_role_btn_layout, 9);
    }

    public MediaGalleryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots, indices 0 to 9, matching the highest index in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
    }

    private MediaGalleryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The image view and check box are kept in this class because the base constructor has no
        // parameters for them.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[8], (TextInputEditText) bindings[2], (TextInputLayout) bindings[5], (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[7], (AppCompatButton) bindings[4], (LinearLayoutCompat) bindings[9], (NestedScrollView) bindings[0]);
        // invalidateAll at the end of the constructor replaces -1 with 2, so the first
        // executeBindings does the full pass.
        this.dirtyFlags = -1;
        this.labelInput.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[1];
        this.imageView = imageView;
        imageView.setTag((Object) null);
        CheckBox checkBox = (CheckBox) bindings[3];
        this.checkBox = checkBox;
        checkBox.setTag((Object) null);
        this.saveRoleButton.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGallery(MediaGallery mediaGallery) {
        this.gallery = mediaGallery;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 16 is the variable id that setVariable maps to setGallery.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean disabled;
        String url;
        String label;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaGallery mediaGallery = this.gallery;
        // Mask 3 covers both bits. Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the views are filled. After setGallery alone the flags are 1, and 1 & 3 = 1, so the
        // views are filled again but the listeners are not re-attached.
        long galleryDirty = flags & 3;
        // A dirty pass with a null gallery still writes the views, with a null label, a null url
        // and an unchecked box.
        if (galleryDirty == 0 || mediaGallery == null) {
            url = null;
            label = null;
            disabled = false;
        } else {
            url = mediaGallery.getUrl();
            label = mediaGallery.getLabel();
            disabled = mediaGallery.getDisabledBool();
        }
        if (galleryDirty != 0) {
            TextViewBindingAdapter.setText(this.labelInput, label);
            BindingAdapters.loadImage(this.imageView, url, null);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, disabled);
        }
        // The watcher and check listener are attached only on a full invalidation; they read
        // this.gallery when they fire, so swapping the gallery needs no re-attach.
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.labelInput, null, null, null, this.labelChangeListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.disabledChangeListener);
            BindingAdapters.ViewUtils.applyStyle(this.saveRoleButton, 0);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is accepted; other ids return false.
        if (16 == variableId) {
            setGallery((MediaGallery) variable);
        } else {
            return false;
        }
        return true;
    }
}
