/*
 * Opens a URL in Chrome as a Custom Tab, with every option set as a raw Custom Tabs extra key on a
 * plain VIEW intent. The intent carries an opaque toolbar color, a back-arrow close icon, a
 * visible title, slide animations, share options and a "Copy" menu item. That menu item's
 * PendingIntent broadcasts to CopyLinkReceiver, which puts the received intent's data string on
 * the clipboard and shows a toast.
 */
package app.util

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.indiahandmade.R

object CustomTabLauncher {
    fun openInCustomTab(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)

        // Primary toolbar color is forced opaque, the secondary one is used as is
        val toolbarColor = ContextCompat.getColor(context, R.color.colorPrimary) or 0xff000000.toInt()
        val secondaryToolbarColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // The decoded bitmap is passed directly as the close-button icon extra.
        val iconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_left_arrow_grey_wrapper)

        // Back arrow close icon and visible title
        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", iconBitmap)
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)

        // Add custom animation (slide from right to left)
        val showAnimation = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.enter_from_right,
            R.anim.exit_to_left
        ).toBundle()

        // This reverse slide is stored as an extra for the browser to play on close, while
        // showAnimation is passed to startActivity.
        val exitAnimation = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        ).toBundle()

        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimation)

        // Show the share menu item
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)

        // Create pending intent for copy link action
        val requestId = 0
        // FLAG_MUTABLE lets the sender fill in the broadcast intent. With request id 0 and
        // FLAG_UPDATE_CURRENT, every call reuses one PendingIntent and updates it.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        val actionIntent = Intent(context, CopyLinkReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, requestId, actionIntent, flags)

        // Add custom "Copy" menu item
        val actions = ArrayList<Bundle>()
        // Each menu item is one Bundle holding a title and a PendingIntent, and the list is
        // attached under MENU_ITEMS below.
        val actionButton = Bundle()
        actionButton.putString("android.support.customtabs.customaction.MENU_ITEM_TITLE", "Copy")
        actionButton.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", pendingIntent)
        actions.add(actionButton)

        // The intent is freshly built, so this check is always true here. A SESSION key with a
        // null binder marks the intent as a Custom Tabs request with no bound session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }

        intent.putParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS", actions)

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

        // Toolbar colors
        val extras = Bundle()
        extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        extras.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor)
        // putExtras merges these values into the extras already on the intent.
        intent.putExtras(extras)

        // Enable the share state
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1)

        // Launch the URL in Chrome
        try {
            // setPackage limits resolution to this one package.
            intent.setPackage("com.android.chrome")
            intent.data = Uri.parse(url)
            ContextCompat.startActivity(context, intent, showAnimation)
        } catch (e: Exception) {
        }
    }

    // Receiver for copy link action
    class CopyLinkReceiver : BroadcastReceiver() {
        /**
         * The data string of the incoming intent becomes a plain-text clip labelled "Link" and is
         * echoed in a short toast.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val url = intent.dataString
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Link", url)
            clipboard.setPrimaryClip(clip)

            // Show toast
            android.widget.Toast.makeText(
                context,
                "Copied " + url!!,
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
