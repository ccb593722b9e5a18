package app.util;

import android.view.View;

/**
 * Runs the owner's callback each time the view is clicked. The callback is fetched through
 * getCallback on every click instead of being cached.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final CallbackOwner owner;

    @Override
    public final void onClick(View view) {
        this.owner.getCallback().call();
    }

    public CallbackClickListener(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }
}
