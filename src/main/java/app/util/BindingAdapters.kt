package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieAnimationView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.indiahandmade.R

/** The adapters the data bindings call to put the store's data on screen. */
class BindingAdapters {
    companion object {
        @JvmStatic
        fun loadImage(imageView: ImageView, imageUrl: String?, dominantColor: String?) {
            val placeholder = if (dominantColor.isNullOrEmpty()) imageView.context.getDrawable(R.drawable.placeholder) else ColorDrawable(Color.parseColor(dominantColor))
            Glide.with(imageView.context).load(imageUrl).placeholder(placeholder).into(imageView)
        }

        @JvmStatic
        fun setWidth(view: View, width: Int) {
            view.layoutParams.width = width
        }

        @JvmStatic
        fun setHeight(view: View, height: Int) {
            view.layoutParams.height = height
        }

        @JvmStatic
        fun setCardWidth(view: View, width: Int) = setWidth(view, width)

        @JvmStatic
        fun setHtmlText(textView: TextView, html: String?) {
            textView.text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        }

        @JvmStatic
        fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
        }

        /** A rating's label coloured by how good it is. */
        @JvmStatic
        fun setRating(textView: TextView, rating: String?) {
            val value = rating?.toFloatOrNull() ?: 0f
            textView.setBackgroundColor(Color.parseColor(if (value >= 4) "#388E3C" else if (value >= 3) "#F9A825" else "#D32F2F"))
        }

        /** A wish-list heart: full when the product is in the wish list. */
        @JvmStatic
        fun setWishListState(view: LottieAnimationView, inWishList: Boolean) {
            view.progress = if (inWishList) 1f else 0f
        }

        @JvmStatic
        fun setProgress(view: LottieAnimationView, progress: Int) {
            view.progress = progress.toFloat()
        }

        @JvmStatic
        fun setElevation(view: View, elevation: Int) {
            view.elevation = elevation.toFloat()
        }

        /** The store's colours (configurationPreference primaryColor, actionBarItemsColor) on a view; style 1 is a toolbar. */
        @JvmStatic
        fun applyStyle(view: View, style: Int) {
            if (style == 1 && view is Toolbar) {
                LocaleUtils.getPrimaryColor(view.context).takeIf { it.isNotEmpty() }?.let { view.setBackgroundColor(Color.parseColor(it)) }
                LocaleUtils.getActionBarItemsColor(view.context).takeIf { it.isNotEmpty() }?.let { view.setTitleTextColor(Color.parseColor(it)) }
            }
        }
    }
}
