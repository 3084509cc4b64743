/*
 * Trims a Path in place from a TrimPathContent, converting its values to the fractions that
 * Lottie's Utils expects.
 */
package com.qq.e.comm.cfg.scda;

import android.graphics.Path;
import android.support.annotation.Nullable;

import com.airbnb.lottie.utils.Utils;

public class PathUtils {
    /**
     * Cuts the path to the trim's start..end (percent) shifted by its offset (degrees); no trim, no change.
     */
    public static void applyTrimPathIfNeeded(Path path, @Nullable TrimPathContent trimPath) {
        if (trimPath == null) {
            return;
        }
        // Start 25 and end 75 become 0.25 and 0.75, and a 90-degree offset becomes 0.25.
        Utils.applyTrimPathIfNeeded(path, trimPath.getStart().getValue() / 100f,
                trimPath.getEnd().getValue() / 100f, trimPath.getOffset().getValue() / 360f);
    }
}
