/*
 * Click handler for the category picker's finish action. If a selection listener is registered, it
 * passes the fragment's category list to it. It then pops the fragment manager's back stack to
 * close the picker.
 */
package app.seller.fragments;

import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDoneListener implements android.view.View.OnClickListener {
    public final CategorySelectFragment owner;

    public CategoryDoneListener(CategorySelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        CategorySelectFragment fragment = this.owner;
        final int i = CategorySelectFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any exception from the callback is printed and swallowed, including the one thrown for a
        // category list that was never set up. Because of this, the pop below still runs.
        try {
            if (fragment.listener != null) {
                CategorySelectFragment.CategorySelectListener categorySelectListener = fragment.listener;
                Intrinsics.checkNotNull(categorySelectListener);
                ArrayList<CustomCategoryData> arrayList = fragment.mCategoryList;
                if (arrayList != null) {
                    categorySelectListener.onCategoriesSelected(arrayList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCategoryList");
                    throw null;
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
        // Throws if the fragment is detached, because then there is no manager to pop.
        Intrinsics.checkNotNull(fragmentManager);
        fragmentManager.popBackStack();
    }
}
