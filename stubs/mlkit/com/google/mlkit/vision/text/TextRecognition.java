/*
 * Stand-in for ML Kit's text recognition (see README), an on-device vision service that is not served here. It cannot
 * read a picture: the text in front of the camera is told to it with see(...) (by a test, as the device's scene), a
 * block a line, and a processed image gets those blocks. Nothing told, nothing read.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.ArrayList;
import java.util.List;

public final class TextRecognition {
    private static final List<String> scene = new ArrayList<>();

    private TextRecognition() {
    }

    /** The text the camera sees from now on, a block a line. */
    public static void see(String... blocks) {
        scene.clear();
        for (String block : blocks) scene.add(block);
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                List<Text.TextBlock> blocks = new ArrayList<>();
                for (String block : scene) blocks.add(new Text.TextBlock(block));
                return Tasks.forResult(new Text(blocks));
            }

            @Override
            public void close() {
            }
        };
    }
}
