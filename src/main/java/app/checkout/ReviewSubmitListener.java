/*
 * Closes the dialog, then submits the review data held by the fragment's view model through the
 * owner's submitReview. The data must already be set, because the non-null check throws otherwise,
 * after the dialog has already been dismissed.
 */
package app.checkout;

import android.content.DialogInterface;

import com.lorvilia.mobikul.models.DeliveryboyMakeReviewData;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewSubmitListener implements DialogInterface.OnClickListener {
    public final ReviewViewModel owner;

    public ReviewSubmitListener(ReviewViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReviewViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        DeliveryboyMakeReviewData data = owner.fragment.getViewModel().makeReviewData;
        Intrinsics.checkNotNull(data);
        owner.submitReview(data);
    }
}
