/*
 * Wraps a list of ImageGalleryData items, exposed as a JVM field.
 */
package app.checkout

import com.lorvilia.mobikul.models.product.ImageGalleryData

class ImageGalleryViewModel(@JvmField val imageGalleryList: ArrayList<ImageGalleryData>)
