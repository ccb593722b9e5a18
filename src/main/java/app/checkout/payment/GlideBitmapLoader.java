/*
 * Loads an image URL through Glide into a 50 by 50 bitmap and wraps it in a drawable using the
 * payment fragment's resources. The call blocks on Glide's future until the load ends, so it suits
 * a worker thread, such as one run by an executor.
 */
package app.checkout.payment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class GlideBitmapLoader implements Callable {
    public final PaymentInfoFragment owner;
    public final String url;

    public GlideBitmapLoader(PaymentInfoFragment paymentInfoFragment, String str) {
        this.owner = paymentInfoFragment;
        this.url = str;
    }

    @Override
    public final Object call() {
        PaymentInfoFragment paymentInfoFragment = this.owner;
        String str = this.url;
        int defaultValue = PaymentInfoFragment.defaultValue;
        Intrinsics.checkNotNullParameter(paymentInfoFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$url");
        // Gives a thread that has no message looper one before Glide is used; a thread that
        // already has a looper is left as it is.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // If the load fails or is interrupted, the bitmap stays null. A drawable without a bitmap
        // is still returned and no exception is thrown.
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(paymentInfoFragment.requireContext()).asBitmap().load(str).into(50, 50).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return new BitmapDrawable(paymentInfoFragment.getResources(), bitmap);
    }
}
