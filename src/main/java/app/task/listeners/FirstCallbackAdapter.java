/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener, passing each task result to the
 * function and ignoring what the function returns.
 */
package app.task.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FirstCallbackAdapter implements OnSuccessListener {
    public final Function1 callback;

    public FirstCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 callback = this.callback;
        callback.invoke(result);
    }
}
