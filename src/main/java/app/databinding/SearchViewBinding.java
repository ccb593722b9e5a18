/*
 * Abstract binding for a search screen. The constructor takes seventeen views, from the back,
 * clear, filter and speech buttons to the category, recent-search, product and tag lists, and
 * keeps each in a public final field. The presenter and the suggestion response are plain public
 * variables, and a concrete subclass implements setPresenter and setSuggestions.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse;

import app.checkout.SearchViewHolder;

/** The binding of the search view (material_search_view), whose Impl is SearchFragmentBinding. */
public abstract class SearchViewBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clearTextButton;
    public final AppCompatImageButton filterButton;
    public final AppCompatImageButton speechButton;
    public final AppBarLayout appBarLayout;
    public final RecyclerView categoriesRecycler;
    public final LinearLayoutCompat categoriesContainer;
    public final AppCompatEditText etSearch;
    public final View keyboardHeightLayout;
    public final ProgressBar progressBar;
    public final CoordinatorLayout searchContainer;
    public final RecyclerView productsList;
    public final RecyclerView recentSearchesRecycler;
    public final LinearLayoutCompat recentSearchesContainer;
    public final LinearLayoutCompat searchBar;
    public final NestedScrollView scrollView;
    public final RecyclerView tagsList;
    /**
     * Neither variable is final or set by the constructor. Both stay null until a subclass setter
     * or a direct assignment stores them, since this class never assigns them.
     */
    public SearchViewHolder presenter;
    public SearchSuggestionResponse suggestions;

    /**
     * Each argument goes to the field of the same name. Many parameters share a type, so passing
     * views in a different order would swap views without any compile error.
     */
    public SearchViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton,
            AppCompatImageButton clearTextButton, AppCompatImageButton filterButton, AppCompatImageButton speechButton,
            AppBarLayout appBarLayout, RecyclerView categoriesRecycler, LinearLayoutCompat categoriesContainer,
            AppCompatEditText etSearch, View keyboardHeightLayout, ProgressBar progressBar, CoordinatorLayout searchContainer,
            RecyclerView productsList, RecyclerView recentSearchesRecycler, LinearLayoutCompat recentSearchesContainer,
            LinearLayoutCompat searchBar, NestedScrollView scrollView, RecyclerView tagsList) {
        // The superclass call comes first and receives the observable local-field count the
        // subclass declares.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.clearTextButton = clearTextButton;
        this.filterButton = filterButton;
        this.speechButton = speechButton;
        this.appBarLayout = appBarLayout;
        this.categoriesRecycler = categoriesRecycler;
        this.categoriesContainer = categoriesContainer;
        this.etSearch = etSearch;
        this.keyboardHeightLayout = keyboardHeightLayout;
        this.progressBar = progressBar;
        this.searchContainer = searchContainer;
        this.productsList = productsList;
        this.recentSearchesRecycler = recentSearchesRecycler;
        this.recentSearchesContainer = recentSearchesContainer;
        this.searchBar = searchBar;
        this.scrollView = scrollView;
        this.tagsList = tagsList;
    }

    public abstract void setPresenter(SearchViewHolder presenter);

    public abstract void setSuggestions(SearchSuggestionResponse suggestions);
}
