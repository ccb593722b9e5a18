/*
 * Smooth-scrolls the cart's scroll view to bring the discount code section into view.
 */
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
    CartDetailsHandler cartDetailsHandler = this.owner;
    // The target is the scroll view's top plus the section's top. With 100 and 640, it scrolls to
    // y 740.
    int i = cartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.getTop();
    i += cartDetailsHandler.mFragmentContext.mContentViewBinding.discountCode.getTop();
    cartDetailsHandler.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, i);
  }
}
