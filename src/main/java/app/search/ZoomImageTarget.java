/*
 * Wraps one ZoomImageView in a final field assigned once by the constructor.
 */
package app.search;

import com.lorvilia.mobikul.customviews.ZoomImageView;

public final class ZoomImageTarget {
    public final ZoomImageView zoomImage;

    public ZoomImageTarget(ZoomImageView zoomImageView) {
        this.zoomImage = zoomImageView;
    }
}
