/*
 * Lottie BaseLayer subclass whose drawing, bounds and key-path lookups all go to one ContentGroup
 * that it creates for each layer, named __container and tied to the layer id.
 */
package com.qq.e.comm.cfg.scda;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

/**
 * Shape layer: all drawing and key-path lookups go to a single "__container" content group.
 */
public class ShapeLayer extends BaseLayer {
    /**
     * Public so that other code can reach the group; the reference never changes after the
     * constructor.
     */
    public final ContentGroup container;

    public ShapeLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        // The container is given empty content lists up front, so it is initialised before the
        // first draw.
        this.container = new ContentGroup(lottieDrawable, this, new LayerId("__container", layer.getId()));
        this.container.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Draws only the container, passing the parent matrix and alpha through unchanged.
        this.container.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix) {
        // The base bounds are computed first. The container is then measured against boundsMatrix,
        // not the parent matrix.
        super.computeBounds(outBounds, parentMatrix);
        this.container.computeBounds(outBounds, this.boundsMatrix);
    }

    @Override
    public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Hands lookups to the container at the same depth and with the same partial path.
        this.container.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
