/*
 * Handles a click on a category title row. It flips the parentExpanded flag of the row's own
 * category and rotates its arrow view. It then toggles the expanded flag of each list entry that
 * shares the clicked entry's parent category id, and reports that entry's index through setValue.
 * The holder's binding supplies the category and the view. The list, the clicked entry and the
 * callback are captured at construction and read on each click.
 */
package app.adapter;

import android.view.View;

import com.lorvilia.mobikul.models.CategoriesData;
import com.lorvilia.mobikul.models.homepage.Category;

import java.util.List;

public final class CategoryExpandClickListener implements View.OnClickListener {
    public final CategoryTitleViewHolder owner;
    public final List listData;
    public final CategoriesData categoriesData;
    public final kotlin.jvm.functions.Function1 setValue;

    @Override
    public final void onClick(View view) {
        CategoryTitleViewHolder owner = this.owner;
        Iterable iterable = this.listData;
        CategoriesData categoriesData = this.categoriesData;
        kotlin.jvm.functions.Function1 setValue = this.setValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "$mListData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoriesData, "$categoriesData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setValue, "$setValue");
        Category category = owner.binding.category;
        // Throws if the binding has no category, so a category must be bound before this listener
        // is clicked.
        kotlin.jvm.internal.Intrinsics.checkNotNull(category);

        Category currentCategory = owner.binding.category;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentCategory);
        // category and currentCategory are the same binding field read twice, so this inverts
        // parentExpanded in place.
        category.setParentExpanded(!currentCategory.isParentExpanded());

        View button = owner.binding.categoryImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "mBinding.viewMoreBtn");
        Category updatedCategory = owner.binding.category;
        kotlin.jvm.internal.Intrinsics.checkNotNull(updatedCategory);
        boolean isParentExpanded = updatedCategory.isParentExpanded();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "view");
        // Rotate the button to reflect the expanded state
        if (isParentExpanded) {
            button.animate().setDuration(300).rotation(180.0f);
        } else {
            button.animate().setDuration(300).rotation(0.0f);
        }

        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            // Guards against the int counter wrapping negative on a list longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Every element must be a CategoriesData, or the cast throws ClassCastException.
            CategoriesData itemData = (CategoriesData) item;
            // areEqual treats two null parent ids as equal, and entries with view type 12 never
            // toggle. Example: for entries [parent 7 type 12, parent 7 type 1, parent 3], a click
            // on a parent 7 entry toggles only index 1 and passes 1 to setValue.
            if (kotlin.jvm.internal.Intrinsics.areEqual(itemData.getParentCategoryId(), categoriesData.getParentCategoryId()) && itemData.getViewType() != 12) {
                Category itemCategory = itemData.getCategory();
                if (itemCategory != null) {
                    Category currentItemCategory = itemData.getCategory();
                    Boolean expanded = currentItemCategory != null ? currentItemCategory.isExpanded() : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(expanded);
                    itemCategory.setExpanded(!expanded.booleanValue());
                }
                // Runs for every matching entry even when its category is null, so the callback
                // can receive an index whose flag did not change.
                setValue.invoke(Integer.valueOf(index));
            }
            index = nextIndex;
        }
    }

    public CategoryExpandClickListener(CategoryTitleViewHolder categoryTitleViewHolder, List list, CategoriesData categoriesData, kotlin.jvm.functions.Function1 setValue) {
        this.owner = categoryTitleViewHolder;
        this.listData = list;
        this.categoriesData = categoriesData;
        this.setValue = setValue;
    }
}
