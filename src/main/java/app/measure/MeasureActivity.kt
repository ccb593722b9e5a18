/*
 * Hosts an ARCore and Sceneform screen for measuring the distance between two points placed
 * through the camera view. onCreate checks the device's OpenGL ES version, connects the buttons to
 * listener classes that receive this activity, builds the small cube used as markers and registers
 * FrameUpdateListener, which reads and writes the internal fields here on every frame.
 * setupSession handles the ARCore install check, the camera permission, and session creation and
 * configuration. onRequestPermissionsResult calls setupSession again once the camera permission is
 * granted. Devices that report an OpenGL ES version below 3.1 get a toast and the activity closes.
 */
package app.measure

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.ar.core.ArCoreApk
import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import java.util.EnumSet

class MeasureActivity : BaseActivity() {

    //Line drawn between the two measured points
    internal var lineNode: Node? = null
    //Our ARFragment
    internal var arFragment: ArFragment? = null
    //Plane detected
    internal var planeDetected = false
    //Control when user can put models
    internal var canPlace = false
    //Control when the measurement has ended
    internal var measurementDone = false
    //Distance in cm
    internal var distanceText = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // glEsVersion is a version string such as "3.2", which is parsed as a number below.
        val openGlVersionString =
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo.glEsVersion

        // The string is compared as a double, so "3.2" passes the check and "3.0" fails it.
        if (openGlVersionString.toDouble() >= 3.1) {
            setContentView(R.layout.activity_measurement)
            // The cast allows null, but later !! uses assume the layout contains the ArFragment.
            arFragment = supportFragmentManager.findFragmentById(R.id.ux_fragment) as ArFragment?

            setupSession()

            // Each listener gets the activity itself and works through its internal fields and
            // mToast.
            findViewById<AppCompatImageView>(R.id.btnClear).setOnClickListener(ClearButtonListener(this))

            findViewById<AppCompatImageView>(R.id.btnCopy).setOnClickListener(CopyClickListener(this))

            findViewById<AppCompatImageView>(R.id.btnMark).setOnClickListener(MarkButtonListener(this))

            findViewById<AppCompatImageView>(R.id.btnDone).setOnClickListener(DoneButtonListener(this))

            // Building the material is asynchronous, so cubeRenderable stays null until this
            // callback runs.
            MaterialFactory.makeTransparentWithColor(this, Color(
                0.0f,
                0.0f,
                244.0f
            ))
                .thenAccept { material ->
                    val vertexAmount =
                        Vector3(0.01f, 0.01f, 0.01f)//Specifies model size, float x,float y, float z
                    // A 1 cm cube centred on its node's origin, used to mark each measured point.
                    cubeRenderable = ShapeFactory.makeCube(vertexAmount, Vector3.zero(), material)//Creating model
                    // Shadow casting and receiving are both turned off for the marker cube.
                    cubeRenderable!!.isShadowCaster = false
                    cubeRenderable!!.isShadowReceiver = false
                }

            // The listener is registered even when no session exists yet; it checks arSession
            // itself and skips frames until one does.
            arFragment!!.arSceneView.scene.addOnUpdateListener(FrameUpdateListener(this))
        } else {
            // This path shows the unsupported-device message and then closes the activity without
            // building any AR state.
            val text = getString(R.string.the_ar_feature_is_not_supported_by_your_device)
            if (text.isNotEmpty()) {
                mToast?.cancel()
                mToast = Toast.makeText(this, text, Toast.LENGTH_LONG)
                mToast!!.show()
            }
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 matches the one passed to requestPermissions in setupSession, and only a
        // grant of the first permission (the camera) retries setup. A denial leaves arSession
        // null, so the frame listener never acts.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupSession()
        }
    }

    /**
     * The session is created only in setupSession; a null value means AR is not running yet.
     */
    internal var arSession: Session? = null
    internal var cubeRenderable: ModelRenderable? = null
    /**
     * firstNode and secondNode are filled in that order by FrameUpdateListener, and the pair is
     * read as the two ends of the measurement.
     */
    internal var firstNode: TransformableNode? = null
    internal var secondNode: TransformableNode? = null
    /**
     * Starts as false and becomes true once requestInstall has returned INSTALL_REQUESTED; it is
     * passed back on later calls.
     */
    internal var installRequested = false
    private fun setupSession() {
        // The session is created only once. Later calls, such as the one after the permission
        // grant, skip creation but still reconfigure the existing session below.
        if (arSession == null) {
            var message: String? = null
            try {
                // requestInstall can throw the Unavailable exceptions caught below. Whatever
                // status it returns, the code goes on to the camera permission check.
                when (ArCoreApk.getInstance().requestInstall(this, installRequested)) {
                    ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                        installRequested = true
                    }

                    ArCoreApk.InstallStatus.INSTALLED -> {
                    }

                    else -> {}
                }
                // Without the camera permission, the request is sent and the session stays null,
                // so the method returns at the null check below; the answer arrives in
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
                } else {
                    arSession = Session( /* context = */this)
                    // The filter keeps only camera configs that require and use a depth sensor. On
                    // devices without one the list is empty and the session keeps its default
                    // config.
                    val filter = CameraConfigFilter(arSession)
                    filter.depthSensorUsage = EnumSet.of(CameraConfig.DepthSensorUsage.REQUIRE_AND_USE)
                    val cameraConfigs = arSession!!.getSupportedCameraConfigs(filter)
                    if (cameraConfigs.isNotEmpty()) {
                        arSession!!.cameraConfig = cameraConfigs[0]
                    }
                    val depthSensorUsage = "" + arSession!!.cameraConfig.depthSensorUsage
                }
            } catch (e: UnavailableArcoreNotInstalledException) {
                // Each known failure maps to a short message. The generic Exception catch comes
                // last, so the more specific types are matched first.
                message = "Please install ARCore"
            } catch (e: UnavailableUserDeclinedInstallationException) {
                message = "Please install ARCore"
            } catch (e: UnavailableApkTooOldException) {
                message = "Please update ARCore"
            } catch (e: UnavailableSdkTooOldException) {
                message = "Please update this app"
            } catch (e: UnavailableDeviceNotCompatibleException) {
                message = "This device does not support AR"
            } catch (e: Exception) {
                message = "Failed to create AR session"
            }

            // message stays null on success and while the permission request is pending, so no
            // toast appears in those cases.
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }

        // No session yet (permission pending or creation failed): nothing to configure
        if (arSession == null) return

        // LATEST_CAMERA_IMAGE gives each update the newest camera frame. Plane finding in both
        // orientations lets points land on walls as well as floors.
        val config = Config(arSession)
        config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
        config.focusMode = Config.FocusMode.AUTO
        config.lightEstimationMode = Config.LightEstimationMode.ENVIRONMENTAL_HDR
        config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL
        arSession!!.configure(config)
        // This hands the configured session to the fragment's scene view, which then delivers the
        // frames that FrameUpdateListener reads.
        arFragment!!.arSceneView.setupSession(arSession)
    }
}
