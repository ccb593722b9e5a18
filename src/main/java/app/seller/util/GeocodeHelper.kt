/*
 * Keeps the latest geocoded position from a Retrofit MapResponse request in the static
 * lastLocation. On a response whose status equals "ok" in any letter case, geocodeCallback builds
 * a LatLng from the first result's geometry location.
 */
package app.seller.util

import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikulmp.models.sellermaplocation.MapResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeocodeHelper {
    companion object {
        /**
         * Process-wide, it stays null until an "ok" response arrives, and a failure only prints
         * the stack trace without changing it.
         */
        var lastLocation: LatLng? = null
        val geocodeCallback =
            object : Callback<MapResponse> {
                override fun onFailure(
                    call: Call<MapResponse>,
                    t: Throwable,
                ) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<MapResponse>,
                    response: Response<MapResponse>,
                ) {
                    // A null body makes the left side null, which the nullable equals treats as
                    // unequal to "ok", so the field keeps its value.
                    if (response.body()?.status.equals("ok", true)) {
                        // If results, geometry, location or lng is null, the chain yields null and
                        // overwrites any earlier location; get(0) needs at least one result.
                        lastLocation =
                            response
                                .body()!!
                                .results
                                ?.get(0)
                                ?.geometry
                                ?.location
                                ?.lng
                                ?.let { lng ->
                                    LatLng(
                                        response
                                            .body()!!
                                            .results
                                            ?.get(0)
                                            ?.geometry
                                            ?.location
                                            ?.lat!!,
                                        lng,
                                    )
                                }
                    }
                }
            }
    }
}
