package com.altevik.android.presentation.ui.widget.aspect_ratio;

import android.util.Pair;
import android.view.ViewGroup;

/**
 * Shared measuring helper; returns a corrected width and height, or null to keep the measured
 * size.
 */
public interface AspectRatio {

    static <G extends ViewGroup & AspectRatio> Pair<Integer, Integer> onMeasure(float aspectRatio, int resizeMode, G owner) {
        if (resizeMode == 3 || aspectRatio <= 0) {
            // Nothing to adjust.
            return null;
        }

        int width = owner.getMeasuredWidth();
        int height = owner.getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        // Tolerance is 1%: ratio 1.5 on a 300×200 view gives 1.5/1.5 − 1 = 0.
        if (Math.abs(aspectDeformation) <= .01F) {
            // We're within the allowed tolerance.
            return null;
        }

        // Mode 1 always adjusts the height, mode 2 always the width, others pick by deformation.
        if (resizeMode == 1 || (resizeMode != 2 && aspectDeformation > .0F)) {
            // E.g. ratio 2 on 400×300 gives deformation 0.5, so height becomes 200.
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }
        return new Pair<>(width, height);
    }
}
