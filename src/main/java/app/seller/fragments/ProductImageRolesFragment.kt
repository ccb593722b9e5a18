package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.MediaGalleryBinding2
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.ImageRole
import com.lorvilia.mobikulmp.models.seller.MediaGallery

/**
 * The info of an image of the seller's product form (arguments "productImage" and the product's "productImageRole"):
 * its label, whether the product page hides it, and the roles (base, small, thumbnail, swatch) it has; a role checked
 * here is this image's. Save hands them to the form.
 */
class ProductImageRolesFragment : Fragment() {
    interface SaveListener {
        fun onSave(imageRoles: ArrayList<ImageRole>, mediaGallery: MediaGallery)
    }

    @JvmField
    var listener: SaveListener? = null
    lateinit var mProductImageData: MediaGallery
    lateinit var mContentViewBinding: MediaGalleryBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_product_image, container, false)
        mProductImageData = requireArguments().getParcelable("productImage")!!
        val imageRoles = requireArguments().getParcelableArrayList<ImageRole>("productImageRole")!!
        mContentViewBinding.setGallery(mProductImageData)
        imageRoles.forEach { role ->
            val roleCheckBox = CheckBox(requireContext())
            roleCheckBox.text = role.label
            roleCheckBox.tag = role.getValue()
            roleCheckBox.isChecked = role.id == mProductImageData.id
            roleCheckBox.setOnCheckedChangeListener(ImageRoleCheckListener(imageRoles, this))
            mContentViewBinding.rolesContainer.addView(roleCheckBox)
        }
        mContentViewBinding.rolesHeader.setOnClickListener(ToggleVisibilityListener(this))
        mContentViewBinding.saveRoleButton.setOnClickListener(SaveImageRolesListener(this, imageRoles))
        return mContentViewBinding.root
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }
}
