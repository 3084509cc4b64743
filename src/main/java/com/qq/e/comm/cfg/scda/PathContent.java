/*
 * Adds getPath to Lottie's Content so drawing code can fetch an outline to draw or trim.
 */
package com.qq.e.comm.cfg.scda;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * Content that yields a path in layer coordinates (Lottie's own PathContent is package-private).
 */
public interface PathContent extends Content {
    Path getPath();
}
