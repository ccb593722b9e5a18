/*
 * Holds the views of a camera search screen: a capture container, two toggle buttons, a graphic
 * overlay over a camera preview, a results list and a status text. It declares no data variables,
 * so these fields are its whole interface.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mlkit.customviews.CameraSourcePreview;
import com.lorvilia.mlkit.customviews.GraphicOverlay;

public abstract class SearchCameraBinding extends ViewDataBinding {
  public SearchCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fabExpandMenuContainer, ToggleButton fabPersonMode, ToggleButton fabMode,
      GraphicOverlay fireFaceOverlay, CameraSourcePreview firePreview, RecyclerView recyclerView,
      TextView textStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first view argument, passed as fabExpandMenuContainer, is exposed under the name
    // captureButton.
    this.captureButton = fabExpandMenuContainer;
    this.fabPersonMode = fabPersonMode;
    this.fabMode = fabMode;
    this.fireFaceOverlay = fireFaceOverlay;
    this.firePreview = firePreview;
    this.recyclerView = recyclerView;
    this.textStatusText = textStatusText;
  }

  public final LinearLayout captureButton;

  public final ToggleButton fabPersonMode;

  public final ToggleButton fabMode;

  public final GraphicOverlay fireFaceOverlay;

  public final CameraSourcePreview firePreview;

  public final RecyclerView recyclerView;

  public final TextView textStatusText;
}
