package app.checkout.payment;

import android.view.View;

import f.m.c.i_2;

public final class ClickRefreshListener implements View.OnClickListener {
    public final OrderTrackingFragment owner;

    public ClickRefreshListener(OrderTrackingFragment orderTrackingFragment) {
        this.owner = orderTrackingFragment;
    }

    @Override
    public final void onClick(View view) {
        c.j.a.d.f.e_2 orderTrackingFragment = this.owner;
        int classInit = OrderTrackingFragment.CLASS_INIT;
        i_2.f(orderTrackingFragment, "this$0");
        orderTrackingFragment.k();
    }
}
