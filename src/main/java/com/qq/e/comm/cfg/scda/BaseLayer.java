/*
 * Abstract animation layer that holds a LottieDrawable and its Layer model and passes one progress
 * value to every keyframe animation registered through addAnimation. Subclasses draw through
 * drawLayer. computeBounds resets the bounds and saves the parent matrix in boundsMatrix, so
 * subclass code can measure its contents against that matrix.
 */
package com.qq.e.comm.cfg.scda;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of an animation (Lottie's own BaseLayer cannot be subclassed outside its package). It holds
 * the animations of its contents and drives them with the layer's progress.
 */
public abstract class BaseLayer {
    final LottieDrawable lottieDrawable;
    final Layer layerModel;
    final Matrix boundsMatrix = new Matrix();
    private final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
    }

    abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    /**
     * Starts from empty bounds and keeps the parent matrix in boundsMatrix for the contents to measure against.
     */
    void computeBounds(RectF outBounds, Matrix parentMatrix) {
        // Starting from an empty rect means bounds unioned in afterwards never include the
        // previous call's result.
        outBounds.set(0, 0, 0, 0);
        this.boundsMatrix.set(parentMatrix);
    }

    void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    }

    void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animations.add(animation);
    }

    /**
     * Every registered animation gets the same progress, in the order it was added; with no
     * animations the call does nothing.
     */
    public void setProgress(float progress) {
        for (int i = 0; i < this.animations.size(); i++) {
            this.animations.get(i).setProgress(progress);
        }
    }
}
