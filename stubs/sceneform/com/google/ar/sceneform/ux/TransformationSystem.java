/* Stand-in for Google Sceneform (not served; see README): only the members the app calls. No rendering: nodes, shapes and materials are kept as plain values. */
package com.google.ar.sceneform.ux;

/** Moves, turns and scales the nodes a user drags. */
public class TransformationSystem {
}
