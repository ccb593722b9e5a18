package app.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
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

        /**
         * The store's colour on a view, by the view's role: 0 a main button, 4 an icon, 5 a title, 6 a card,
         * 7 a secondary button; other roles and a store without a colour keep the theme's.
         */
        @JvmStatic
        fun applyStyle(view: View, role: Int) {
            val color = LocaleUtils.getPrimaryColor(view.context).takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: return
            when (role) {
                0 -> view.backgroundTintList = ColorStateList.valueOf(color)
                4 -> (view as? ImageView)?.imageTintList = ColorStateList.valueOf(color)
                5, 7 -> (view as? TextView)?.setTextColor(color)
                6 -> (view as? CardView)?.setCardBackgroundColor(ColorUtils.setAlphaComponent(color, 20))
            }
        }

        @JvmStatic
        fun setText(textView: TextView, text: String?) {
            textView.text = text ?: ""
        }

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
    }

    object ViewUtils {
        @JvmStatic
        fun applyStyle(view: View, role: Int) = BindingAdapters.applyStyle(view, role)

        @JvmStatic
        fun setMarginDp(view: View, margin: Int) {
            val pixels = (margin * view.resources.displayMetrics.density).toInt()
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(pixels, pixels, pixels, pixels)
        }
    }
}
