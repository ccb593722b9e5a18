/*
 * Declares the advanced-search form's views and variables for its data binding. The constructor
 * keeps the three views it is given. The form model, the presenter and the enabled flag are set
 * through abstract setters that the implementing binding provides.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel;

import app.checkout.AdvancedSearchPresenter;

/** The binding of the advanced-search form (activity_advanced_search), whose Impl is AdvancedSearchBinding. */
public abstract class AdvancedSearchFormBinding extends ViewDataBinding {
    public final LinearLayoutCompat containerLayout;
    public final NestedScrollView scrollView;
    public final MaterialCardView cardView;
    /**
     * These variables are null until their setters run. enabled is a boxed Boolean, so it can also
     * be null.
     */
    public AdvancedSearchFormModel formModel;
    public AdvancedSearchPresenter viewModel;
    public Boolean enabled;

    public AdvancedSearchFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat containerLayout,
            NestedScrollView scrollView, MaterialCardView cardView) {
        // localFieldCount tells the base binding how many observable slots the form's layout
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.cardView = cardView;
    }

    public abstract void setFormModel(AdvancedSearchFormModel formModel);

    public abstract void setViewModel(AdvancedSearchPresenter viewModel);

    /** Whether the form is loading (shows the progress bar). */
    public abstract void setEnabled(Boolean enabled);
}
