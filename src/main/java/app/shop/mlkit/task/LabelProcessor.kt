/*
 * Builds an ML Kit input image from each NV21 frame and runs either the text recognizer or the
 * image labeler on it, as chosen when the processor is constructed. Both paths reduce the result
 * to strings, the text of each block or each label, for the activity's onLabelsFound. Success and
 * failure listeners run on a TaskOwner that wraps the activity's main executor. Failures go
 * through a FailureReporter tied to the overlay and to this processor's onFailure. stop shuts that
 * executor down and closes both clients.
 */
package app.shop.mlkit.task

import android.util.Log
import androidx.core.content.ContextCompat
import app.task.listeners.ErrorHandler
import app.task.listeners.FailureReporter
import app.task.listeners.FirstCallbackAdapter
import app.task.listeners.SecondCallbackAdapter
import app.task.listeners.TaskOwner
import app.util.TaskResultCallback
import app.util.TaskSuccessCallback
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabel
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.lorvilia.mlkit.activities.CameraSearchActivity
import java.nio.ByteBuffer

/**
 * Runs ML Kit on the camera's frames by the model chosen in the search view's camera sheet ("Text Detection" reads
 * the text blocks, "Product Detection" labels the product) and gives the camera search screen what it found.
 */
class LabelProcessor(private val activity: CameraSearchActivity, private val selectedModel: String) : ErrorHandler {
    private val executor = TaskOwner(ContextCompat.getMainExecutor(activity))
    private val imageLabeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)
    private val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    fun processByteBuffer(data: ByteBuffer, width: Int, height: Int, live: Boolean) {
        // Rotation 0, so the frame is used as the camera delivers it.
        val image = InputImage.fromByteBuffer(data, width, height, 0, InputImage.IMAGE_FORMAT_NV21)
        // A new FailureReporter is made for each frame, given the overlay and this handler.
        val failureReporter = FailureReporter(activity.mContentViewBinding.fireFaceOverlay, this)
        // Any model name other than "Text Detection" falls to the labeler.
        if (selectedModel == "Text Detection") {
            val onText = { text: Text -> activity.onLabelsFound(text.textBlocks.map { it.text }) }
            // A live frame uses SecondCallbackAdapter and a captured one uses TaskSuccessCallback,
            // both wrapping the same onText.
            textRecognizer.process(image)
                    .addOnSuccessListener(executor, if (live) SecondCallbackAdapter(onText) else TaskSuccessCallback(onText))
                    .addOnFailureListener(executor, failureReporter)
        } else {
            val onLabels = { labels: List<ImageLabel> -> activity.onLabelsFound(labels.map { it.text }) }
            // A live frame uses FirstCallbackAdapter and a captured one uses TaskResultCallback,
            // both wrapping onLabels.
            imageLabeler.process(image)
                    .addOnSuccessListener(executor, if (live) FirstCallbackAdapter(onLabels) else TaskResultCallback(onLabels))
                    .addOnFailureListener(executor, failureReporter)
        }
    }

    override fun onFailure(e: Exception) {
        // Failures are only logged, under the tag LabelProcessor, with the model name.
        Log.e("LabelProcessor", "$selectedModel failed", e)
    }

    /**
     * Both clients exist whatever the model, so both are closed.
     */
    fun stop() {
        executor.shutdown()
        imageLabeler.close()
        textRecognizer.close()
    }
}
