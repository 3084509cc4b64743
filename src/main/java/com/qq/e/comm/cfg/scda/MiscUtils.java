/*
 * Key-path resolution helper for Lottie content that is both drawable Content and a
 * KeyPathElement.
 */
package com.qq.e.comm.cfg.scda;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import java.util.List;

public class MiscUtils {
    /**
     * Adds the resolved key path of content to the accumulator when keyPath ends at its name.
     */
    public static <C extends Content & KeyPathElement> void resolveKeyPath(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // The content's name is appended to the partial path and that path is bound to the
            // content, so a match hands the caller a path that reaches this content.
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }
}
