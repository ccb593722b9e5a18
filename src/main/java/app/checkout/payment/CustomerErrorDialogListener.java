/*
 * Handles the button of an error dialog built from a reviews-and-payments response. After closing
 * the dialog it reads the response's other-error code. The "customerNotExist" code logs the user
 * out through the UI helper. Any other value has the payment fragment load reviews and payments
 * again.
 */
package app.checkout.payment;

import android.content.Context;
import android.content.DialogInterface;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;

import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerErrorDialogListener implements DialogInterface.OnClickListener {
    public final ReviewsAndPaymentsResponseModel $reviewsAndPaymentsResponseModel;
    public final PaymentInfoFragment owner;

    public CustomerErrorDialogListener(ReviewsAndPaymentsResponseModel reviewsAndPaymentsResponseModel, PaymentInfoFragment paymentInfoFragment) {
        this.$reviewsAndPaymentsResponseModel = reviewsAndPaymentsResponseModel;
        this.owner = paymentInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseModel baseModel = this.$reviewsAndPaymentsResponseModel;
        PaymentInfoFragment paymentInfoFragment = this.owner;
        int defaultValue = PaymentInfoFragment.defaultValue;
        Intrinsics.checkNotNullParameter(baseModel, "$reviewsAndPaymentsResponseModel");
        Intrinsics.checkNotNullParameter(paymentInfoFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // areEqual is null-safe, so a null error code counts as a mismatch and leads to the reload
        // below.
        if (Intrinsics.areEqual(baseModel.getOtherError(), "customerNotExist")) {
            Context context = paymentInfoFragment.getContext();
            // A fragment without a context only gets its dialog closed here, with neither a logout
            // nor a reload.
            if (context != null) {
                UiUtils.UiHelper uiHelper = UiUtils.UiHelper.INSTANCE;
                UiUtils.UiHelper.logoutUser(context);
                return;
            }
            return;
        }
        paymentInfoFragment.loadReviewsAndPayments();
    }
}
