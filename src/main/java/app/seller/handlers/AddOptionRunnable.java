package app.seller.handlers;

public final class AddOptionRunnable implements Runnable {
    public final CreateAttributePresenter owner;

    public AddOptionRunnable(CreateAttributePresenter createAttributePresenter) {
        this.owner = createAttributePresenter;
    }

    public final void run() {
        CreateAttributePresenter createAttributePresenter = this.owner;
        f.m.c.i_2.f(createAttributePresenter, "this$0");
        // 130 is View.FOCUS_DOWN: scroll to the bottom.
        createAttributePresenter.activity.getBinding().scrollView.i(130);
    }
}
