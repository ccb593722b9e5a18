/*
 * Stand-in for the device's geocoding service (see README), the Google service behind android.location.Geocoder,
 * which Robolectric lacks: its own Geocoder shadow answers only what is set on one Geocoder object, and the app makes
 * its Geocoders inside its screens. This one knows the places it is told (place(...)) and answers every Geocoder:
 * a name finds the places whose first address line the name holds, a point finds the places within 100 m of it.
 * It is installed for the tests and the start command by src/test/resources/robolectric.properties; a test that
 * tells it places forgets them (reset) when it ends.
 */
package stubs;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(Geocoder.class)
public class GeocoderService {
    private static final List<Address> places = new ArrayList<>();

    /** A place the service knows. */
    public static void place(Address address) {
        places.add(address);
    }

    @Resetter
    public static void reset() {
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        float[] distance = new float[1];
        for (Address place : places) {
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), distance);
            if (distance[0] <= 100 && found.size() < maxResults) found.add(place);
        }
        return found;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        String name = locationName.replaceAll("\\s+", " ");
        for (Address place : places) {
            if (place.getAddressLine(0) != null && name.contains(place.getAddressLine(0)) && found.size() < maxResults) found.add(place);
        }
        return found;
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }
}
