package app.adapter;

import android.view.View;

import com.lorvilia.mobikul.models.CategoriesData;
import com.lorvilia.mobikul.models.homepage.Category;

import java.util.List;

public final class CategoryExpandClickListener implements View.OnClickListener {
    public final CategoryTitleViewHolder owner;
    public final List listData;
    public final CategoriesData categoriesData;
    public final f.m.b.Function1 setValue;

    @Override
    public final void onClick(View view) {
        CategoryTitleViewHolder owner = this.owner;
        Iterable iterable = this.listData;
        CategoriesData categoriesData = this.categoriesData;
        f.m.b.Function1 setValue = this.setValue;
        f.m.c.Intrinsics.f(owner, "this$0");
        f.m.c.Intrinsics.f(iterable, "$mListData");
        f.m.c.Intrinsics.f(categoriesData, "$categoriesData");
        f.m.c.Intrinsics.f(setValue, "$setValue");
        Category category = owner.binding.category;
        f.m.c.Intrinsics.checkNotNull(category);

        Category currentCategory = owner.binding.category;
        f.m.c.Intrinsics.checkNotNull(currentCategory);
        category.setParentExpanded(!currentCategory.isParentExpanded());

        View button = owner.binding.viewMoreBtn;
        f.m.c.Intrinsics.e(button, "mBinding.viewMoreBtn");
        Category updatedCategory = owner.binding.category;
        f.m.c.Intrinsics.checkNotNull(updatedCategory);
        boolean isParentExpanded = updatedCategory.isParentExpanded();
        f.m.c.Intrinsics.f(button, "view");
        // Rotate the button to reflect the expanded state
        if (isParentExpanded) {
            button.animate().setDuration(300).rotation(180.0f);
        } else {
            button.animate().setDuration(300).rotation(0.0f);
        }

        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                f.i.e_2.s();
                throw null;
            }
            CategoriesData itemData = (CategoriesData) item;
            if (f.m.c.Intrinsics.areEqual(itemData.getParentCategoryId(), categoriesData.getParentCategoryId()) && itemData.getViewType() != 12) {
                Category itemCategory = itemData.getCategory();
                if (itemCategory != null) {
                    Category currentItemCategory = itemData.getCategory();
                    Boolean expanded = currentItemCategory != null ? currentItemCategory.isExpanded() : null;
                    f.m.c.Intrinsics.checkNotNull(expanded);
                    itemCategory.setExpanded(!expanded.booleanValue());
                }
                setValue.invoke(Integer.valueOf(index));
            }
            index = nextIndex;
        }
    }

    public CategoryExpandClickListener(CategoryTitleViewHolder categoryTitleViewHolder, List list, CategoriesData categoriesData, f.m.b.Function1 setValue) {
        this.owner = categoryTitleViewHolder;
        this.listData = list;
        this.categoriesData = categoriesData;
        this.setValue = setValue;
    }
}
