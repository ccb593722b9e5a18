package app.checkout.payment;

import f.m.c.i_2;

public final class SecondaryConsumerAdapter implements d.b.z.f_2 {
    public final f.m.b.l function;

    public SecondaryConsumerAdapter(f.m.b.l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        f.m.b.l function = this.function;
        int classInit = RemoteDataFragment.CLASS_INIT;
        i_2.f(function, "$tmp0");
        function.invoke(obj);
    }
}
