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
    ProductDetailsFragment localProductDetailsFragment = this.owner;
    int i = localProductDetailsFragment.fragment.getBinding().scrollView.getTop();
    i += localProductDetailsFragment.fragment.getBinding().tertiaryView.getTop();
    localProductDetailsFragment.fragment.getBinding().scrollView.smoothScrollTo(0, i);
  }
}
