/*
 * Abstract data-binding base for layouts with a progress bar. It stores the progress bar in a
 * final field and declares the loading flag and DialogLauncher fields, which subclasses such as
 * LoginBinding write in their setters and read when binding or handling clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.DialogLauncher;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public Boolean loading;
    public DialogLauncher listener;

    public ProgressBindingBase(Object obj, View view, int localFieldCount, ProgressBar progressBar, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout) {
        super(obj, view, localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setListener(DialogLauncher listener);

    public abstract void setLoading(Boolean loading);
}
