/*
 * Binds one product gallery item by loading either a video thumbnail or the large image, and shows
 * a video icon only for videos. Setters store the gallery item, view model, position and product
 * name, each setting its own dirty bit. executeBindings clears the flags under the lock and
 * refreshes the image and icon when the item changes or on a full refresh. Tapping the image calls
 * onClick, which opens a video player for a video, or a full-screen image viewer seeded with the
 * whole gallery list and the tapped position.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.ImageGalleryViewModel;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.FullScreenImageScrollActivity;
import com.lorvilia.mobikul.activities.MediaPlayerWebviewActivity;
import com.lorvilia.mobikul.models.product.ImageGalleryData;

import java.util.ArrayList;

public class ProductMediaBinding extends ImageGalleryItemBinding implements BindingClickListener.ClickHandler2 {

    public final View.OnClickListener clickListener;
    public final ImageView imageView2;
    /**
     * Bits: 1 view model, 2 position, 4 product name, 8 gallery item, 16 full refresh. Bits 32 to
     * 256 are set during executeBindings to record the video or image branch.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;

    public ProductMediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProductMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        // Here root is the constructor parameter, which shadows the field of the same name.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setImageGallery(ImageGalleryData imageGallery) {
        this.imageGallery = imageGallery;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setViewModel(ImageGalleryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Position is in no executeBindings mask; it is read only when the item is tapped.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public void setProductName(String productName) {
        this.productName = productName;
        synchronized (this) {
            // Bit 4 is in no mask of executeBindings, so the product name does not change the
            // views.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ImageGalleryViewModel viewModel = this.viewModel;
        Integer position = this.position;
        ImageGalleryData imageGallery = this.imageGallery;

        // Both the view model and the gallery item are required; without either, the tap does
        // nothing.
        if (viewModel != null && imageGallery != null) {
            boolean isVideo = imageGallery.isVideo();
            String videoUrl = imageGallery.getVideoUrl();
            int positionValue = position;
            if (isVideo) {
                Intent intent = new Intent(callbackArg_0.getContext(), MediaPlayerWebviewActivity.class);
                intent.putExtra("videoUrl", videoUrl);
                callbackArg_0.getContext().startActivity(intent);
            } else {
                try {
                    // Collects URLs across the view model's whole gallery list and skips nulls, so
                    // the two lists can be shorter than that list and than each other. For
                    // example, three items with one missing small image give three large and two
                    // small URLs.
                    ArrayList<String> largeImages = new ArrayList<>();
                    ArrayList<String> smallImages = new ArrayList<>();
                    for (ImageGalleryData galleryItem : viewModel.imageGalleryList) {
                        String largeImage = galleryItem.getLargeImage();
                        if (largeImage != null) {
                            largeImages.add(largeImage);
                        }
                        String smallImage = galleryItem.getSmallImage();
                        if (smallImage != null) {
                            smallImages.add(smallImage);
                        }
                    }
                    Intent intent = new Intent(callbackArg_0.getContext(), FullScreenImageScrollActivity.class);
                    // The viewer receives the tapped position together with the full parcelable
                    // gallery list and both URL lists.
                    intent.putExtra("position", positionValue);
                    intent.putParcelableArrayListExtra("imageGalleryData", viewModel.imageGalleryList);
                    intent.putStringArrayListExtra("smallImageGalleryData", smallImages);
                    intent.putStringArrayListExtra("largeImageGalleryData", largeImages);
                    callbackArg_0.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ImageGalleryData imageGallery = this.imageGallery;
        boolean isVideo = false;
        // VISIBLE (0) by default. It is set to GONE (8) whenever mask 24 is dirty and the item is
        // not a video, so a null item also hides the icon.
        int videoIconVisibility = 0;
        String dominantColor = null;
        String imageUrl = null;

        // Mask 24 means the gallery item changed or a full refresh is under way.
        if ((dirtyFlags & 24L) != 0L) {
            if (imageGallery != null) {
                dominantColor = imageGallery.getDominantColor();
                isVideo = imageGallery.isVideo();
            }

            // bits 64/256 select the video thumbnail, bits 32/128 the large image
            if (isVideo) {
                dirtyFlags |= 64L | 256L;
            } else {
                dirtyFlags |= 32L | 128L;
                videoIconVisibility = 8;
            }
        }

        // Only the URL for the chosen branch is fetched, because the other branch's bit is never
        // set; a video item leaves bit 32 clear, so getLargeImage is skipped.
        String thumbnailUrl = (dirtyFlags & 64L) != 0L && imageGallery != null ? imageGallery.getYoutubeThumbnailUrlFromVideoUrl() : null;
        String largeImageUrl = (dirtyFlags & 32L) != 0L && imageGallery != null ? imageGallery.getLargeImage() : null;

        if ((dirtyFlags & 24L) != 0L) {
            imageUrl = isVideo ? thumbnailUrl : largeImageUrl;
        }

        // The click listener is attached only on a full refresh, since it depends on no variable.
        if ((dirtyFlags & 16L) != 0L) {
            this.imageView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 24L) != 0L) {
            BindingAdapters.loadImage(this.imageView, imageUrl, dominantColor);
            this.imageView2.setVisibility(videoIconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setImageGallery((ImageGalleryData) variable);
        } else if (36 == variableId) {
            setViewModel((ImageGalleryViewModel) variable);
        } else if (63 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setProductName((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
