package app.checkout;

public final class ScrollToPriceDetailsRunnable
  implements Runnable
{
  public final CartDetailsHandler owner;

  public ScrollToPriceDetailsRunnable(CartDetailsHandler paramCartDetailsHandler)
  {
    this.owner = paramCartDetailsHandler;
  }
  
  @Override
  public final void run()
  {
    CartDetailsHandler localCartDetailsHandler = this.owner;
    int i = localCartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.getTop();
    i += localCartDetailsHandler.mFragmentContext.mContentViewBinding.priceDetails.getTop();
    localCartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, i);
  }
}
