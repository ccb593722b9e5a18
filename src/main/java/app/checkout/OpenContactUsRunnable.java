/*
 * Starts the contact us activity from the held context, with no extras, each time run is called.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.activities.ContactUsActivity;

public final class OpenContactUsRunnable implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }

    public OpenContactUsRunnable(Context context) {
        this.context = context;
    }
}
