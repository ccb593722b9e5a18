/*
 * Shows a live camera preview behind a product image that the user can drag, pinch-zoom and rotate
 * with touches. onCreate rejects a missing or blank "productImage" extra and asks for storage and
 * camera permissions. onResume then opens the camera, adds a CameraPreview to the frame layout,
 * loads the image and attaches the touch listener. onPause removes the preview and releases the
 * camera, so the next onResume opens it again. Touch handling keeps a current matrix and a copy
 * saved when a gesture starts, and rebuilds the current one from that copy on each move.
 */
package com.lorvilia.arcore.activities

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.PointF
import android.hardware.Camera
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.camera.CameraPreview
import app.databinding.FrameImageBinding
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import kotlin.math.atan2
import kotlin.math.sqrt

class CameraWithImageActivity : BaseActivity(), View.OnTouchListener {
    private lateinit var binding: FrameImageBinding

    private var camera: Camera? = null

    private var preview: CameraPreview? = null

    fun onClickTakePicture(view: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_with_image)
        // The binding's layout becomes the content view, and its frameLayout and imageView are the
        // views used by the camera and touch code below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_with_image)

        // A blank link counts as missing, so the activity finishes before any permission is
        // requested.
        if (!intent.hasExtra("productImage") || intent.getStringExtra("productImage").isNullOrBlank()) {
            val message = getString(R.string.invalid_image_link)
            if (message.isNotEmpty()) {
                mToast?.cancel()
                mToast = Toast.makeText(
                    this, message, Toast.LENGTH_LONG
                )
                mToast!!.show()
            }
            finish()
            return
        }
        // the camera opens in onResume, once both permissions are granted
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 123
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The preview view is taken out before the camera it draws from is released.
        preview?.let { binding.frameLayout.removeView(it) }
        preview = null
        camera?.run {
            release()
        }
        camera = null
    }

    override fun onResume() {
        super.onResume()
        // The null check stops a second Camera.open while a camera is still held, and without both
        // permissions nothing is opened, loaded or made touchable.
        if (camera == null && ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A failure here, for example a camera held by another app, is only printed, and no
            // message is shown to the user.
            try {
                camera = Camera.open()
                preview = CameraPreview(this, camera!!)
                binding.frameLayout.addView(preview)
                BindingAdapters.loadImage(binding.imageView, intent.getStringExtra("productImage"), null)
                binding.imageView.setOnTouchListener(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mode 0 means no gesture is in progress, so move events are then ignored.
     */
    private val modeDrag = 1
    private val modeZoom = 2
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val view = v as ImageView
        // Masking removes the pointer index bits, so a second finger's down or up event matches
        // ACTION_POINTER_DOWN or ACTION_POINTER_UP.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrix)
                // The index syntax calls PointF.set(x, y), storing where the single finger went
                // down.
                startPoint[event.x] = event.y
                mode = modeDrag
                startPoints = null
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                startSpacing = getSpacing(event)
                // Fingers 10 px apart or closer stay in drag mode, which keeps the later division
                // by startSpacing away from tiny values.
                if (startSpacing > 10f) {
                    savedMatrix.set(matrix)
                    midPoint[(event.getX(0) + event.getX(1)) / 2] = (event.getY(0) + event.getY(1)) / 2
                    mode = modeZoom
                }
                startPoints = FloatArray(4)
                startPoints?.set(0, event.getX(0))
                startPoints?.set(1, event.getX(1))
                startPoints?.set(2, event.getY(0))
                startPoints?.set(3, event.getY(1))
                startAngle = getAngle(event)
            }
            // Lifting any finger ends the gesture, and the finger left down does nothing until a
            // new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> {
                startPoints = null
                mode = 0
            }
            MotionEvent.ACTION_UP -> {
                startPoints = null
                mode = 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == modeDrag) {
                    if (event.pointerCount == 1) {
                        matrix.set(savedMatrix)
                        // Resetting to savedMatrix first makes dx and dy total offsets from the
                        // touch-down point, not steps added on every event.
                        val dx = event.x - startPoint.x // create the transformation in the matrix  of points
                        val dy = event.y - startPoint.y
                        matrix.postTranslate(dx, dy)
                    }
                    // if the mode is ZOOM
                } else if (mode == modeZoom) {
                    val newDist = getSpacing(event)
                    if (newDist > 10f) {
                        matrix.set(savedMatrix)
                        // For example, fingers 100 px apart at pointer-down and 150 px now give a
                        // scale of 1.5 about the midpoint saved at pointer-down.
                        val tScale = newDist / startSpacing  // setting the scaling of the matrix...if scale > 1 means zoom in...if scale < 1 means zoom out
                        matrix.postScale(tScale, tScale, midPoint.x, midPoint.y)
                    }
                    if (startPoints != null && event.pointerCount == 2) {
                        val newAngle = getAngle(event) - startAngle
                        val values = FloatArray(9)
                        matrix.getValues(values)
                        var x = values[2]
                        var y = values[5]
                        val scale = values[0] // scale value and x, y value both are same in image, so taken one scale value only.
                        val screenMidX = (event.getX(0) + event.getX(1)) / 2
                        val screenMidY = (event.getY(0) + event.getY(1)) / 2
                        x = ((event.getX(0) + event.getX(1)) / 2) - (((x) + (screenMidX - (x))) / scale * (scale))
                        y = ((event.getY(0) + event.getY(1)) / 2) - (((y) + (screenMidY - (y))) / scale * (scale))
                        // The rotation is the change in finger angle since pointer-down, pivoted
                        // on the fingers' current midpoint and applied after the scale.
                        matrix.postRotate(
                            newAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2
                        )
                    }
                }
            }
        }
        // The ImageView draws with this matrix only when its scale type is MATRIX.
        view.imageMatrix = matrix
        // Returning true consumes ACTION_DOWN, which is what makes the view receive the later move
        // and up events.
        return true
    }

    /**
     * matrix is what is shown, and savedMatrix holds its state at the start of the current
     * gesture.
     */
    private var matrix: Matrix = Matrix()
    private var savedMatrix: Matrix = Matrix()
    private var mode = 0
    // these PointF objects are used to record the point(s) the user is touching
    private var startPoint: PointF = PointF()
    private var midPoint: PointF = PointF()
    private var startSpacing = 1f
    private var startPoints: FloatArray? = null
    private var startAngle = 0f
    private fun getSpacing(event: MotionEvent): Float {
        //...calculate the distance between the two points of touches
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        // For example, fingers at (0,0) and (30,40) are 50 px apart.
        return sqrt(x * x + y * y)
    }

    private fun getAngle(event: MotionEvent): Float {
        //...calculate the angle of the line between the two points of contact ( Fingers )
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        // The result is in degrees from -180 to 180, so fingers at (0,0) and (0,100) give -90.
        return Math.toDegrees(atan2(y.toDouble(), x.toDouble())).toFloat()
    }
}
