/*
 * Binds one OnBoardListData page: a title and HTML content whose views are hidden when empty, an
 * optional scroll-view background colour, and a Glide-loaded image sized as a square from the
 * screen width. setOnBoardData marks bit 1 and invalidateAll marks bit 2 in mDirtyFlags.
 * executeBindings clears the flags, redoes text, visibility, colours and image for either bit, and
 * sizes the image only on a full rebind. Higher bits set during the pass choose which null and
 * empty checks run.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;
import app.util.UiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.OnBoardListData;
import kotlin.text.StringsKt;

public class OnBoardItemBinding extends OnBoardBinding2 {
    
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView contentView;
    
    public OnBoardItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four views are mapped: index 0 the scroll view, 1 the image passed to the superclass, 2
        // the title, 3 the content.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }
    
    private OnBoardItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        titleView = (AppCompatTextView) bindings[2];
        titleView.setTag(null);
        contentView = (AppCompatTextView) bindings[3];
        contentView.setTag(null);
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone is enough, because the data blocks test mask 3, which
            // includes it, and the sizing block tests bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setOnBoardData(OnBoardListData OnBoardData) {
        this.onBoardData = OnBoardData;
        synchronized (this) {
            // Bit 1 alone reruns the text, colour and image blocks but not the sizing, so width
            // and height stay as the last full rebind left them.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnBoardListData OnBoardData = onBoardData;
        int imageViewDim = 0;
        String titleContentString = null;
        String contentContentString = null;
        String imageContentImage = null;
        String imgColor = null;
        String colorCode = null;
        boolean titleNull = false;
        boolean contentNull = false;
        boolean titleFieldsEmpty = false;
        boolean contentFieldsEmpty = false;
        int TitleVisibility = 0;
        int ContentVisibility = 0;
        
        // Example: a SCREEN_WIDTH of 1080 gives 1080 * 7 / 10 = 756. Multiplying first matters,
        // since 7 / 10 in integer arithmetic would be 0.
        if ((dirtyFlags & 2L) != 0) {
            // the image is a square of 70% of the screen width
            imageViewDim = UiUtils.SCREEN_WIDTH * 7 / 10;
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null item leaves all five strings null, so both text views are hidden and the
            // image loads from an empty string.
            if (OnBoardData != null) {
                // read OnBoardData.title
                titleContentString = OnBoardData.getTitle();
                // read OnBoardData.content
                contentContentString = OnBoardData.getContent();
                // read OnBoardData.image
                imageContentImage = OnBoardData.getImage();
                // read OnBoardData.imageDominantColor
                imgColor = OnBoardData.getImageDominantColor();
                // read OnBoardData.colorCode
                colorCode = OnBoardData.getColorCode();
            }
            
            titleNull = titleContentString == null;
            contentNull = contentContentString == null;
            if ((dirtyFlags & 3L) != 0) {
                if (titleNull) {
                    // 0x20/0x10 mark a null or non-null title and 0x200/0x100 do the same for the
                    // content. Only the non-null bits lead to the isEmpty checks below, so isEmpty
                    // is never called on null.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (contentNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && titleContentString != null) {
            titleFieldsEmpty = titleContentString.isEmpty();
        }
        if ((dirtyFlags & 0x100L) != 0 && contentContentString != null) {
            contentFieldsEmpty = contentContentString.isEmpty();
        }
        if ((dirtyFlags & 3L) != 0) {
            // Null counts as empty. Example: title "Welcome" gives VISIBLE, while "" or null gives
            // GONE; the content follows the same rule on its own.
            if (titleNull) {
                titleFieldsEmpty = true;
            }
            if (contentNull) {
                contentFieldsEmpty = true;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= titleFieldsEmpty ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= contentFieldsEmpty ? 128L : 64L;
            }
            TitleVisibility = titleFieldsEmpty ? View.GONE : View.VISIBLE;
            ContentVisibility = contentFieldsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null or blank colorCode leaves the scroll view's current background untouched. A
            // non-blank value must be a format Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            if (colorCode != null && !StringsKt.isBlank(colorCode)) {
                scrollView.setBackground(new ColorDrawable(Color.parseColor(colorCode)));
            }
            TextViewBindingAdapter.setText(titleView, titleContentString);
            titleView.setVisibility(TitleVisibility);
            contentView.setVisibility(ContentVisibility);
            BindingAdapters.setHtmlText(contentView, contentContentString);
            // without a dominant colour the default placeholder is shown while loading
            boolean imgColorBlank = imgColor == null || StringsKt.isBlank(imgColor);
            if (imgColorBlank) {
                // thumbnail(0.01F) first shows a copy at one percent of full size, and timeout
                // allows the request 120000 ms, two minutes.
                Glide.with(imageView.getContext()).load(imageContentImage != null ? imageContentImage : "").thumbnail(0.01F)
                        .timeout(120000).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(imageView);
            } else {
                // The dominant colour goes through Color.parseColor, so a non-blank but malformed
                // value throws here.
                Glide.with(imageView.getContext()).load(imageContentImage != null ? imageContentImage : "").thumbnail(0.01F)
                        .timeout(120000)
                        .apply(new RequestOptions().placeholder(new ColorDrawable(Color.parseColor(imgColor)))).into(imageView);
            }
        }
        if ((dirtyFlags & 2L) != 0) {
            // Width and height get the same value, which keeps the image square.
            BindingAdapters.setWidth(imageView, imageViewDim);
            BindingAdapters.setHeight(imageView, imageViewDim);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setOnBoardData((OnBoardListData) variable);
        } else {
            return false;
        }
        return true;
    }
}
