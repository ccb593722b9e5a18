package app.checkout.payment;

import android.content.Context;
import android.content.DialogInterface;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;

import app.util.UiUtils;
import f.m.c.i_2;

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
        i_2.f(baseModel, "$reviewsAndPaymentsResponseModel");
        i_2.f(paymentInfoFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        if (i_2.a(baseModel.getOtherError(), "customerNotExist")) {
            Context context = paymentInfoFragment.getContext();
            if (context != null) {
                UiUtils.UiHelper uiHelper = UiUtils.Companion;
                UiUtils.UiHelper.logoutUser(context);
                return;
            }
            return;
        }
        paymentInfoFragment.loadReviewsAndPayments();
    }
}
