package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.TouchDelegate
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieAnimationView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.bumptech.glide.Glide
import com.indiahandmade.R

/** The adapters the data bindings call to put the store's data on screen. */
class BindingAdapters {
    companion object {
        @JvmStatic
        fun loadImage(imageView: ImageView, imageUrl: String?, dominantColor: String?) {
            // The placeholder shows the image's dominant colour while it loads. Color.parseColor
            // throws IllegalArgumentException on a value it cannot read.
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
        fun setBackgroundColor(view: View, color: String?) {
            if (!color.isNullOrEmpty()) view.setBackgroundColor(Color.parseColor(color))
        }

        @JvmStatic
        fun setMinHeight(view: View, height: Int) {
            view.minimumHeight = height
        }

        @JvmStatic
        fun setLayoutHeight(view: View, height: Int) {
            // Unlike setHeight, a view with no layout params yet is left alone.
            view.layoutParams?.height = height
        }

        @JvmStatic
        fun setCardWidth(view: View, width: Int) = setWidth(view, width)

        /** A view no wider than the given width (a dialog on a wide screen). */
        fun setMaxWidth(view: View, maxWidth: Int) {
            val width = view.layoutParams?.width ?: return
            // A negative width (MATCH_PARENT or WRAP_CONTENT) counts as the full screen width. For
            // example, with a 1080 px screen and maxWidth 720, the width becomes 720.
            val actual = if (width < 0) view.resources.displayMetrics.widthPixels else width
            if (actual > maxWidth) view.layoutParams.width = maxWidth
        }

        /** An image from a drawable resource (0 clears it). */
        @JvmStatic
        fun loadImageResource(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }

        /** A text size in sp. */
        @JvmStatic
        fun setTextViewSize(view: TextView, size: Int) {
            // The TextView textSize setter takes sp.
            view.textSize = size.toFloat()
        }

        /**
         * The store's colours (configurationPreference primaryColor, actionBarItemsColor) on a view, by the view's role:
         * 0 a main button, 1 a toolbar, 4 an icon, 5 a title, 6 a card, 7 a secondary button; other roles and a store
         * without colours keep the theme's.
         */
        @JvmStatic
        fun applyStyle(view: View, role: Int) {
            if (role == 1 && view is Toolbar) {
                // The title colour is set before the primary-colour check, so a toolbar gets it
                // even when the store has no primary colour.
                LocaleUtils.getActionBarItemsColor(view.context).takeIf { it.isNotEmpty() }?.let { view.setTitleTextColor(Color.parseColor(it)) }
            }
            // With no primary colour stored, nothing below runs and the theme's colours stay.
            val color = LocaleUtils.getPrimaryColor(view.context).takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: return
            when (role) {
                0 -> view.backgroundTintList = ColorStateList.valueOf(color)
                1 -> view.setBackgroundColor(color)
                4 -> (view as? ImageView)?.imageTintList = ColorStateList.valueOf(color)
                5, 7 -> (view as? TextView)?.setTextColor(color)
                // An alpha of 20 out of 255 gives a faint tint of the colour, about 8% opaque.
                6 -> (view as? CardView)?.setCardBackgroundColor(ColorUtils.setAlphaComponent(color, 20))
            }
        }

        @JvmStatic
        fun setText(textView: TextView, text: String?) {
            // A null text shows as empty.
            textView.text = text ?: ""
        }

        @JvmStatic
        fun setHtmlText(textView: TextView, html: String?) {
            textView.text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        }

        /** An order's status in the colour the store gives it. */
        @JvmStatic
        fun setStatusColor(textView: TextView, state: String?, colorCode: String?) {
            // With no colour code, the text keeps its current colour.
            if (!colorCode.isNullOrEmpty()) textView.setTextColor(Color.parseColor(colorCode))
        }

        /** Shown for 1, gone otherwise. */
        @JvmStatic
        fun applyVisibility(view: View, visible: Int) {
            // Anything but 1 means GONE, so the view also takes no space in the layout.
            view.visibility = if (visible == 1) View.VISIBLE else View.GONE
        }

        /** Widens the area that takes a small view's clicks by the given dp on each side. */
        @JvmStatic
        fun expandClickArea(view: View, dp: Int) {
            val parent = view.parent as? View ?: return
            // The post defers the work until after layout, because the hit rect is empty before
            // the view is laid out. A parent holds one touch delegate, so a later call replaces an
            // earlier one.
            parent.post {
                val area = Rect()
                view.getHitRect(area)
                // For example, 8 dp at density 2.75 gives 22 px.
                val pixels = (dp * view.resources.displayMetrics.density).toInt()
                // A negative inset grows the rectangle on every side.
                area.inset(-pixels, -pixels)
                parent.touchDelegate = TouchDelegate(area, view)
            }
        }

        /** An HTML text (an about text, a policy) in a web view. */
        @JvmStatic
        fun loadHtml(webView: WebView, html: String?) {
            // With a null base URL, relative links and images in the HTML have nothing to resolve
            // against.
            webView.loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
        }

        @JvmStatic
        fun loadWebContent(webView: WebView, content: String?) {
            webView.loadDataWithBaseURL(null, content ?: "", "text/html", "utf-8", null)
        }

        @JvmStatic
        fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
        }

        @JvmStatic
        fun getDrawable(context: Context, drawableId: Int): Drawable? = AppCompatResources.getDrawable(context, drawableId)

        @JvmStatic
        fun setTextSize(textView: TextView, size: Int) {
            // The size is taken in sp, like setTextViewSize.
            textView.textSize = size.toFloat()
        }

        /** A form's field label. */
        @JvmStatic
        fun setLabel(textView: TextView, label: String?) {
            textView.text = label
        }

        /** The app's button look: style 0 is the filled button in the store's primary colour. */
        @JvmStatic
        fun setButtonStyle(button: Button, style: Int) {
            // The colour comes from the colorPrimary resource, not from configurationPreference.
            // Any other style leaves the tint as it is.
            if (style == 0) button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.colorPrimary))
        }

        /** A rating's label coloured by how good it is. */
        @JvmStatic
        fun setRating(textView: TextView, rating: String?) {
            val value = rating?.toFloatOrNull() ?: 0f
            // A rating of 4 or more is green, 3 up to 4 is amber, and anything else is red. A null
            // or unreadable rating counts as 0, so it shows red.
            textView.setBackgroundColor(Color.parseColor(if (value >= 4) "#388E3C" else if (value >= 3) "#F9A825" else "#D32F2F"))
        }

        /** A wish-list heart: full when the product is in the wish list. */
        @JvmStatic
        fun setWishListState(view: LottieAnimationView, inWishList: Boolean) {
            // Progress 1 shows the animation's last frame and 0 its first.
            view.progress = if (inWishList) 1f else 0f
        }

        /** Makes the view take taps within the given dp around it (its parent's touch delegate). */
        @JvmStatic
        fun expandTouchArea(view: View, dp: Int) {
            val parent = view.parent as? View ?: return
            parent.post {
                val area = android.graphics.Rect()
                view.getHitRect(area)
                val extra = (dp * view.resources.displayMetrics.density).toInt()
                area.inset(-extra, -extra)
                parent.touchDelegate = android.view.TouchDelegate(area, view)
            }
        }

        @JvmStatic
        fun setProgress(view: LottieAnimationView, progress: Int) {
            // Lottie progress runs from 0 to 1, so the useful Int values are 0 and 1.
            view.progress = progress.toFloat()
        }

        @JvmStatic
        fun setElevation(view: View, elevation: Int) {
            // The value is taken as pixels, unlike the dp-based adapters.
            view.elevation = elevation.toFloat()
        }

        /** An icon of the given size in dp. */
        @JvmStatic
        fun setIconSize(imageView: ImageView, size: Int) {
            // For example, 24 dp at density 3 gives a 72 px square. The view must already have
            // layout params.
            val pixels = (size * imageView.resources.displayMetrics.density).toInt()
            imageView.layoutParams.width = pixels
            imageView.layoutParams.height = pixels
        }

        /** Rounded corners of the given dp on a button or a label. */
        @JvmStatic
        fun setCornerRadius(view: View, radius: Int) {
            // The radius is kept as a float in pixels, not rounded.
            val pixels = radius * view.resources.displayMetrics.density
            view.outlineProvider = object : ViewOutlineProvider() {
                // The outline reads the view's size each time it is asked for, so it follows later
                // size changes.
                override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, pixels)
            }
            // Without clipping, the outline would only shape the shadow, not the drawn content.
            view.clipToOutline = true
        }

        @JvmStatic
        fun setIconResource(imageView: ImageView, resId: Int) {
            imageView.setImageResource(resId)
        }
    }

    object ViewUtils {
        /**
         * The cast throws unless the view is a direct child of an AppBarLayout.
         */
        @JvmStatic
        fun setScrollFlags(view: View, flags: Int) {
            (view.layoutParams as AppBarLayout.LayoutParams).scrollFlags = flags
        }

        @JvmStatic
        fun setViewVisibility(view: View, visibility: Int) {
            // This takes a View.VISIBLE, INVISIBLE or GONE constant, unlike applyVisibility's 1.
            view.visibility = visibility
        }

        @JvmStatic
        fun applyStyle(view: View, role: Int) = BindingAdapters.applyStyle(view, role)

        @JvmStatic
        fun setMarginDp(view: View, margin: Int) {
            // Margins are set only when the layout params support margins; otherwise nothing
            // changes.
            val pixels = (margin * view.resources.displayMetrics.density).toInt()
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(pixels, pixels, pixels, pixels)
        }

        @JvmStatic
        fun setPaddingDp(view: View, padding: Int) {
            val pixels = (padding * view.resources.displayMetrics.density).toInt()
            view.setPadding(pixels, pixels, pixels, pixels)
        }
    }
}
