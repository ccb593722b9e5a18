/*
 * Lets the keyboard's action key submit the become-seller form. When the "done" action comes in,
 * the listener takes the handler and the view model from the activity's content binding and passes
 * the model to submit. Any other action code returns false, so the text view keeps its default
 * behaviour.
 */
package app.listeners2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorvilia.mobikulmp.activities.BecomeSellerActivity;

import app.seller.handlers.BecomeSellerSubmitter;
import app.market.seller.viewmodels.BecomeSellerViewModel;

import java.util.Objects;

public final class BecomeSellerEditorListener implements TextView.OnEditorActionListener {

    public final BecomeSellerActivity activity;

    public BecomeSellerEditorListener(BecomeSellerActivity becomeSellerActivity) {
        super();
        this.activity = becomeSellerActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        // 6 is the "done" IME action
        if (i == 6) {
            BecomeSellerSubmitter handler = this.activity.mContentViewBinding.handler;
            BecomeSellerViewModel query = this.activity.mContentViewBinding.viewModel;
            // A null view model throws NullPointerException at this point, before submit is
            // called.
            Objects.requireNonNull(query);
            handler.submit(query);
            // True marks the editor action as handled.
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
