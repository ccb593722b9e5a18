/*
 * Dialog button handler that closes the dialog and then saves the review form data held in the
 * owning fragment's content binding.
 */
package app.seller.handlers;

import android.content.DialogInterface;
import app.seller.models.ReviewFormData;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSelectionListener implements DialogInterface.OnClickListener {
    public final SelectionFragment owner;

    public ConfirmSelectionListener(SelectionFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SelectionFragment owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Dismissal comes first, so the dialog is already gone when the save starts.
        dialogInterface.dismiss();
        ReviewFormData reviewFormData = owner2.fragment.getContentViewBinding().reviewData;
        // Throws if the binding holds no review data, so saveReview never receives null.
        Intrinsics.checkNotNull(reviewFormData);
        owner2.saveReview(reviewFormData);
    }
}
