/*
 * Opens a home page category in the right screen. A category with children opens the subcategory
 * list; any other category opens the catalog listing.
 */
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
    Intent intent;
    if (localCategory.getHasChildren()) {
      intent = new Intent(localContext, SubCategoryActivity.class);
    } else {
      intent = new Intent(localContext, CatalogActivity.class);
    }
    // Both target screens receive the same three extras: the catalog type "category", the category
    // name as the title, and the category id to load.
    intent.putExtra("catalogType", "category");
    intent.putExtra("catalogTitle", localCategory.getName());
    intent.putExtra("catalogId", localCategory.getId());
    localContext.startActivity(intent);
  }
}
