package app.checkout

import androidx.databinding.BaseObservable
import com.lorvilia.mobikul.activities.DashboardActivity

/** The dashboard's header: the customer of the dashboard screen; refresh() rebinds it. */
class CustomerViewModel(@JvmField val activity: DashboardActivity) : BaseObservable() {
    fun refresh() = notifyChange()
}
