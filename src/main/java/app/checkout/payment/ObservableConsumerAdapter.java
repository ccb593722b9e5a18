package app.checkout.payment;

import f.m.c.i_2;

public final class ObservableConsumerAdapter implements d.b.z.f_2 {
    public final f.m.b.l function;

    public ObservableConsumerAdapter(f.m.b.l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        f.m.b.l function = this.function;
        int defaultValue = PaymentInfoFragment.defaultValue;
        i_2.f(function, "$tmp0");
        function.invoke(obj);
    }
}
