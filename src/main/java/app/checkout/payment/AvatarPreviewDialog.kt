/*
 * Shows one image, whose URL comes from the "imageUrl" argument, in a cancelable dialog with a
 * transparent, untitled window. onCreateView inflates the binding and styles the window, then
 * onViewCreated passes the URL to BindingAdapters.loadImage, so the binding exists before the
 * image is loaded.
 */
package app.checkout.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.ImageBindingBase
import androidx.fragment.app.DialogFragment
import app.util.BindingAdapters
import com.indiahandmade.R
import java.util.Objects

class AvatarPreviewDialog : DialogFragment() {
    lateinit var mContentViewBinding: ImageBindingBase

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_image_dialog, container, false)
        // Any exception here is only logged, and the inflated view is still returned, including
        // the NullPointerException from requireNonNull when there is no dialog or window.
        try {
            setCancelable(true)
            Objects.requireNonNull<Window>(dialog?.getWindow()).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Objects.requireNonNull<Window>(dialog?.getWindow()).requestFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog has no arguments, and a missing "imageUrl" key
        // passes null to loadImage.
        BindingAdapters.loadImage(mContentViewBinding.imageView, requireArguments().getString("imageUrl"), null)
    }

}
