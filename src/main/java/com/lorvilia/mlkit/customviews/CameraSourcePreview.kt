/*
 * Holds a full-size SurfaceView and starts the camera source only once both a start has been asked
 * for and the surface exists, whichever comes second. start records the request, surfaceCreated
 * records the surface, and both then go through startIfReady.
 */
package com.lorvilia.mlkit.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import app.shop.mlkit.task.CameraSource

/** Shows the camera's preview: the camera source starts once it is asked to and the preview's surface is there. */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), SurfaceHolder.Callback {
    private val surfaceView = SurfaceView(context)
    private var cameraSource: CameraSource? = null
    private var startRequested = false
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
    }

    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            cameraSource?.start(surfaceView.holder)
            // Clearing the request means a surface created again later does not restart the camera
            // by itself; start has to be called again.
            startRequested = false
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        startIfReady()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the flag changes here; the camera source is stopped through stop.
        surfaceAvailable = false
    }
}
