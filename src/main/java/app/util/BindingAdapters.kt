package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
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
        fun setImageDrawable(imageView: ImageView, drawable: Drawable?) = imageView.setImageDrawable(drawable)

        @JvmStatic
        fun setMinHeight(view: View, height: Int) {
            view.minimumHeight = height
        }

        @JvmStatic
        fun applyStyle(view: View, type: Int) = ViewUtils.applyStyle(view, type)
    }

    object ViewUtils {
        /** Gives a text or an icon the store's theme colour: its primary colour, or the app's when the store sets none. */
        @JvmStatic
        fun applyStyle(view: View, type: Int) {
            val primaryColor = LocaleUtils.getPrimaryColor(view.context)
            val color = if (primaryColor.isNotEmpty()) Color.parseColor(primaryColor) else ContextCompat.getColor(view.context, R.color.colorPrimary)
            when (view) {
                is TextView -> view.setTextColor(color)
                is ImageView -> view.setColorFilter(color)
            }
        }
    }
}
