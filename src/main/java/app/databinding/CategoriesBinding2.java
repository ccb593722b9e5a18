/*
 * Binds a layout with a title text and a retry button to a CategoriesData and a
 * CategoryClickListener. Each setter sets its dirty bit (1 for viewModel, 2 for categoriesData)
 * under the object's lock and requests a rebind, and invalidateAll sets bit 4. executeBindings
 * takes and clears those bits, then writes the title when data or everything changed, and attaches
 * the retry listener only on full invalidation. Clicks reach onClick, which reads the current
 * fields and forwards the category's name and id to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;

import app.ui.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CategoriesBinding2 extends CategoriesBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps the ids of the heading and carousel views to binding slots 3 and 4, which mapBindings
     * fills so the constructor can hand them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.products_carousel_heading, 3);
        sViewsWithIds.put(R.id.products_carousel_rv, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public CategoriesBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from the layout's bound views and 3 to 4 from the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CategoriesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.Button) bindings[2]);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that inflation used to find this view, so the view's own tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        retryButton.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so code holding only the root
        // view can find it.
        root.setTag(R.id.dataBinding, this);
        // The listener is built with this handler and source id 1, the only id this class's
        // onClick receives.
        this.mCallback19 = new BindingClickListener(this, 1);
        // Runs the first full pass, so the title and the retry listener are set even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    @MainThread
    public void setCategoriesData(com.lorvilia.mobikul.models.CategoriesData categoriesData) {
        this.categoriesData = categoriesData;
        synchronized (this) {
            // Bit 2 falls inside the 0x6 mask in executeBindings, so a new data object refreshes
            // the title.
            mDirtyFlags |= 2;
        }
        // Uses property id 16, the same id setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    @MainThread
    public void setViewModel(@Nullable app.checkout.CategoryClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is not part of any mask in executeBindings, because onClick reads viewModel at
            // click time and nothing on screen depends on it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, from a setter or invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops earlier bits, which is fine because bit 4 is inside both
            // masks (0x6 and 0x4) that executeBindings tests.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.models.CategoriesData categoriesDataTitle = categoriesData;
        java.lang.String categoriesDataTitleJavaLangObjectNullCategoriesDataTitle = null;
        boolean categoriesDataJavaLangObjectNull = false;

        // 0x6 covers data (2) and full (4); for example after only setViewModel the flags are 1, 1
        // & 6 is 0, and the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {


                // categoriesData != null
                categoriesDataJavaLangObjectNull = (categoriesDataTitle) != (null);


            if (categoriesDataJavaLangObjectNull) {




                    // categoriesData.title
                    categoriesDataTitleJavaLangObjectNullCategoriesDataTitle = categoriesDataTitle.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null data object or a null title both pass null, which clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, categoriesDataTitleJavaLangObjectNullCategoriesDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since the listener itself reads the variables
            // when clicked.
            this.retryButton.setOnClickListener(mCallback19);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // categoriesData != null
        boolean categoriesDataJavaLangObjectNull = false;
        // categoriesData.category != null
        boolean categoriesDataCategoryJavaLangObjectNull = false;
        // categoriesData
        com.lorvilia.mobikul.models.CategoriesData categoriesData = this.categoriesData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // categoriesData.category
        com.lorvilia.mobikul.models.homepage.Category categoriesDataCategory = null;
        // viewModel
        app.checkout.CategoryClickListener viewModel = this.viewModel;

        categoriesDataJavaLangObjectNull = (categoriesData) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Does nothing unless both the view model and the data are set, and then the category must
        // be non-null as well.
        if ((viewModelJavaLangObjectNull) && (categoriesDataJavaLangObjectNull)) {


            categoriesDataCategory = categoriesData.getCategory();
            categoriesDataCategoryJavaLangObjectNull = (categoriesDataCategory) != (null);
            if (categoriesDataCategoryJavaLangObjectNull) {

                // Passes the category name first, then its id.
                viewModel.onCategoryClick(categoriesDataCategory.getName(), categoriesDataCategory.getId());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this binding has no such variable; a wrong
        // type for a known id fails the cast.
        if (16 == variableId) {
            setCategoriesData((com.lorvilia.mobikul.models.CategoriesData) variable);
        } else if (36 == variableId) {
            setViewModel((app.checkout.CategoryClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
