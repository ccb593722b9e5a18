package app.checkout;

public final class ScrollToSecondaryRunnable
  implements Runnable
{
  public final CartDetailsHandler owner;

  public ScrollToSecondaryRunnable(CartDetailsHandler paramCartDetailsHandler)
  {
    this.owner = paramCartDetailsHandler;
  }
  
  @Override
  public final void run()
  {
    CartDetailsHandler localCartDetailsHandler = this.owner;
    int i = localCartDetailsHandler.fragment.getBinding().scrollView.getTop();
    i += localCartDetailsHandler.fragment.getBinding().secondaryView.getTop();
    localCartDetailsHandler.fragment.getBinding().scrollView.smoothScrollTo(0, i);
  }
}
