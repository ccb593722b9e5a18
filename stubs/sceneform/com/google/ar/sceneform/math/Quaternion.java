/* Stand-in for Google Sceneform (not served; see README): only the members the app calls. No rendering: nodes, shapes and materials are kept as plain values. */
package com.google.ar.sceneform.math;

/** A rotation. */
public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    /** The rotation that looks along forward with up upwards (kept as its axes only: nothing is drawn). */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        // Not Sceneform's rotation: this keeps only forward's axes and up.y.
        Quaternion rotation = new Quaternion();
        rotation.x = forward.x;
        rotation.y = forward.y;
        rotation.z = forward.z;
        rotation.w = up.y;
        return rotation;
    }
}
