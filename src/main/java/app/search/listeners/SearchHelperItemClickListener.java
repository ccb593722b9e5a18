/*
 * Click handler for one category entry. It reads the category at its fixed position from the
 * camera search activity and returns it as the "searchHelper" extra with result code -1
 * (Activity.RESULT_OK). It then finishes the activity.
 */
package app.search.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mlkit.activities.CameraSearchActivity;

public final class SearchHelperItemClickListener implements View.OnClickListener {
    public final SearchHelper searchHelper;

    /**
     * The position is fixed at construction, so it must still be a valid index into the category
     * list when the click happens.
     */
    public final int position;

    public SearchHelperItemClickListener(SearchHelper searchHelper, int position) {
        this.searchHelper = searchHelper;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchHelper searchHelper = this.searchHelper;
        int position = this.position;
        CameraSearchActivity activity = searchHelper.activity;
        String str = activity.getCategoryList().get(position);
        Intent intent = new Intent();
        intent.putExtra("searchHelper", str);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
