/*
 * Declares the abstract binding type for a search layout. It holds the results list, loading bar,
 * clear button and input field, plus the query, search state and searching flag. Concrete bindings
 * set these through the three abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.seller.handlers.ChatViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
    public String query;
    public ChatViewModel searchState;
    public Boolean isSearching;
    public final RecyclerView resultsList;
    public final ProgressBar loadingBar;
    public final ImageButton clearButton;
    public final EditText searchInput;

    public SearchBarBinding(Object _bindingComponent,
                            View _root, int _localFieldCount,
                            RecyclerView resultsList, ProgressBar loadingBar, ImageButton clearButton,
                            LinearLayoutCompat searchBar, MaterialCardView root, EditText searchInput
    ) {
        // _localFieldCount tells the base class how many observable objects a subclass may
        // register for change notices.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultsList = resultsList;
        this.loadingBar = loadingBar;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }

    public abstract void setQuery(String query);

    public abstract void setSearchState(ChatViewModel searchState);

    public abstract void setSearching(Boolean isSearching);
}
