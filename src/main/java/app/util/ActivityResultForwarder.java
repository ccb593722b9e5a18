/*
 * Passes results from an AndroidX activity-result launch on to the host's current result listener.
 */
package app.util;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final ActivityResultHost host;

    @Override
    public final void onActivityResult(Object obj) {
        // The listener is read from the host each time a result arrives, so a listener set after
        // registration is still used. When it is null, the result is dropped.
        ActivityResultHost.ResultListener resultListener = this.host.resultListener;
        if (resultListener != null) {
            resultListener.onResult(obj);
        }
    }

    public ActivityResultForwarder(ActivityResultHost activityResultHost) {
        this.host = activityResultHost;
    }
}
