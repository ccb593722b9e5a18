package app.checkout;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.activities.SubCategoryActivity;
import com.lorvilia.mobikul.models.homepage.Category;

public final class OpenCategoryRunnable
  implements Runnable
{
  public final Category category;
  public final Context context;

  public OpenCategoryRunnable(Category paramCategory, Context paramContext)
  {
    this.category = paramCategory;
    this.context = paramContext;
  }
  
  @Override
  public final void run()
  {
    Category localCategory = this.category;
    Context localContext = this.context;
    Intent localIntent;
    if (localCategory.getHasChildren()) {
      localIntent = new Intent(localContext, SubCategoryActivity.class);
    } else {
      localIntent = new Intent(localContext, CatalogActivity.class);
    }
    localIntent.putExtra("catalogType", "category");
    localIntent.putExtra("catalogTitle", localCategory.getName());
    localIntent.putExtra("catalogId", localCategory.getId());
    localContext.startActivity(localIntent);
  }
}
