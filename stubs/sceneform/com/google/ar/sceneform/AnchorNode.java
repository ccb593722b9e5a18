/* Stand-in for Google Sceneform (not served; see README): only the members the app calls. No rendering: nodes, shapes and materials are kept as plain values. */
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

/** A node held at an ARCore anchor. */
public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
