/*
 * Handles a tap on a store row by switching the saved store and restarting the app from the splash
 * screen. The switch happens only when the tapped store's id differs from the one saved in
 * LocaleUtils.CustomerSession, so tapping the current store does nothing.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.models.homepage.StoreData
import app.util.ConfigInitializer
import app.util.LocaleUtils

class StoreClickListener(val adapter: StoreAdapter,val storeData: StoreData, private val holder: StoreAdapter.StoreViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val adapter = adapter
        val storeData = storeData
        val changeStore = adapter.fragment.requireContext()
        if (LocaleUtils.CustomerSession.getStoreId(changeStore) != storeData.id) {
            // Remembers the tapped row's adapter position on the shared StoreAdapter.
            adapter.expandedPosition = holder.adapterPosition
            // Null fields from StoreData are skipped, which leaves the previously saved value in
            // place.
            storeData.id?.let { LocaleUtils.CustomerSession.setStoreId(changeStore, it) }
            storeData.code?.let { LocaleUtils.CustomerSession.setStoreCode(changeStore, it) }
            storeData.name?.let { LocaleUtils.CustomerSession.setStoreName(changeStore, it) }
            // The stored currency code is overwritten, so the previous store's value is not
            // carried over.
            LocaleUtils.CustomerSession.setCurrencyCode(changeStore, "")
            ConfigInitializer.initialize(changeStore)
            // The showSplash flag is written before the restart. The clear-task and new-task flags
            // then make SplashScreenActivity the root of a fresh task.
            val initState: SharedPreferences =changeStore.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
            val initEditor: SharedPreferences.Editor = initState.edit()
            initEditor.putBoolean("showSplash", false).apply()
            val intent = Intent(changeStore, SplashScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            changeStore.startActivity(intent)
            (changeStore as BaseActivity).finish()

            adapter.notifyDataSetChanged()
        }
    }
}
