/*
 * Stores each location update on the picker activity and records the update time as a formatted
 * clock string. It centres the map with showLocation only when no location was stored before, so
 * the camera moves to the first fix and later updates leave the view alone.
 */
package app.locationpicker

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.mobikul.locationpicker.AddressPickerActivity
import java.text.DateFormat
import java.util.Date

class AddressLocationCallback(private val pickerActivity: AddressPickerActivity) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // The flag is decided before currentLocation is overwritten, because after the assignment
        // the null check could no longer tell a first fix from a later one.
        var animateCamera = false
        if (pickerActivity.currentLocation == null) {
            animateCamera = true
        }
        pickerActivity.currentLocation = locationResult.lastLocation
        if (animateCamera) {
            if (pickerActivity.currentLocation != null) pickerActivity.showLocation(LatLng(pickerActivity.currentLocation!!.latitude, pickerActivity.currentLocation!!.longitude))
        }
        val df = DateFormat.getTimeInstance()
        pickerActivity.lastUpdateTime = df.format(Date())
    }
}
