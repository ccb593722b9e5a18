/*
 * Submits the owning MaterialSearchView's search on every editor action, whatever the action id or
 * key event. It returns true, so the action counts as handled.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MaterialSearchView owner;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MaterialSearchView materialSearchView = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialSearchView, "this$0");
        materialSearchView.submitSearch();
        return true;
    }

    public SearchEditorActionListener(MaterialSearchView materialSearchView) {
        this.owner = materialSearchView;
    }
}
