/*
 * Reports a failed task. It asks the graphic overlay to redraw, shows a long toast with the
 * error's message and cause, and prints the stack trace. Last, it passes the exception on to the
 * error handler.
 */
package app.task.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.lorvilia.mlkit.customviews.GraphicOverlay;

public final class FailureReporter implements OnFailureListener {
    public final GraphicOverlay graphicOverlay;

    public final ErrorHandler errorHandler;

    public FailureReporter(GraphicOverlay graphicOverlay, ErrorHandler errorHandler) {
        this.graphicOverlay = graphicOverlay;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onFailure(Exception exc) {
        GraphicOverlay graphicOverlay = this.graphicOverlay;
        ErrorHandler errorHandler = this.errorHandler;
        // postInvalidate queues the redraw rather than drawing at once, so it can be called off
        // the UI thread.
        graphicOverlay.postInvalidate();
        Toast.makeText(graphicOverlay.getContext(), "Failed to process.\nError: " + exc.getLocalizedMessage() + "\nCause: " + exc.getCause(), Toast.LENGTH_LONG).show();
        exc.printStackTrace();
        errorHandler.onFailure(exc);
    }
}
