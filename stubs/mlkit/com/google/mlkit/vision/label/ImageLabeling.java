/*
 * Stand-in for ML Kit's image labeling (see README), an on-device vision service that is not served here. It cannot
 * look at a picture: what stands in front of the camera is told to it with see(...) (by a test, as the device's
 * scene), and a processed image gets those labels, most confident first. Nothing told, nothing found.
 */
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImageLabeling {
    private static final List<String> scene = new ArrayList<>();

    private ImageLabeling() {
    }

    /** What the camera sees from now on, as labels. */
    public static void see(String... labels) {
        scene.clear();
        scene.addAll(Arrays.asList(labels));
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return new ImageLabeler() {
            @Override
            public Task<List<ImageLabel>> process(InputImage image) {
                List<ImageLabel> labels = new ArrayList<>();
                for (int i = 0; i < scene.size(); i++) {
                    float confidence = 1f - (float) i / (scene.size() + 1);
                    if (confidence >= options.getConfidenceThreshold()) labels.add(new ImageLabel(scene.get(i), confidence, i));
                }
                return Tasks.forResult(labels);
            }

            @Override
            public void close() {
            }
        };
    }
}
