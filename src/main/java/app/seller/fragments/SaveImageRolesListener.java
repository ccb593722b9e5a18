/*
 * Save button handler for the image-roles screen. If a save listener is registered, it hands that
 * listener the role list and the current gallery item, then triggers the activity's back action to
 * leave the screen. With no listener registered, the click does nothing.
 */
package app.seller.fragments;

import android.view.View;

import com.lorvilia.mobikulmp.models.seller.MediaGallery;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageRolesListener implements View.OnClickListener {
    public final ArrayList imageRolesList;

    public final ProductImageRolesFragment owner;

    public SaveImageRolesListener(ProductImageRolesFragment fragment, ArrayList arrayList) {
        this.owner = fragment;
        this.imageRolesList = arrayList;
    }

    @Override
    public final void onClick(View view) {
        ProductImageRolesFragment fragment = this.owner;
        ArrayList arrayList = this.imageRolesList;
        final int i = ProductImageRolesFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$imageRolesList");
        if (fragment.listener != null) {
            ProductImageRolesFragment.SaveListener saveListener = fragment.listener;
            Intrinsics.checkNotNull(saveListener);
            MediaGallery mediaGallery = fragment.mProductImageData;
            // The back action only runs after onSave has returned. If the gallery item was never
            // set, the code throws before anything is saved.
            if (mediaGallery != null) {
                saveListener.onSave(arrayList, mediaGallery);
                androidx.activity.ComponentActivity componentActivity = fragment.getActivity();
                // When the fragment is detached there is no activity, so the save still happens
                // but the screen stays open.
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mProductImageData");
            throw null;
        }
    }
}
