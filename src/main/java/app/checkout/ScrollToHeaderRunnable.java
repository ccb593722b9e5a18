package app.checkout;

public final class ScrollToHeaderRunnable
  implements Runnable
{
  public final ProductDetailsFragment owner;

  public ScrollToHeaderRunnable(ProductDetailsFragment paramProductDetailsFragment)
  {
    this.owner = paramProductDetailsFragment;
  }
  
  @Override
  public final void run()
  {
    ProductDetailsFragment localProductDetailsFragment = this.owner;
    int i = localProductDetailsFragment.fragment.getBinding().scrollView.getTop();
    i += localProductDetailsFragment.fragment.getBinding().headerView.getTop();
    localProductDetailsFragment.fragment.getBinding().scrollView.smoothScrollTo(0, i);
  }
}
