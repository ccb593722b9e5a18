/*
 * Shows the settings bottom sheet and keeps the notification switches in line with the system's
 * channel settings. On each resume it writes false to the "settingsPreference" flag of each of the
 * "orders", "offers" and "abandonedCart" channels that is disabled. It then binds a new
 * SettingsBottomSheetModel and sets the title to the APK file's last-modified time. The handler is
 * bound once in onViewCreated.
 */
package app.checkout.payment

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsSheetBinding
import app.checkout.SettingsChangeListener
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.SettingsBottomSheetModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingsBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var contentViewBinding: SettingsSheetBinding

    /**
     * Returns false for an empty id. It returns true before Android O, where no channels exist,
     * and true for a channel that is missing. Only an existing channel with IMPORTANCE_NONE counts
     * as disabled, so an "offers" channel the user has blocked gives false.
     */
    fun isChannelEnabled(channelId: String):Boolean {

        if (!TextUtils.isEmpty(channelId)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
            val manager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = manager.getNotificationChannel(channelId)
            return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        }

        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        contentViewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_settings_bottom_sheet, container,false
        )
        return contentViewBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()

        // Only ever clears a flag. Turning a channel back on does not set its flag to true again.
        if (!isChannelEnabled("orders")) {
            requireContext().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("ordersNotifications", false)
                .apply()
        }
        if (!isChannelEnabled("offers")) {
            requireContext().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("offersNotifications", false)
                .apply()
        }
        if (!isChannelEnabled("abandonedCart")) {
            requireContext().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("abandonedCartNotifications", false)
                .apply()
        }

        // Created after the writes above, so anything it reads from settingsPreference already
        // reflects them.
        contentViewBinding.setSettings(SettingsBottomSheetModel(this))

        // sourceDir is the installed APK path. Its modification time is formatted with a US-locale
        // yyyy-MM-dd HH:mm:ss pattern in the device's default time zone.
        val apkFile = File(requireContext().packageManager.getApplicationInfo(requireContext().packageName,0).sourceDir)

        val lastModDate: Date = Date(apkFile.lastModified())
        val formatter =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        contentViewBinding.setTitle(formatter.format(lastModDate))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once per view. onResume rebinds only the model and the title.
        contentViewBinding.handler = SettingsChangeListener(this)
    }

}
