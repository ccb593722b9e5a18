package app.checkout.payment;

import android.view.View;
import android.widget.AdapterView;

import com.lorvilia.mobikul.models.user.SignUpFormModel;

import f.m.c.i_2;

public final class GenderSelectListener implements AdapterView.OnItemClickListener {
    public final SecondaryDialogFragment owner;

    public GenderSelectListener(SecondaryDialogFragment secondaryDialogFragment) {
        this.owner = secondaryDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SecondaryDialogFragment secondaryDialogFragment = this.owner;
        int classInit = SecondaryDialogFragment.CLASS_INIT;
        i_2.f(secondaryDialogFragment, "this$0");
        SignUpFormModel signUpFormModel = secondaryDialogFragment.getContentViewBinding().signUpFormModel;
        i_2.c(signUpFormModel);
        signUpFormModel.setGender(position);
    }
}
