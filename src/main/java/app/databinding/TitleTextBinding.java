package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;

public class TitleTextBinding extends TextBinding {
    
    public long mDirtyFlags = -1L;
    
    public TitleTextBinding(b.l.d_2 dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0, (TextView) ViewDataBinding.o(dataBindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }
    
    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        t();
    }
    
    @Override
    public boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        t();
    }
    
    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.text;
        
        if ((dirtyFlags & 3L) != 0) {
            b.i.b.c_2.W(textView, text);
        }
    }
}
