/*
 * Shows one of four dialog fragments on the home screen, chosen by a numeric code. 101 opens
 * NavDrawerFragment, 102 StoresFragment, 103 CurrencyFragment and 104 SettingsBottomSheetFragment.
 * Any other code returns without showing anything.
 */
package app.checkout;

import android.content.Context;

import app.checkout.payment.CurrencyFragment;
import app.checkout.payment.NavDrawerFragment;
import app.checkout.payment.SettingsBottomSheetFragment;
import app.checkout.payment.StoresFragment;

import com.lorvilia.mobikul.activities.HomeActivity;

public final class OpenHomeFragmentRunnable
  implements Runnable
{
  public final int code;
  public final Context context;

  public OpenHomeFragmentRunnable(int paramInt, Context paramContext)
  {
    this.code = paramInt;
    this.context = paramContext;
  }
  
  @Override
  public final void run()
  {
    int i = this.code;
    Context localContext = this.context;
    // The context must be a HomeActivity, because each fragment is shown through that activity's
    // support fragment manager. Each fragment is tagged with its own simple class name.
    if (i != 101)
    {
      if (i != 102)
      {
        if (i != 103)
        {
          if (i != 104) {
            return;
          }
          new SettingsBottomSheetFragment().show(((HomeActivity)localContext).getSupportFragmentManager(), SettingsBottomSheetFragment.class.getSimpleName());
          return;
        }
        new CurrencyFragment().show(((HomeActivity)localContext).getSupportFragmentManager(), CurrencyFragment.class.getSimpleName());
        return;
      }
      new StoresFragment().show(((HomeActivity)localContext).getSupportFragmentManager(), StoresFragment.class.getSimpleName());
      return;
    }
    new NavDrawerFragment().show(((HomeActivity)localContext).getSupportFragmentManager(), NavDrawerFragment.class.getSimpleName());
  }
}
