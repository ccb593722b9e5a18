/*
 * Smooth-scrolls the cart's scroll view to bring the price details section into view.
 */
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
    CartDetailsHandler cartDetailsHandler = this.owner;
    // The target is the scroll view's top plus the section's top. With 100 and 900, it scrolls to
    // y 1000.
    int i = cartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.getTop();
    i += cartDetailsHandler.mFragmentContext.mContentViewBinding.priceDetails.getTop();
    cartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, i);
  }
}
