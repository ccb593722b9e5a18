/*
 * Fades the advanced search button in or out as the nested scroll view moves. It reads both the
 * scroll view and the button from the activity's binding.
 */
package app.listeners;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

public final class AdvancedSearchScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AdvancedSearchActivity activity;

    public AdvancedSearchScrollListener(AdvancedSearchActivity advancedSearchActivity) {
        this.activity = advancedSearchActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AdvancedSearchActivity advancedSearchActivity = this.activity;
        // Show the button when scrolling up or near the bottom, hide it otherwise
        if (scrollY - oldScrollY < 0 || scrollY > (advancedSearchActivity.getBinding().scrollView.getChildAt(0).getHeight() - advancedSearchActivity.getBinding().scrollView.getHeight()) - 100) {
            advancedSearchActivity.getBinding().mSearchButton.animate().alpha(1.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator(1.4f));
        } else {
            // Hiding slides the button down by its own height while fading it out.
            advancedSearchActivity.getBinding().mSearchButton.animate().alpha(0.0f).translationY((float) advancedSearchActivity.getBinding().mSearchButton.getHeight()).setInterpolator(new AccelerateInterpolator(1.4f));
        }
    }
}
