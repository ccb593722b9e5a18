/*
 * Shows or hides the empty-state view on the chat-with-sellers screen, based on how many entries
 * remain after a filter runs.
 */
package app.listeners2;

import android.widget.Filter;

import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity;

public final class FilterCompleteListener implements Filter.FilterListener {

    public final ChatWithSellersActivity activity;

    public FilterCompleteListener(ChatWithSellersActivity chatWithSellersActivity) {
        super();
        this.activity = chatWithSellersActivity;
    }

    @Override
    public final void onFilterComplete(int i) {
        // When at least one match remains, the empty state is hidden.
        if (i > 0) {
            this.activity.mContentViewBinding.setEmptyVisible(Boolean.FALSE);
        } else if (i == 0) {
            this.activity.mContentViewBinding.setEmptyVisible(Boolean.TRUE);
        }
    }
}
