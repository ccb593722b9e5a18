package app.checkout;

public final class FunctionSuccessListener
  implements c.j.a.b.o.g_2
{
  public final f.m.b.l function;

  public FunctionSuccessListener(f.m.b.l paramFunction)
  {
    this.function = paramFunction;
  }
  
  @Override
  public final void a(Object paramObject)
  {
    f.m.b.l localFunction = this.function;
    localFunction.invoke(paramObject);
  }
}
