/*
 * Shows the delivery boy's position and the customer's address on a MapView, with the estimated
 * minutes in the title. The delivery boy's coordinates come straight from the arguments. The
 * address is geocoded asynchronously and the map arrives asynchronously too, so the two callbacks
 * can come in either order. Both end in showMarkers, which draws whatever is known once the map
 * exists. The fragment forwards its lifecycle calls to the MapView.
 */
package app.checkout.payment

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.MapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.indiahandmade.R

/**
 * Tracks an order's delivery boy: the map (Google Maps) shows where he is and where the order goes (the customer's
 * address, found by the device's geocoder), and the footer the time the rest of the way is estimated to take.
 */
class DeliveryTrackingFragment : Fragment(), OnMapReadyCallback, Geocoder.GeocodeListener {
    lateinit var binding: MapBinding
    var deliveryBoyLocation: LatLng? = null
    var customerLocation: LatLng? = null
    var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_delivery_boy, container, false)
        val arguments = requireArguments()
        deliveryBoyLocation = LatLng(arguments.getString("adminLatitude")!!.toDouble(), arguments.getString("adminLongitude")!!.toDouble())
        // The title keeps the not_available text until an address is found, and keeps it for good
        // if none is found.
        binding.title = getString(R.string.not_available)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // Asks for at most one match. This listener form of getFromLocationName needs API level
        // 33.
        Geocoder(requireContext()).getFromLocationName(arguments.getString("customerAddress")!!, 1, this)
        return binding.root
    }

    /** The customer's address on the map: the estimate is the straight way there at a delivery's average speed. */
    override fun onGeocode(addresses: MutableList<Address>) {
        val address = addresses.firstOrNull() ?: return
        customerLocation = LatLng(address.latitude, address.longitude)
        val distance = FloatArray(1)
        Location.distanceBetween(deliveryBoyLocation!!.latitude, deliveryBoyLocation!!.longitude, address.latitude, address.longitude, distance)
        // The geocoder's callback is not bound to the main thread, so the view and map work is
        // posted to the UI thread.
        binding.root.post {
            // Example: 5000 m divided by 25000/60 ≈ 416.67 m per minute gives exactly 12 minutes,
            // while 5001 m gives about 12.002, which is rounded up to 13.
            binding.title = getString(R.string.x_min, Math.ceil((distance[0] / AVERAGE_SPEED_METRES_PER_MINUTE).toDouble()).toInt())
            binding.invalidateAll()
            showMarkers()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        showMarkers()
    }

    private fun showMarkers() {
        // Before onMapReady the map is null and this returns. A geocode result that comes earlier
        // is drawn once the map arrives.
        val map = map ?: return
        map.clear()
        map.addMarker(MarkerOptions().position(deliveryBoyLocation!!).title(getString(R.string.delivery_boy)))
        customerLocation?.let { map.addMarker(MarkerOptions().position(it).title(requireArguments().getString("customerAddress"))) }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(deliveryBoyLocation!!, 13f))
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // MapView needs the lifecycle events itself: pause is forwarded before super and resume
        // after it.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /** 25 km/h. */
        const val AVERAGE_SPEED_METRES_PER_MINUTE = 25000f / 60
    }
}
