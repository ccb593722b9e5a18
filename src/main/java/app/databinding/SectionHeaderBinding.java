/*
 * Binds a section header with a title and a subtitle text. setVariable accepts no variable id, so
 * the only binding happens on the full rebind from invalidateAll. That rebind makes the root
 * layout visible and sets both texts to null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;

public class SectionHeaderBinding extends TitleSubtitleBinding {
  /**
   * Dirty bits: 2 is the full rebind set by invalidateAll; 4 is added to the local copy in
   * executeBindings whenever 1 or 2 is present.
   */
  public long dirtyFlags;

  public final LinearLayoutCompat rootLayout;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root layout, 1 the title text and 2 the subtitle
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped from the layout.
    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        dirtyFlags = -1;

    this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
            return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
          synchronized(this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0;
        }
        // Bit 4 goes only into the local copy and is never tested afterwards.
        if ((dirtyFlags & 3) != 0) {
            dirtyFlags |= 4;
        }

            // Example: after construction dirtyFlags is 2 and 2 & 3 is nonzero, so the root
            // becomes VISIBLE and both texts become null. A later call with flags at 0 changes
            // nothing.
            if ((dirtyFlags & 3) != 0) {

                    this.rootLayout.setVisibility(View.VISIBLE);

                    TextViewBindingAdapter.setText(this.titleText, null);
                    TextViewBindingAdapter.setText(this.subtitleText, null);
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
                dirtyFlags = 2;
          }
          super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
