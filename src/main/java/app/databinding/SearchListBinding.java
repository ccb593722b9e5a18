/*
 * Abstract data binding for a search screen: it keeps the results list, progress bar, clear button
 * and query input as final fields, and leaves the view model and loading flag to abstract setters;
 * query, isLoading and viewModel are public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ChatViewModel;

public abstract class SearchListBinding
  extends ViewDataBinding
{

  public final ProgressBar progressBar;
  public final RecyclerView resultsList;

  /**
   * recyclerViewResults is stored as resultsList and queryInput as queryField, while the progress
   * bar and clear button keep their own names.
   */
  public SearchListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerViewResults, ProgressBar progressBar, ImageButton clearButton, LinearLayout linearLayout, CardView cardview, EditText queryInput)
  {
    super(bindingComponent,root,localFieldCount);

    this.resultsList=recyclerViewResults;
    this.progressBar=progressBar;
    this.clearButton=clearButton;
    this.queryField=queryInput;
  }

  public abstract void setViewModel(ChatViewModel viewModel);

  public abstract void setIsLoading(Boolean loading);


  public final ImageButton clearButton;
  public final EditText queryField;
  public Boolean isLoading;
  public ChatViewModel viewModel;
  public String query;
}
