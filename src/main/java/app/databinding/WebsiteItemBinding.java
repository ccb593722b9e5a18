/*
 * Binds one website entry in a picker. It shows the website's name and a check mark that appears
 * only when the entry's id matches the website id saved in the configurationPreference shared
 * preferences. A click selects the entry through a WebsiteListener. The website model is observed
 * as local field 0, so a change on it marks the binding dirty in the same way setWebsiteData does.
 * executeBindings takes and clears the dirty bits under the lock and refreshes the name and the
 * check mark. The click handler and the check mark read the same saved id with the same fallback
 * of "1", so the marked entry is the one a click ignores.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.WebsiteData;

import java.util.Objects;

import app.checkout.DelayedWebsiteSelect;
import app.checkout.WebsiteListener;
import app.ui.click.BindingClickListener;

public class WebsiteItemBinding extends WebsiteBinding implements BindingClickListener.ClickHandler2 {
  /**
   * Dirty bits: 1 is website data (replaced or changed), 2 the handler and 4 a full rebind.
   * executeBindings also sets 8 or 16 in its local copy from the match result.
   */
  public long dirtyFlags;

  public final AppCompatTextView websiteName;
  public final AppCompatImageView selectedIcon;
  public final View.OnClickListener mCallback4;


    public WebsiteItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the container, 1 the name text and 2 the check-mark
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped from the layout.
    private WebsiteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that setWebsiteData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[0]
            );
        dirtyFlags = -1;

        this.container.setTag(null);
      this.websiteName = (AppCompatTextView) bindings[1];
        this.websiteName.setTag(null);
      this.selectedIcon = (AppCompatImageView) bindings[2];
        this.selectedIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);

        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Only local field 0, the website data, is observed. Field id 0 sets bit 1 and returns
        // true; any other field id returns false.
        if (variableId != 0) {
            return false;
        }
        WebsiteData changedWebsiteData = (WebsiteData) variable;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWebsiteData(WebsiteData websiteData) {
          // Registering first moves the observer off the previous model, so the old model no
          // longer dirties this row.
          updateRegistration(0, websiteData);
          this.websiteData = websiteData;
          synchronized (this) {
              dirtyFlags |= 1;
          }
          notifyPropertyChanged(16);
          requestRebind();
    }

    @Override
    public void setHandler(WebsiteListener handler) {
        this.handler = handler;
          // Bit 2 is never tested in executeBindings, because onClick reads the handler when the
          // click happens.
          synchronized (this) {
              dirtyFlags |= 2;
          }
          notifyPropertyChanged(36);
          super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final WebsiteListener websiteListener = handler;
        final WebsiteData website = websiteData;

        // With no listener bound, the click does nothing.
        if (websiteListener != null) {
            // Only a website other than the saved one is selected; logged-in customers are switched after a short delay.
            Context context = view.getContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
            String savedWebsiteId = sharedPreferences.getString("websiteId", "1");
            // Example: with saved id "1", an item with id "2" differs and is selected, while an
            // item with id "1" is ignored. An absent websiteId key also counts as "1".
            if (!Objects.equals(savedWebsiteId != null ? savedWebsiteId : "1", website.getId())) {
                Context customerContext = view.getContext();
                SharedPreferences customerPreferences = customerContext.getSharedPreferences("customerPreference", Context.MODE_PRIVATE);
                // An absent loggedIn key counts as false, so the listener is called at once for
                // that case.
                if (customerPreferences.getBoolean("loggedIn", false)) {
                    // After 300 ms the runnable runs on the main thread with the view, listener
                    // and website captured at click time.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedWebsiteSelect(view, websiteListener, website), 300L);
                } else {
                    websiteListener.onWebsiteSelected(view, website);
                }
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
        String websiteDataName = null;
        WebsiteData websiteData = this.websiteData;
        int selectedVisibility = 0;
        String websiteDataId = null;

            // Mask 5 is bit 1 or bit 4, meaning the website data was replaced or changed, or a
            // full rebind.
            if ((dirtyFlags & 5) != 0) {

                    if (websiteData != null) {
                        websiteDataName = websiteData.getName();
                        websiteDataId = websiteData.getId();
                    }

                    // The check mark is shown only for the currently saved website.
                    boolean isCurrentWebsite;
                    // A null id, which includes a null model, leaves the entry unmarked. The saved
                    // id is read only when this row rebinds, so changing the preference alone does
                    // not refresh the mark.
                    if (websiteDataId != null) {
                        Context context = getRoot().getContext();
                        SharedPreferences sharedPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                        String savedWebsiteId = sharedPreferences.getString("websiteId", "1");
                        // Example: with saved id "2", an entry with id "2" gets VISIBLE and an
                        // entry with id "3" gets GONE.
                        isCurrentWebsite = websiteDataId.equals(savedWebsiteId != null ? savedWebsiteId : "1");
                    }
                    else {
                        isCurrentWebsite = false;
                    }
                    if ((dirtyFlags & 5) != 0) {
                        dirtyFlags |= isCurrentWebsite ? 16 : 8;
                    }

                    selectedVisibility = isCurrentWebsite ? View.VISIBLE : View.GONE;
            }

            // The click listener is attached only on the full rebind that the constructor triggers
            // through invalidateAll.
            if ((dirtyFlags & 4) != 0) {

                    this.container.setOnClickListener(mCallback4);
            }
            if ((dirtyFlags & 5) != 0) {

                    TextViewBindingAdapter.setText(this.websiteName, websiteDataName);

                    this.selectedIcon.setVisibility(selectedVisibility);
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
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setWebsiteData((WebsiteData) variable);
        } else if (36 == variableId) {
            setHandler((WebsiteListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
