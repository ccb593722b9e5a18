/*
 * Groups stateless UI helpers in a companion object and the nested UiHelper object. They cover
 * display metrics, keyboard control, unit and date conversion, hashing, logout, and theming of
 * toolbars, drawer toggles and menus. Theming helpers share one rule: a non-empty colour string
 * from LocaleUtils is parsed with Color.parseColor, otherwise a colour resource is used. Many
 * helpers catch exceptions and either ignore them or print the stack trace, so callers never see
 * the error. logoutUser clears both the plain and encrypted customer preferences before restarting
 * HomeActivity.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class UiUtils {
    companion object {
        /**
         * Read once, when the companion is initialised, from Resources.getSystem(). As vals they
         * keep those values after later rotations or display changes.
         */
        @JvmField val SCREEN_WIDTH = Resources.getSystem().displayMetrics.widthPixels
        @JvmField val SCREEN_HEIGHT = Resources.getSystem().displayMetrics.heightPixels
        @JvmField val DENSITY = Resources.getSystem().displayMetrics.density

        fun getScreenWidth() = SCREEN_WIDTH

        fun getAppVersionName(ctx: Context): String {
            // Falls back to "1.0" when the package is not found or its versionName is null.
            var versionName = "1.0"
            try {
                versionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return versionName
        }

        /** Whether the device has a speech recogniser for the search view's voice button. */
        fun isVoiceSupported(context: Context) = context.packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isNotEmpty()

        /**
         * SHOW_IMPLICIT asks for the keyboard without forcing it, and the view should hold focus
         * for it to appear.
         */
        fun showSoftKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    object UiHelper {
        fun dpToPx(dp: Float, context: Context): Float {
            // Scales by densityDpi over DENSITY_DEFAULT (160). For example, 8dp at 480 dpi gives 8
            // * 3 = 24 px.
            return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        /**
         * Removes FLAG_NOT_TOUCHABLE so the window accepts touches again. A context that is not a
         * BaseActivity fails the cast, and that exception is ignored.
         */
        fun clearActivityWindowFlag(context: Context) {
            try {
                (context as BaseActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } catch (e: Exception) {
            }
        }

        fun formatDate(requiredFormat: String?, year: Int, month: Int, day: Int): String {
            @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat(requiredFormat ?: "MM/dd/yy", Locale.getDefault())
            val dateInstance = Calendar.getInstance()
            // Zeroing the instant first makes hours, minutes and milliseconds come from the epoch
            // rather than the current time, so only the date fields vary.
            dateInstance.timeInMillis = 0
            // Month is zero-based as in Calendar. With the default MM/dd/yy format, month 11 and
            // day 5 print as 12/05.
            dateInstance.set(year, month, day)
            return formatter.format(dateInstance.time)
        }

        @JvmStatic
        fun sha256Hex(stringToConvert: String): String {
            try {
                val md = MessageDigest.getInstance("sha256")
                md.update(stringToConvert.toByteArray())
                val digest: ByteArray = md.digest()
                val hexString = StringBuilder()
                for (i in digest.indices) {
                    // Masking with 0xff maps the signed byte to 0..255, so -1 becomes "ff" rather
                    // than a sign-extended string. Single-digit results get a leading 0, so 10
                    // becomes "0a" and 32 digest bytes give 64 hex characters.
                    val hex = Integer.toHexString(0xff and digest[i].toInt())
                    if (hex.length == 1) hexString.append('0')
                    hexString.append(hex)
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            // Reached only when the digest algorithm is unavailable, in which case an empty string
            // is returned.
            return ""
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            try {
                val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // When no view has focus, the !! throws and the catch ignores it, so nothing
                // happens.
                if (activity.currentFocus!!.windowToken != null) {
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun hideKeyboardFromView(view: View) {
            try {
                val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (view.windowToken != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun logoutUser(context: Context) {
            val customerPreference = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
            customerPreference.edit().clear().apply()
            val secureCustomerPreference = EncryptedSharedPreferences.create(
                    "secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
            secureCustomerPreference.edit().clear().apply()

            val intent = Intent(context, HomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK drops every existing activity in the task, so back cannot
            // return to signed-in screens. NEW_TASK also allows starting from a non-activity
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        // The color is only resolved when the toggle is present
        fun applyActionBarColor(drawerToggle: ActionBarDrawerToggle?, context: Context) {
            // The colour is read and parsed even when drawerToggle or its arrow drawable is null;
            // only the assignment is skipped.
            val actionBarItemsColor = LocaleUtils.getActionBarItemsColor(context)
            drawerToggle?.drawerArrowDrawable?.color = if (actionBarItemsColor.isNotEmpty()) {
                Color.parseColor(actionBarItemsColor)
            } else {
                ContextCompat.getColor(context, R.color.actionBarItemsColor)
            }
        }

        /**
         * Tints all menu icons to the app's action bar items color.
         */
        fun tintMenuIcons(menu: Menu?, context: Context) {
            if (menu == null) return
            val actionBarItemsColor = LocaleUtils.getActionBarItemsColor(context)
            val color: Int = if (actionBarItemsColor.isNotEmpty()) {
                Color.parseColor(actionBarItemsColor)
            } else {
                ContextCompat.getColor(context, R.color.actionBarItemsColor)
            }
            try {
                // SRC_ATOP keeps each icon's alpha shape and replaces its colours with the tint.
                val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                for (i in 0 until menu.size()) {
                    val icon = menu.getItem(i).icon
                    if (icon != null) {
                        // mutate gives this icon its own state, so the filter does not spread to
                        // other drawables sharing the same resource.
                        icon.mutate()
                        icon.colorFilter = colorFilter
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Acts only when the selected view is a TextView. It replaces the shown text with the
         * error in red, focuses the spinner and opens its dropdown. With nothing selected it does
         * nothing.
         */
        fun showSpinnerError(spinner: Spinner, errorString: String) {
            val selectedView: View? = spinner.selectedView
            if (selectedView != null && selectedView is TextView) {
                spinner.requestFocus()
                val selectedTextView: TextView = selectedView
                selectedTextView.setTextColor(Color.RED)
                selectedTextView.text = errorString
                spinner.performClick()
            }
        }

        fun applyToolbarTheme(toolbar: Toolbar) {
            // The toolbar background follows the shared colour rule, using LocaleUtils' primary
            // colour or colorPrimary.
            if (LocaleUtils.getPrimaryColor(toolbar.context).isNotEmpty()) {
                toolbar.background = ColorDrawable(Color.parseColor(LocaleUtils.getPrimaryColor(toolbar.context)))
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, R.color.colorPrimary))
            }
            // One colour, from the action bar items value or its resource, is used for the title,
            // the subtitle and both icons.
            val primaryColor: Int = if (LocaleUtils.getActionBarItemsColor(toolbar.context).isNotEmpty()) {
                Color.parseColor(LocaleUtils.getActionBarItemsColor(toolbar.context))
            } else {
                ContextCompat.getColor(toolbar.context, R.color.actionBarItemsColor)
            }
            toolbar.setTitleTextColor(primaryColor)
            toolbar.setSubtitleTextColor(primaryColor)

            // Tint the navigation and overflow icons with the same color as the title
            val filter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)

            // MULTIPLY scales the icon's colours by the tint, so white icon pixels take the tint
            // exactly and darker pixels stay darker.
            val overflow = toolbar.overflowIcon
            if (overflow != null) {
                overflow.colorFilter = filter
                toolbar.overflowIcon = overflow
            }

            val navigation = toolbar.navigationIcon
            if (navigation != null) {
                navigation.colorFilter = filter
                toolbar.navigationIcon = navigation
            }
        }

        @JvmStatic
        fun shakeView(context: Context, viewToAnimate: View) {
            try {
                // A missing animation resource is printed instead of thrown.
                viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_error))
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        fun isValidHostName(url: String): Boolean {
            if (url.contains(" "))
                return false
            val urlPattern: String = "[A-Za-z0-9^.-]*"
            val pattern: Pattern = Pattern.compile(urlPattern)
            return pattern.matcher(url).matches()
        }
    }
}
