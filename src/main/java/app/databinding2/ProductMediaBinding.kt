/*
 * Binds one media gallery tile: setItem and setViewModel set dirty bits and request a rebind.
 * executeBindings then loads the item's image, shows the base-image label only for base position
 * 1, sizes the image and attaches the click listeners. A click with id 1 opens
 * ProductImageRolesFragment over the content view for the matching product image. A click with id
 * 2 flags the matching product entries as removed and drops the item from the gallery adapter. No
 * fields are observed, so only the setters trigger rebinds.
 */
package app.databinding2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.util.BindingAdapters
import app.util.UiUtils
import app.adapters.MediaGalleryAdapter
import app.seller.fragments.ProductImageRolesFragment
import app.ui.click.BindingClickListener
import app.seller.handlers.MediaGalleryViewModel
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.ImageRole
import com.lorvilia.mobikulmp.models.seller.MediaGallery

/**
 * This binding is responsible for media sections of the product
 */
class ProductMediaBinding private constructor(bindingComponent: DataBindingComponent?, rootView: View, bindings: Array<out Any?>) : MediaGalleryBinding(
    bindingComponent,
    rootView,
    0,
    bindings[1] as ImageView,
    bindings[4] as ImageView,
    bindings[3] as ImageView
) , BindingClickListener.ClickHandler2 {

    /**
     * Maps five tagged views into slots 0 to 4. No id-only views exist, so null is passed instead
     * of an id table.
     */
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null))

    // Dirty bits: 1 view model, 2 item, 4 everything
    var mDirtyFlags = -1L
    val rootLayout = bindings[0] as RelativeLayout
    val baseImageLabel = bindings[2] as AppCompatTextView

    /**
     * Clears the binding tags and stores this binding on the root view under R.id.dataBinding.
     */
    init {
        rootLayout.tag = null
        baseImageLabel.tag = null
        primaryImage.tag = null
        thumbnailImage.tag = null
        zoomImage.tag = null
        rootView.setTag(R.id.dataBinding, this)
    }

    /**
     * executeBindings attaches id 1 to zoomImage, which opens the image editor, and id 2 to
     * thumbnailImage, which removes the item.
     */
    val mBackClickListener: View.OnClickListener = BindingClickListener(this, 1)
    val mRemoveClickListener: View.OnClickListener = BindingClickListener(this, 2)

    init {
        invalidateAll()
    }

    /**
     * Bit 2 falls inside mask 0x6, so the label visibility and the image are recomputed.
     */
    override fun setItem(itemMediaGallery: MediaGallery?) {

        this.itemMediaGallery = itemMediaGallery

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }

        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Bit 1 is not in any executeBindings mask. The view model is read only in onClick.
     */
    override fun setViewModel(viewModel: MediaGalleryViewModel?) {

        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }

        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {

        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false

    }

    /**
     * Bit 4 is the everything bit, inside both masks 0x6 and 0x4, so a full pass also resizes the
     * image and reattaches the listeners.
     */
    override fun invalidateAll() {

        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Always false, because no observable field was registered (the local field count is 0).
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {

        return false
    }

    override fun onClick(sourceId: Int, view: View) {
        if (sourceId == 1) {

            viewModel?.apply {
                itemMediaGallery?.apply {
                    // Open the image info editor for this gallery item
                    val positionFromMediaGallery = position
                    // The position in scope is treated as one-based: a position of 3 selects
                    // mediaGallery[2].
                    val imagePositionFromMediaGallery = positionFromMediaGallery - 1

                    val manager = activity.supportFragmentManager
                    val fragmentForIntro = manager.beginTransaction()

                    // Each !! throws if the activity's response data or product data is null at
                    // click time.
                    val mediaGalleryListFromMediaGallery = activity.responseData!!.productData!!.mediaGallery
                    val mediaGalleryImageFromMediaGallery = mediaGalleryListFromMediaGallery[imagePositionFromMediaGallery]
                    val productImageFromMediaGallery = mediaGalleryImageFromMediaGallery
                    // The cast is needed because putParcelableArrayList takes an ArrayList. Any
                    // other list type throws here.
                    val productImageRoleFromMediaGallery = activity.responseData!!.imageRole as ArrayList<ImageRole>
                    val imageInfoArguments = Bundle()
                    imageInfoArguments.putParcelable("productImage", productImageFromMediaGallery)
                    imageInfoArguments.putParcelableArrayList("productImageRole", productImageRoleFromMediaGallery)

                    // Setting the activity as listener lets the editor report back to it.
                    val fragmentForProductImageUpdate = ProductImageRolesFragment()
                    fragmentForProductImageUpdate.arguments = imageInfoArguments
                    fragmentForProductImageUpdate.listener = activity
                    // add places the editor over android.R.id.content without removing what is
                    // underneath. The back-stack entry lets back navigation pop it.
                    fragmentForIntro.add(
                        android.R.id.content,
                        fragmentForProductImageUpdate,
                        ProductImageRolesFragment::class.java.simpleName
                    )
                    fragmentForIntro.addToBackStack(ProductImageRolesFragment::class.java.simpleName)
                    fragmentForIntro.commit()

                    val actionBarFromProductImageUpdate = activity.supportActionBar
                    if (actionBarFromProductImageUpdate != null) {
                        actionBarFromProductImageUpdate.title =
                            activity.getString(R.string.edit_image_info)
                    }
                }
            }
        } else if (sourceId == 2) {

            // Mark the item as removed and drop it from the image list
            viewModel?.apply {
                // A remove click requires an item to be bound; otherwise !! throws.
                val removedMediaGallery = itemMediaGallery!!
                activity.apply {
                    val mediaGalleryDataFromProductImages = binding
                            .productImageRv
                            .adapter as MediaGalleryAdapter

                    val productData = responseData!!.productData!!
                    val mediaGalleryListFromProductImages = productData.mediaGallery

                    // Matching uses hashCode, so every entry whose hash equals the removed item's
                    // hash gets removed = 1. The entries stay in productData.mediaGallery and are
                    // only flagged.
                    val mediaGalleryModelFromProductImages = mediaGalleryListFromProductImages.iterator()
                    while (mediaGalleryModelFromProductImages.hasNext()) {
                        val productImageFromProductImages = mediaGalleryModelFromProductImages.next()
                        if (productImageFromProductImages.hashCode() == removedMediaGallery.hashCode()) {
                            productImageFromProductImages.removed = 1
                        }
                    }

                    val adapterFromProductImages = mediaGalleryDataFromProductImages
                    // The adapter's own list drops the item, and notifyDataSetChanged redraws
                    // every row.
                    adapterFromProductImages.mediaGallery.remove(removedMediaGallery)
                    adapterFromProductImages.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Mask 0x6 means the item bit or the everything bit.
     */
    override fun executeBindings() {

        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val item = itemMediaGallery
        var baseImageVisibility = 0
        var imageUrl: String? = null
        if ((dirtyFlags and 0x6L) != 0L) {
            var baseImagePosition = 0
            if (item != null) {
                imageUrl = item.url
                baseImagePosition = item.baseImagePosition
            }
            // A null item leaves baseImagePosition at 0, so the label is set to 8 (GONE) and
            // loadImage receives a null URL.
            val isBaseImage = baseImagePosition == 1
            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = dirtyFlags or if (isBaseImage) 0x10L else 0x8L
            }
            if (!isBaseImage) {
                baseImageVisibility = 8
            }
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            this.baseImageLabel.visibility = baseImageVisibility
            BindingAdapters.loadImage(this.primaryImage, imageUrl, null)
        }

        // The tile is a square of half the screen width minus 60. A width of 1080 gives 1080 / 2 -
        // 60 = 480 for both height and width.
        if ((dirtyFlags and 0x4L) != 0L) {
            val screenWidth = UiUtils.SCREEN_WIDTH
            BindingAdapters.setHeight(this.primaryImage, screenWidth / 2 - 60)
            BindingAdapters.setWidth(this.primaryImage, screenWidth / 2 - 60)
            this.thumbnailImage.setOnClickListener(this.mRemoveClickListener)
            this.zoomImage.setOnClickListener(this.mBackClickListener)
        }
    }

    /**
     * An unknown id returns false, and a value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setItem(variable as MediaGallery?)
            36 -> setViewModel(variable as MediaGalleryViewModel?)
            else -> return false
        }
        return true
    }
}
