/*
 * Keeps the image-role list in step with the role check boxes. When a box is checked, each role
 * whose value equals the box's tag gets the id of the fragment's current gallery item. When a box
 * is unchecked, each matching role's id is set to an empty string.
 */
package app.seller.fragments;

import com.lorvilia.mobikulmp.models.seller.ImageRole;
import com.lorvilia.mobikulmp.models.seller.MediaGallery;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRoleCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final ArrayList imageRolesList;

    public final ProductImageRolesFragment owner;

    public ImageRoleCheckListener(ArrayList arrayList, ProductImageRolesFragment fragment) {
        this.imageRolesList = arrayList;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        ArrayList arrayList = this.imageRolesList;
        ProductImageRolesFragment fragment = this.owner;
        final int i = ProductImageRolesFragment.defaultCode;
        Intrinsics.checkNotNullParameter(arrayList, "$imageRolesList");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // One index serves both loops, and only one of the two loops runs per call.
        int i2 = 0;
        if (z) {
            int size = arrayList.size();
            while (i2 < size) {
                // The role value is matched to the button tag with a null-safe equals. Every
                // matching role is updated, not only the first one.
                if (Intrinsics.areEqual(((ImageRole) arrayList.get(i2)).getValue(), compoundButton.getTag())) {
                    ImageRole imageRole = (ImageRole) arrayList.get(i2);
                    MediaGallery mediaGallery = fragment.mProductImageData;
                    // An unset gallery item throws here, but only once a checked box actually
                    // matches a role.
                    if (mediaGallery == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProductImageData");
                        throw null;
                    }
                    imageRole.setId(mediaGallery.getId());
                }
                i2++;
            }
            return;
        }
        // Unchecking clears the id instead of removing the role, so the list keeps its length and
        // order.
        int size2 = arrayList.size();
        while (i2 < size2) {
            if (Intrinsics.areEqual(((ImageRole) arrayList.get(i2)).getValue(), compoundButton.getTag())) {
                ((ImageRole) arrayList.get(i2)).setId("");
            }
            i2++;
        }
    }
}
