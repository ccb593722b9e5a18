/*
 * Abstract data-binding base for a media gallery item's editing layout. It holds the label input,
 * the roles header and container, the extra role layout, the save button and the scroll view as
 * final fields, and it declares the gallery variable that the concrete binding stores and reads in
 * setGallery and executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.MediaGallery;

public abstract class MediaGalleryBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat additionalRoleLayout;
    public final TextInputEditText labelInput;
    public final AppCompatTextView rolesHeader;
    public final LinearLayoutCompat rolesContainer;
    public final AppCompatButton saveRoleButton;
    public final NestedScrollView scrollView;
    public MediaGallery gallery;

    public MediaGalleryBinding2(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat2, AppCompatButton appCompatButton, LinearLayoutCompat linearLayoutCompat3, NestedScrollView nestedScrollView) {
        // i is the observable-object count passed to ViewDataBinding; the view arguments are
        // stored as given, with no null check.
        super(obj, view, i);
        this.additionalRoleLayout = linearLayoutCompat;
        this.labelInput = textInputEditText;
        this.rolesHeader = appCompatTextView;
        this.rolesContainer = linearLayoutCompat2;
        this.saveRoleButton = appCompatButton;
        this.scrollView = nestedScrollView;
    }

    /**
     * MediaGalleryBindingImpl stores the gallery, marks it dirty and requests a rebind.
     */
    public abstract void setGallery(MediaGallery mediaGallery);
}
