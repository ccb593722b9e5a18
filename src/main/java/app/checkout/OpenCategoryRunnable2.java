/*
 * Opens the category screen, passing the home page's category list as the "homePageData"
 * parcelable extra. The context must be a HomeActivity whose home page model is non-null, or run
 * throws.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.activities.CategoryActivity;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

public final class OpenCategoryRunnable2 implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        Intent intent = new Intent(context, CategoryActivity.class);
        HomePageDataModel homePageDataModel = ((HomeActivity) context).getHomePageDataModel();
        context.startActivity(intent.putParcelableArrayListExtra("homePageData", homePageDataModel.getCategories()));
    }

    public OpenCategoryRunnable2(Context context) {
        this.context = context;
    }
}
