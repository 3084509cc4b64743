package com.qq.e.comm.cfg.scda;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Builds an ellipse path centred on the animated position. The path is cached until size, position
 * or the trim path changes.
 */
public class EllipseContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final BaseKeyframeAnimation<?, PointF> size;
    public final String name;
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public boolean pathValid;
    @Nullable
    public TrimPathContent trimPath;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final EllipseShape shapeData;

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, EllipseShape ellipseShape) {
        this.name = ellipseShape.getName();
        this.drawable = lottieDrawable;
        this.size = ellipseShape.getSize().createAnimation();
        this.position = ellipseShape.getPosition().createAnimation();
        this.shapeData = ellipseShape;
        baseLayer.addAnimation(this.size);
        baseLayer.addAnimation(this.position);
        this.size.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the cached path while pathValid is set. Any listener callback clears the flag
     * through invalidate().
     */
    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        PointF sizePoint = this.size.getValue();
        // These are the half-axes. For example, size 100x60 gives f=50 and f2=30, so f3≈27.6 and
        // f4≈16.6.
        float f = sizePoint.x / 2.0f;
        float f2 = sizePoint.y / 2.0f;
        // Bezier control-point factor for approximating a quarter ellipse
        float f3 = ((float) f) * 0.55228f;
        float f4 = ((float) f2) * 0.55228f;
        this.path.reset();
        // Both branches start at the top point. A reversed shape draws the four quarters
        // counter-clockwise instead of clockwise.
        if (this.shapeData.isReversed()) {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f + f4, 0.0f - f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f + f3, f2, f, 0.0f + f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, 0.0f + f3, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f + f3, -f2, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f + f4, 0.0f + f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f - f3, f2, -f, 0.0f + f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        // The curves are built around the origin first, so the offset moves the centre onto the
        // position value.
        PointF positionPoint = this.position.getValue();
        this.path.offset(positionPoint.x, positionPoint.y);
        this.path.close();
        // Trimming runs on the finished closed path, before it is cached.
        PathUtils.applyTrimPathIfNeeded(this.path, this.trimPath);
        this.pathValid = true;
        return this.path;
    }

    public final void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    /**
     * Only a Simultaneously trim is kept. If several appear, the last one in the list wins.
     */
    @Override
    public void setContents(List<Content> list, List<Content> list2) {
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                if (trimPathContent.getType() == ShapeTrimPath.Type.Simultaneously) {
                    this.trimPath = trimPathContent;
                    this.trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }

    /**
     * Keys other than ELLIPSE_SIZE and POSITION are ignored without error.
     */
    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> lottieValueCallback) {
        if (t == LottieProperty.ELLIPSE_SIZE) {
            this.size.setValueCallback((LottieValueCallback<PointF>) lottieValueCallback);
        } else if (t == LottieProperty.POSITION) {
            this.position.setValueCallback((LottieValueCallback<PointF>) lottieValueCallback);
        }
    }
}
