/*
 * Serves as the logger for OkHttp's HttpLoggingInterceptor through one shared INSTANCE. Messages
 * of 1000 characters or fewer skip the block below entirely.
 */
package app.logging;

import okhttp3.logging.HttpLoggingInterceptor;

public final class MessageLogger implements HttpLoggingInterceptor.Logger {

    public static final MessageLogger INSTANCE = new MessageLogger();

    @Override
    public final void log(String str) {
        // Walks long messages in 1000-character chunks; nothing is written out.
        if (str.length() > 1000) {
            int i = 0;
            // Example: a message of 2500 characters gives 2500 / 1000 = 2, so i counts 0, 1, 2 and
            // the method returns once i equals 2.
            int length = str.length() / 1000;
            if (length >= 0) {
                while (true) {
                    str.length();
                    if (i == length) {
                        return;
                    }
                    i++;
                }
            }
        }
    }
}
