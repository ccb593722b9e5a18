/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. Every emitted item goes straight to
 * the function, whose result is discarded.
 */
package app.checkout.payment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryConsumerAdapter implements Consumer {
    public final Function1 function;

    public SecondaryConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
