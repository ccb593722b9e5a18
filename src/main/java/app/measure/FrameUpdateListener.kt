/*
 * Runs on every Sceneform frame and drives the two-point measurement, keeping all of its state in
 * MeasureActivity's internal fields. While the camera is tracking, it shows the centre cursor once
 * any plane exists, hit-tests the screen centre and tints the cursor by whether anything was hit.
 * When canPlace is set, each frame with a hit creates an anchor. The first anchor gets firstNode
 * and the second gets secondNode; after that, secondNode follows the cursor and the distance text
 * and connecting line are redrawn. Once measurementDone is set, new anchors are dropped, the copy
 * button appears and placement stops.
 */
package app.measure

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.ux.TransformableNode
import com.indiahandmade.R
import java.util.Locale
import kotlin.math.sqrt

class FrameUpdateListener(private val measureActivity: MeasureActivity) : Scene.OnUpdateListener {

    override fun onUpdate(frameTime: FrameTime?) {
        // arSession stays null until setupSession has created it, so frames arriving before then
        // are ignored.
        if (measureActivity.arSession != null) {
            val frame = measureActivity.arFragment!!.arSceneView.arFrame
            // Hit tests and anchors are only used while the camera is tracking; frames with paused
            // or stopped tracking are skipped.
            if (frame != null && frame.camera.trackingState == TrackingState.TRACKING) {

                // planeDetected latches true the first time the session reports any plane, so this
                // query only runs until then and the cursor stays visible afterwards.
                if (!measureActivity.planeDetected && measureActivity.arFragment!!.arSceneView.session!!.getAllTrackables(Plane::class.java) != null && measureActivity.arFragment!!.arSceneView.session!!.getAllTrackables(Plane::class.java).size > 0) {
                    measureActivity.planeDetected = true
                    measureActivity.findViewById<AppCompatImageView>(R.id.add_cursor).visibility = View.VISIBLE
                }

                // A synthetic ACTION_UP at half the display width and height makes the hit test
                // follow the centre cursor rather than a touch; for example, a 1080x2340 display
                // tests at (540, 1170).
                val hitTest = measureActivity.arFragment!!.arSceneView.arFrame!!.hitTest(
                    android.view.MotionEvent.obtain(
                        android.os.SystemClock.uptimeMillis(),
                        android.os.SystemClock.uptimeMillis() + 100,
                        android.view.MotionEvent.ACTION_UP,
                        (android.content.res.Resources.getSystem().displayMetrics.widthPixels / 2).toFloat(),
                        (android.content.res.Resources.getSystem().displayMetrics.heightPixels / 2).toFloat(),
                        0
                    )
                )

                // A non-empty result means the centre ray met tracked geometry, so the cursor
                // shows its enabled indicator.
                if (!hitTest.isEmpty()) {
                    measureActivity.findViewById<AppCompatImageView>(R.id.add_cursor).setImageDrawable(
                        ContextCompat.getDrawable(
                            measureActivity,
                            R.drawable.ic_indicator_enable
                        )
                    )

                    // Both flags must hold: a plane has been seen at least once, and placement has
                    // not been switched off by the finished branch below.
                    if (measureActivity.planeDetected && measureActivity.canPlace) {
                        // ARCore orders hit results by distance from the camera, so index 0 is the
                        // nearest surface.
                        val hitResult = hitTest[0]//This is the spawn position of our 3D model
                        // A new anchor is made on every frame that reaches here, including frames
                        // after the measurement is done, where it is discarded straight away.
                        val anchor = measureActivity.arFragment!!.arSceneView.session!!.createAnchor(hitResult.hitPose)
                        val anchorNode = AnchorNode(anchor)
                        anchorNode.setParent(measureActivity.arFragment!!.arSceneView.scene)
                        // Points fill in order: the first hit gets firstNode and the next gets
                        // secondNode; after that, each hit moves the second point.
                        if (measureActivity.firstNode == null) {
                            measureActivity.firstNode = TransformableNode(measureActivity.arFragment!!.transformationSystem)
                            measureActivity.firstNode!!.setParent(anchorNode)
                            measureActivity.firstNode!!.renderable = measureActivity.cubeRenderable
                        } else if (measureActivity.secondNode == null) {
                            measureActivity.secondNode = TransformableNode(measureActivity.arFragment!!.transformationSystem)
                            measureActivity.secondNode!!.setParent(anchorNode)
                            measureActivity.secondNode!!.renderable = measureActivity.cubeRenderable
                        } else {
                            if (!measureActivity.measurementDone) {
                                // secondNode is moved onto this frame's anchor, and the previous
                                // anchor is then detached and removed, so the moving point never
                                // leaves a trail of anchors in the scene.
                                val oldAnchorNode = measureActivity.secondNode!!.parent as? AnchorNode
                                measureActivity.secondNode!!.setParent(anchorNode)
                                oldAnchorNode?.anchor?.detach()
                                oldAnchorNode?.setParent(null)
                                val point1 = measureActivity.firstNode!!.worldPosition
                                val point2 = measureActivity.secondNode!!.worldPosition
                                val distanceX = point1.x - point2.x
                                val distanceY = point1.y - point2.y
                                val distanceZ = point1.z - point2.z
                                // Euclidean distance in metres times 100 gives centimetres; for
                                // example, offsets of 0.3 m in x and 0.4 m in z give sqrt(0.09 +
                                // 0.16) = 0.5 m, which is 50 cm.
                                val distance: Float = sqrt(
                                    distanceX * distanceX + distanceY * distanceY +
                                            distanceZ * distanceZ
                                ) * 100
                                // Locale.UK keeps a dot as the decimal separator on every device,
                                // so 50 becomes "50.00". distanceText holds only the number, which
                                // is what CopyClickListener copies; the unit is added for display.
                                measureActivity.distanceText = String.format(Locale.UK, "%.2f", distance)
                                measureActivity.findViewById<TextView>(R.id.distance).text =
                                    measureActivity.distanceText + " cm"
                                // difference points from point2 to point1, and lookRotation turns
                                // its direction into a rotation that aligns a node's z axis with
                                // the segment, keeping world up as the reference.
                                val difference = Vector3.subtract(point1, point2)
                                val rotate = Quaternion.lookRotation(difference.normalized(), Vector3.up())
                                // Material creation is asynchronous, so the line is built in the
                                // callback after this frame's update has returned.
                                val material = MaterialFactory.makeOpaqueWithColor(
                                    measureActivity.applicationContext,
                                    Color(
                                        0.0f,
                                        255.0f,
                                        244.0f
                                    )
                                )
                                material.thenAccept { material1 ->
                                    val vertexAmount = Vector3(0.01f, 0.01f, difference.length())
                                    val model = ShapeFactory.makeCube(vertexAmount, Vector3.zero(), material1)
                                    // A single lineNode is reused, so each redraw replaces its
                                    // model and parent instead of adding another line to the
                                    // scene.
                                    if (measureActivity.lineNode == null) measureActivity.lineNode = Node()
                                    measureActivity.lineNode!!.renderable = model
                                    measureActivity.lineNode!!.setParent(anchorNode)
                                    // The cube is centred on its node's origin, so placing the
                                    // node at the midpoint of the two points makes the ends of the
                                    // box reach both points.
                                    measureActivity.lineNode!!.worldPosition = Vector3.add(point1, point2).scaled(0.5f)
                                    measureActivity.lineNode!!.worldRotation = rotate
                                }

                            } else {
                                // Once the measurement is done, this frame's anchor is thrown
                                // away, the copy button appears and canPlace is cleared, so later
                                // frames stop creating anchors.
                                anchorNode.anchor?.detach()
                                anchorNode.setParent(null)
                                measureActivity.findViewById<View>(R.id.btnCopy).visibility = View.VISIBLE
                                measureActivity.canPlace = false
                            }
                        }
                    }
                } else {
                    // With no hit under the centre ray, the cursor switches to its disabled
                    // indicator.
                    measureActivity.findViewById<AppCompatImageView>(R.id.add_cursor).setImageDrawable(
                        ContextCompat.getDrawable(
                            measureActivity,
                            R.drawable.ic_indicator_disable
                        )
                    )
                    //The cursor is in failed state
                }
            }
        }
    }
}
