/*
 * Adapts a Play services task success listener to a Kotlin one-argument function. The task result
 * is passed on unchanged and the function's return value is ignored.
 */
package app.util;

public final class TaskResultCallback implements com.google.android.gms.tasks.OnSuccessListener {
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final void onSuccess(Object obj) {
        kotlin.jvm.functions.Function1 bVar = this.function;
        bVar.invoke(obj);
    }

    public TaskResultCallback(kotlin.jvm.functions.Function1 bVar) {
        this.function = bVar;
    }
}
