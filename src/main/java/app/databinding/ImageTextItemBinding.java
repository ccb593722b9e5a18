package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.store.core.callback.click.ClickListener;
import app.store.core.util.BindingAdapters;

import com.indiahandmade.R;

public class ImageTextItemBinding extends ImageTextBinding implements ClickListener.ClickHandler {

    // views
    public final LinearLayout container;
    // listeners
    public final View.OnClickListener onContainerClick;
    // dirty flags: 0x4 full rebind
    public long pendingFlags = -1L;

    public ImageTextItemBinding(b.l.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, null));
    }

    private ImageTextItemBinding(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.onContainerClick = new ClickListener(this, 1);
        l();
    }

    @Override
    public void l() {
        synchronized(this) {
            pendingFlags = 4;
        }
        t();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setImageResource(this.iconImage, 0);
                b.i.b.c_2.W(this.labelText, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.container.setOnClickListener(this.onContainerClick);
        }
    }
}
