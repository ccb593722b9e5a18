package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.util.BindingAdapters
import com.indiahandmade.R

/** A product of an order shown large: its image and its name. */
class ProductImageDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_product_image, container, false)
        view.findViewById<TextView>(R.id.label).text = requireArguments().getString("productName")
        BindingAdapters.loadImage(view.findViewById<ImageView>(R.id.image), requireArguments().getString("imageUrl"), null)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(productId: String, productName: String, imageUrl: String) = ProductImageDialog().apply {
            arguments = Bundle().apply {
                putString("productId", productId)
                putString("productName", productName)
                putString("imageUrl", imageUrl)
            }
        }
    }
}
