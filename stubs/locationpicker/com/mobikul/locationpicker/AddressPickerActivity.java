/*
 * Stand-in for the maker's location picker library (com.mobikul.locationpicker, see README), which is not to be
 * fetched: the members the app calls, built with the app. Its screen follows the device's location (Android's
 * LocationManager, which Robolectric stands for) through the app's AddressLocationCallback, puts the pin where the
 * first fix is (showLocation), and its select button answers the picked point: RESULT_OK with the extras "latitude"
 * and "longitude". It draws no map.
 */
package com.mobikul.locationpicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;

import app.locationpicker.AddressLocationCallback;

public class AddressPickerActivity extends Activity implements LocationListener {
    public Location currentLocation;
    public String lastUpdateTime;
    /** Where the pin is. */
    public LatLng pickedLocation;
    public TextView pinText;
    public Button selectButton;
    private AddressLocationCallback locationCallback;

    @Override
    @SuppressLint("MissingPermission")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pinText = new TextView(this);
        selectButton = new Button(this);
        selectButton.setText("Select this location");
        selectButton.setOnClickListener(view -> {
            if (pickedLocation == null) return;
            setResult(RESULT_OK, new Intent().putExtra("latitude", pickedLocation.latitude).putExtra("longitude", pickedLocation.longitude));
            finish();
        });
        layout.addView(pinText);
        layout.addView(selectButton);
        setContentView(layout);
        locationCallback = new AddressLocationCallback(this);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(Location location) {
        locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }

    /** Moves the pin (and the map's camera) to the point. */
    public void showLocation(LatLng latLng) {
        pickedLocation = latLng;
        pinText.setText(latLng.latitude + ", " + latLng.longitude);
    }

    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }
}
