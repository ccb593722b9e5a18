/*
 * Opens a link with a VIEW intent so the system picks an app to handle it. The link is read from
 * the shared reference when run, not when built.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Ref;

public final class OpenLinkRunnable
  implements Runnable
{
  public final Ref.ObjectRef link;
  public final Context context;

  public OpenLinkRunnable(Ref.ObjectRef paramRef, Context paramContext)
  {
    this.link = paramRef;
    this.context = paramContext;
  }
  
  @Override
  public final void run()
  {
    Ref.ObjectRef ref = this.link;
    Context localContext = this.context;
    // A null or non-string element fails here, since the value is cast and parsed without checks.
    localContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)ref.element)));
  }
}
