/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener. Each successful task
 * result is passed to the function, and the function's return value is dropped.
 */
package app.checkout;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FunctionSuccessListener
  implements OnSuccessListener
{
  public final Function1 function;

  public FunctionSuccessListener(Function1 paramFunction)
  {
    this.function = paramFunction;
  }
  
  @Override
  public final void onSuccess(Object paramObject)
  {
    Function1 localFunction = this.function;
    localFunction.invoke(paramObject);
  }
}
