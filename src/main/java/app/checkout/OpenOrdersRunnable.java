/*
 * Starts the orders and returns screen from the context it was built with, each time it is run.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity;

public final class OpenOrdersRunnable
  implements Runnable
{
  public final Context context;

  public OpenOrdersRunnable(Context paramContext)
  {
    this.context = paramContext;
  }
  
  @Override
  public final void run()
  {
    Context localContext = this.context;
    localContext.startActivity(new Intent(localContext, OrdersAndReturnsActivity.class));
  }
}
