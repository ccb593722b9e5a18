/*
 * Handles item clicks in a gender list by writing the tapped row's position into the sign-up form
 * model held in the fragment's binding.
 */
package app.checkout.payment;

import android.view.View;
import android.widget.AdapterView;

import com.lorvilia.mobikul.models.user.SignUpFormModel;

import kotlin.jvm.internal.Intrinsics;

public final class GenderSelectListener implements AdapterView.OnItemClickListener {
    public final SecondaryDialogFragment owner;

    public GenderSelectListener(SecondaryDialogFragment secondaryDialogFragment) {
        this.owner = secondaryDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SecondaryDialogFragment secondaryDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(secondaryDialogFragment, "this$0");
        SignUpFormModel signUpFormModel = secondaryDialogFragment.getContentViewBinding().mFormModel;
        // Throws if no form model is bound yet. The raw list position is stored as the gender, so
        // the list order must match the values the model expects.
        Intrinsics.checkNotNull(signUpFormModel);
        signUpFormModel.setGender(position);
    }
}
