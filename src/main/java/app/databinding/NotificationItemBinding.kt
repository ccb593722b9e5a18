/*
 * Binds one notification row made of a card, a clickable container, a banner image and two text
 * views, filled from a NotificationList. A tap opens a screen chosen by the notification's type.
 * The private constructor receives the five mapped views, passes slots 3 and 2 to the base class
 * as titleText and messageText, and keeps the rest. setNotification sets bit 4 and setHandler sets
 * bit 1; each then notifies its property id and requests a rebind. invalidateAll sets bit 8.
 * executeBindings clears the bits under the lock and refreshes the image and text whenever bit 4
 * or bit 8 was set.
 */
package app.databinding

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.NotificationClickHandler
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.UiUtils
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.OtherNotificationActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.extra.NotificationList

class NotificationItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : NotificationBindingBase(component, view, 0, os[3] as TextView, os[2] as TextView),
    BindingClickListener.ClickHandler2 {

    /**
     * Mapping the views here lets the base-class constructor receive its two text views before any
     * property initializer in this class runs.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, null)
    )

    /**
     * Bit 1 marks the handler, bit 4 the notification and bit 8 a full invalidation. The value
     * stays -1 until init calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    val cardView: MaterialCardView = os[0] as MaterialCardView
    val container: RelativeLayout = os[1] as RelativeLayout
    val imageView: ImageView = os[4] as ImageView
    val clickListener: View.OnClickListener

    init {
        cardView.tag = null
        container.tag = null
        imageView.tag = null
        titleText.tag = null
        messageText.tag = null

        view.setTag(R.id.dataBinding, this)
        // Created after the view properties are assigned. Source id 1 is the only source, so
        // onClick ignores sourceId.
        clickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Replaces the flags instead of or-ing them. Bit 8 still falls inside the 12 mask in
        // executeBindings, so the notification fields are refreshed as well.
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, Obj: Any?, fieldId: Int
    ): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setNotification(variable as NotificationList?)
            36 -> setHandler(variable as NotificationClickHandler?)
            else -> return false
        }
        return true
    }

    override fun setNotification(variable: NotificationList?) {
        this.notification = variable
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        this.notifyPropertyChanged(16)
        requestRebind()
    }

    override fun setHandler(variable: NotificationClickHandler?) {
        this.handler = variable
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        this.notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Nothing happens without a handler. Once a handler is set, notification must be non-null or
     * the !! throws. Each type opens a screen from the view's context. A product notification uses
     * getProductDetailIntent, which requires the application object to be a MobikulApplication. A
     * category or custom notification opens CatalogActivity with catalogType set to category or to
     * customCollection. An others notification opens OtherNotificationActivity. Any other type
     * string does nothing.
     */
    override fun onClick(sourceId: Int, viewId: View) {
        val handler = this.handler
        val notification = this.notification
        if (handler != null) {
            when (notification!!.notificationType) {
                "product" -> viewId.context.startActivity(
                    (viewId.context?.applicationContext as MobikulApplication)
                        .getProductDetailIntent(viewId.context)
                        .putExtra(
                            "productDominantColor",
                            notification.dominantColor
                        )
                        .putExtra("productId", notification.productId)
                        .putExtra(
                            "productName",
                            notification.productName
                        )
                )

                "category" -> viewId.context.startActivity(
                    Intent(
                        viewId.context,
                        CatalogActivity::class.java
                    )
                        .putExtra("catalogType", "category")
                        .putExtra("catalogTitle", notification.categoryName)
                        .putExtra("catalogId", notification.categoryId)

                )

                "custom" -> viewId.context.startActivity(
                    Intent(
                        viewId.context,
                        CatalogActivity::class.java
                    ).putExtra(
                        "catalogType",
                        "customCollection"
                    )
                        .putExtra("catalogTitle", notification.title)
                        .putExtra("catalogId", notification.id)
                )

                "others" -> viewId.context.startActivity(
                    Intent(
                        viewId.context,
                        OtherNotificationActivity::class.java
                    ).putExtra("notificationId", notification.id)
                )

            }

        }
    }

    override fun executeBindings() {
        val longValue: Long
        synchronized(this) {
            longValue = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val notification = this.notification
        // Set when the notification changed or everything was invalidated
        val notificationFlags = 12L and longValue
        // These stay null when notification is null, so nulls are then passed to the image loader
        // and the text setters.
        var banner: String? = null
        var title: String? = null
        var dominantColor: String? = null
        var content: String? = null
        if (notificationFlags != 0L && notification != null) {
            title = notification.title
            banner = notification.banner
            dominantColor = notification.dominantColor
            content = notification.content
        }

        // Runs only on a full invalidation and sizes the banner from the screen width using
        // integer arithmetic. For example, a SCREEN_WIDTH of 1080 gives (1080 - 120) * 2 / 3 =
        // 640.
        if ((longValue and 8L) != 0L) {
            container.setOnClickListener(this.clickListener)
            app.util.BindingAdapters.setHeight(
                imageView,
                (UiUtils.SCREEN_WIDTH - 120) * 2 / 3
            )
        }

        if (notificationFlags != 0L) {
            BindingAdapters.loadImage(this.imageView, banner, dominantColor)
            TextViewBindingAdapter.setText(this.titleText, content)
            TextViewBindingAdapter.setText(this.messageText, title)
        }

    }

}
