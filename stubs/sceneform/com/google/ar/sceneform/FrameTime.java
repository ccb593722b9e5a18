/* Stand-in for Google Sceneform (not served; see README): only the members the app calls. No rendering: nodes, shapes and materials are kept as plain values. */
package com.google.ar.sceneform;

/** The time of a frame of the scene. */
public class FrameTime {
}
