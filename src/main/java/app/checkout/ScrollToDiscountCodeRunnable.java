package app.checkout;

public final class ScrollToDiscountCodeRunnable
  implements Runnable
{
  public final CartDetailsHandler owner;

  public ScrollToDiscountCodeRunnable(CartDetailsHandler paramCartDetailsHandler)
  {
    this.owner = paramCartDetailsHandler;
  }
  
  @Override
  public final void run()
  {
    CartDetailsHandler localCartDetailsHandler = this.owner;
    int i = localCartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.getTop();
    i += localCartDetailsHandler.mFragmentContext.mContentViewBinding.discountCode.getTop();
    localCartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, i);
  }
}
