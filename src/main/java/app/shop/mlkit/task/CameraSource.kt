/*
 * Opens the camera with Camera.open on start, shows its preview on the given surface and reuses a
 * single NV21-sized buffer for frames. Each frame is passed to the frame processor or skipped,
 * depending on the mode and any pending capture, and the buffer is then returned to the camera.
 * stop releases the camera so start can open it again, and release also stops the processor.
 */
package app.shop.mlkit.task

import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import java.nio.ByteBuffer

/**
 * The device's back camera, its preview shown on a surface and its frames handed to the frame processor: every frame
 * in live mode (processing mode 1), the next frame after capture() in capture mode (0).
 */
class CameraSource(private val frameProcessor: LabelProcessor) {
    @JvmField
    var camera: Camera? = null
    private var processingMode = 1
    private var captureRequested = false

    fun setProcessingMode(processingMode: Int) {
        this.processingMode = processingMode
    }

    fun capture() {
        captureRequested = true
    }

    fun start(surfaceHolder: SurfaceHolder) {
        // A second start while the camera is open does nothing.
        if (camera != null) return
        val camera = Camera.open()
        val previewSize = camera.parameters.previewSize
        camera.setPreviewDisplay(surfaceHolder)
        camera.setPreviewCallbackWithBuffer { data, _ -> onFrame(data, previewSize) }
        // NV21 uses 12 bits a pixel, so a 640×480 preview needs 640*480*12/8 = 460800 bytes. A
        // frame is delivered only while a buffer has been added.
        camera.addCallbackBuffer(ByteArray(previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8))
        camera.startPreview()
        this.camera = camera
    }

    fun stop() {
        val camera = camera ?: return
        camera.stopPreview()
        camera.setPreviewCallbackWithBuffer(null)
        camera.release()
        this.camera = null
    }

    fun release() {
        stop()
        frameProcessor.stop()
    }

    private fun onFrame(data: ByteArray, previewSize: Camera.Size) {
        if (processingMode == 1 || captureRequested) {
            // The request is cleared before processing, so one capture() yields one frame in
            // capture mode.
            captureRequested = false
            frameProcessor.processByteBuffer(ByteBuffer.wrap(data), previewSize.width, previewSize.height, processingMode == 1)
        }
        // Returning the buffer lets the next frame arrive. It is skipped once stop has cleared
        // camera.
        camera?.addCallbackBuffer(data)
    }
}
