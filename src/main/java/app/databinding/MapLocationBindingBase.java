/*
 * Abstract data-binding base that holds the views of a map-location layout: header, subtitle and
 * footer texts, a LinearLayout container and a MapView. Each view is stored once in a final field
 * from the constructor. title is a plain public String with no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapLocationBindingBase extends ViewDataBinding {
    public final AppCompatTextView headerText;
    public final LinearLayout container;
    public final AppCompatTextView subtitleText;
    public final MapView mapView;
    public final AppCompatTextView footerText;
    public String title;

    public MapLocationBindingBase(Object obj, View view, int localFieldCount, AppCompatTextView headerText, LinearLayout linearLayout, AppCompatTextView appCompatTextView, MapView mapView, AppCompatTextView footerText) {
        super(obj, view, localFieldCount);
        this.headerText = headerText;
        this.container = linearLayout;
        this.subtitleText = appCompatTextView;
        this.mapView = mapView;
        this.footerText = footerText;
    }
}
