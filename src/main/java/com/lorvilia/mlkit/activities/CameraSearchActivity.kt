/*
 * Shows the camera preview for camera search and lists the labels found in it. onCreate sets up
 * the list adapter and the two mode toggles. It then builds the CameraSource at once if camera
 * permission is held, or asks for it. A grant builds and starts the source; a refusal closes the
 * screen. The preview starts on resume and stops on pause, the source is released on destroy, and
 * onLabelsFound refills categoryList and redraws the list.
 */
package com.lorvilia.mlkit.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.camera.listeners.CameraSearchModeListener
import app.camera.listeners.FlashToggleListener
import app.databinding.CameraPreviewBinding
import app.search.listeners.SearchHelper
import app.shop.mlkit.task.CameraSource
import app.shop.mlkit.task.LabelProcessor
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Camera search, opened from the search view's camera sheet with the model to run ("selectedModel"): what the camera
 * sees is listed, and the label the customer picks goes back to be searched as "searchHelper".
 */
class CameraSearchActivity : BaseActivity() {
    lateinit var mContentViewBinding: CameraPreviewBinding
    @JvmField
    var cameraSource: CameraSource? = null
    val categoryList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera_search)
        mContentViewBinding.recyclerView.adapter = SearchHelper(this)
        // The capture button stays hidden until setupCaptureMode. The person-mode toggle is
        // checked before its listener is set, so that first check fires no callback.
        mContentViewBinding.captureButton.visibility = View.GONE
        mContentViewBinding.fabPersonMode.isChecked = true
        mContentViewBinding.fabPersonMode.setOnCheckedChangeListener(CameraSearchModeListener(this))
        mContentViewBinding.fabMode.setOnCheckedChangeListener(FlashToggleListener(this))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource()
        } else {
            // Until the grant, cameraSource stays null, so the onResume call to startCameraSource
            // does nothing.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    private fun createCameraSource() {
        // The model comes from the "selectedModel" extra; without it, "Product Detection" is used.
        cameraSource = CameraSource(LabelProcessor(this, intent.getStringExtra("selectedModel") ?: "Product Detection"))
    }

    fun startCameraSource() {
        cameraSource?.let { mContentViewBinding.firePreview.start(it) }
    }

    /** Capture mode: the capture button has the next frame processed. */
    fun setupCaptureMode() {
        mContentViewBinding.captureButton.visibility = View.VISIBLE
        mContentViewBinding.captureButton.setOnClickListener { cameraSource?.capture() }
    }

    fun onLabelsFound(labels: List<String>) {
        categoryList.clear()
        // Duplicates are dropped in first-seen order: ["shoe", "bag", "shoe"] becomes ["shoe",
        // "bag"], and the whole list is redrawn.
        categoryList.addAll(labels.distinct())
        mContentViewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code isn't checked; an empty result (a cancelled request) or a refusal
        // closes the screen.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createCameraSource()
            startCameraSource()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        startCameraSource()
    }

    override fun onPause() {
        super.onPause()
        mContentViewBinding.firePreview.stop()
    }

    override fun onDestroy() {
        // The source is released before super.onDestroy; the preview was already stopped in
        // onPause.
        cameraSource?.release()
        super.onDestroy()
    }
}
