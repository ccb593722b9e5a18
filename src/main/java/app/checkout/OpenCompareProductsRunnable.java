/*
 * Starts the compare products activity from the held context, with no extras, each time run is
 * called.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.activities.CompareProductsActivity;

public final class OpenCompareProductsRunnable implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        context.startActivity(new Intent(context, CompareProductsActivity.class));
    }

    public OpenCompareProductsRunnable(Context context) {
        this.context = context;
    }
}
