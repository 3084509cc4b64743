/*
 * Lottie ellipse model that adds nothing of its own: every argument goes straight to CircleShape,
 * so it can stand wherever a CircleShape is expected.
 */
package com.qq.e.comm.cfg.scda;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.CircleShape;

/**
 * Ellipse model: name, animated centre position, animated size and drawing direction.
 */
public class EllipseShape extends CircleShape {
    public EllipseShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size,
            boolean reversed) {
        super(name, position, size, reversed);
    }
}
