package app.util;

public final class TaskResultCallback implements c.j.a.b.o.g_2 {
    public final f.m.b.l function;

    @Override
    public final void a(Object obj) {
        f.m.b.l bVar = this.function;
        bVar.invoke(obj);
    }

    public TaskResultCallback(f.m.b.l bVar) {
        this.function = bVar;
    }
}
