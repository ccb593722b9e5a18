package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenLinkRunnable
  implements Runnable
{
  public final f.m.c.v link;
  public final Context context;

  public OpenLinkRunnable(f.m.c.v paramRef, Context paramContext)
  {
    this.link = paramRef;
    this.context = paramContext;
  }
  
  @Override
  public final void run()
  {
    f.m.c.v localRef = this.link;
    Context localContext = this.context;
    localContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)localRef.q)));
  }
}
