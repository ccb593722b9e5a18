/*
 * Forwards a view click to a callback together with the position captured at construction, so one
 * callback can tell the clicked views apart.
 */
package app.ui.click;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    public final BindingClickListener.ClickHandler2 callback;
    public final int position;

    public interface ClickHandler2 {
        void onClick(int position, View view);
    }

    public BindingClickListener(BindingClickListener.ClickHandler2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * The callback must be non-null, or the click throws.
     */
    public void onClick(View v) {
        this.callback.onClick(this.position, v);
    }
}
