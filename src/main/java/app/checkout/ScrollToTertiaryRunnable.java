/*
 * Smooth-scrolls the product details scroll view so the tertiary view comes into sight.
 */
package app.checkout;

public final class ScrollToTertiaryRunnable
  implements Runnable
{
  public final ProductDetailsFragment owner;

  public ScrollToTertiaryRunnable(ProductDetailsFragment paramProductDetailsFragment)
  {
    this.owner = paramProductDetailsFragment;
  }
  
  @Override
  public final void run()
  {
    ProductDetailsFragment productDetailsFragment = this.owner;
    // The target is the scroll view's top plus the tertiary view's top. With 0 and 1200, it
    // scrolls to y 1200.
    int i = productDetailsFragment.fragment.getBinding().scrollView.getTop();
    i += productDetailsFragment.fragment.getBinding().tertiaryView.getTop();
    productDetailsFragment.fragment.getBinding().scrollView.smoothScrollTo(0, i);
  }
}
