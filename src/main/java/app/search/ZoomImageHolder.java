/*
 * Wraps one ZoomImageView in a final field assigned once by the constructor.
 */
package app.search;

import com.lorvilia.mobikul.customviews.ZoomImageView;

public final class ZoomImageHolder {
    public final ZoomImageView zoomImage;

    public ZoomImageHolder(ZoomImageView zoomImageView) {
        this.zoomImage = zoomImageView;
    }
}
