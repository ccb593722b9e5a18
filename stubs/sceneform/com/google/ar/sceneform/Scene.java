/* Stand-in for Google Sceneform (not served; see README): only the members the app calls. No rendering: nodes, shapes and materials are kept as plain values. */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/** The scene of an AR view: its nodes, and the listeners told of each frame. */
public class Scene extends NodeParent {
    private final List<OnUpdateListener> listeners = new ArrayList<>();

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    /** A new frame of the camera: each listener is told. */
    public void update() {
        for (OnUpdateListener listener : new ArrayList<>(listeners)) listener.onUpdate(new FrameTime());
    }
}
