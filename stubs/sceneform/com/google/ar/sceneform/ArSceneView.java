/* Stand-in for Google Sceneform (not served; see README): only the members the app calls. No rendering: nodes, shapes and materials are kept as plain values. */
package com.google.ar.sceneform;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

/** The AR camera view: its ARCore session, its scene and the camera's last frame (none here: no AR camera runs). */
public class ArSceneView {
    private final Scene scene = new Scene();
    private Session session;

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public Scene getScene() {
        return scene;
    }

    public Frame getArFrame() {
        return null;
    }
}
