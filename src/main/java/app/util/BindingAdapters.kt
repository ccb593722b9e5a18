package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.widget.ImageView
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
    }
}
