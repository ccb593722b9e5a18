/*
 * Binds the login screen: a login button and a signup button open dialogs through a
 * DialogLauncher, and a progress bar's visibility follows a loading flag. Each setter records a
 * change as a dirty bit and requests a rebind. executeBindings takes and clears the bits, attaches
 * the click listeners and button styles on a full rebind, and shows or hides the progress bar when
 * loading changed. Both buttons share onClick and are told apart by the source id given to each
 * BindingClickListener. The listener is read only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;

import app.checkout.DialogLauncher;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

public class LoginBinding extends ProgressBindingBase implements BindingClickListener.ClickHandler2 {
  /**
   * Dirty bits: 1 is loading, 2 the listener and 4 a full rebind. executeBindings also sets 8 or
   * 16 in its local copy from the loading value.
   */
  public long dirtyFlags;
  public final RelativeLayout rootLayout;
  public final Button loginButton;
  public final Button signupButton;
  public final View.OnClickListener mCallback5;
  public final View.OnClickListener mCallback6;
      /**
       * Maps views that have no binding expression by id to fixed array indexes: the divider goes
       * to 4 and the social login container to 5.
       */
      public static final SparseIntArray viewIdMap;
    static {
            viewIdMap = new SparseIntArray();
           viewIdMap.put(R.id.social_login_divider, 4);
           viewIdMap.put(R.id.social_login_container, 5);
    }


    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // The array has six slots: 0 root layout, 1 login button, 2 signup button, 3 progress bar,
        // and 4 and 5 filled through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the progress bar (slot 3), the container (slot 5) and the divider (slot 4) to
        // ProgressBindingBase.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        dirtyFlags = -1;

    this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
      this.loginButton = (Button) bindings[1];
        this.loginButton.setTag(null);
      this.signupButton = (Button) bindings[2];
        this.signupButton.setTag(null);
      this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 2 belongs to the signup button and 1 to the login button; onClick switches on
        // these ids.
        mCallback6 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void setListener(DialogLauncher listener) {
        this.listener = listener;
          // Bit 2 is never tested in executeBindings, because onClick reads the listener when a
          // button is pressed.
          synchronized (this) {
              dirtyFlags |= 2;
          }
          notifyPropertyChanged(36);
          requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
          this.loading = loading;
          synchronized (this) {
              dirtyFlags |= 1;
          }
          notifyPropertyChanged(54);
          requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            // Signup button: opens the second dialog; with no listener bound, the click is a
            // no-op.
            case 2: {
                final DialogLauncher dialogLauncher = listener;

                if (dialogLauncher != null) {



                    dialogLauncher.showSecondDialog();
                }
                break;
            }
            // Login button: opens the first dialog, again only if a listener is bound.
            case 1: {
                final DialogLauncher dialogLauncher = listener;

                if (dialogLauncher != null) {



                    dialogLauncher.showFirstDialog();
                }
                break;
            }
        }
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
          synchronized(this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0;
        }
        Boolean loading = this.loading;
        int loadingVisibility = 0;


            // Mask 5 is bit 1 or bit 4, meaning loading changed or a full rebind.
            if ((dirtyFlags & 5) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset loading flag hides
                    // the progress bar with GONE, which also frees its space.
                    boolean isLoading = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 5) != 0) {
                        dirtyFlags |= isLoading ? 16 : 8;
                }

                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }

            // Listeners and the applyStyle value 7 are applied to both buttons only on a full
            // rebind, so they are set once after construction.
            if ((dirtyFlags & 4) != 0) {

                        this.loginButton.setOnClickListener(mCallback5);
                        BindingAdapters.Companion.applyStyle(this.loginButton, 7);

                        this.signupButton.setOnClickListener(mCallback6);
                        BindingAdapters.Companion.applyStyle(this.signupButton, 7);
            }
            if ((dirtyFlags & 5) != 0) {


                    this.progressBar.setVisibility(loadingVisibility);
            }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
      }
    }

    @Override
    public void invalidateAll() {
          synchronized(this) {
                dirtyFlags = 4;
          }
          super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setListener((DialogLauncher) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
