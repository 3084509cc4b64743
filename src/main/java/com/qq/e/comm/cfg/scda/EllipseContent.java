/*
 * Builds an Android Path for an animated ellipse from two keyframe animations, size and position,
 * and caches it until either changes. The constructor registers both animations with the layer and
 * listens to them, so onValueChanged clears the cache flag and asks the drawable to redraw.
 * getPath rebuilds lazily: four cubic Bezier quarter arcs centered on the origin, shifted by
 * position, closed, then trimmed. setContents picks up a simultaneous trim path from earlier
 * contents, and addValueCallback lets callers override size or position.
 */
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

public class EllipseContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final BaseKeyframeAnimation<?, PointF> size;
    public final String name;
    public final Path path = new Path();
    public final LottieDrawable drawable;
    /**
     * Cache flag; getPath sets it after a rebuild and invalidate clears it, so the outline is
     * recomputed only after a change.
     */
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
        // Both animations go to the layer, and this object listens to each, so a change in either
        // reaches onValueChanged.
        baseLayer.addAnimation(this.size);
        baseLayer.addAnimation(this.position);
        this.size.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        PointF sizePoint = this.size.getValue();
        // For example, size 100x60 gives halfWidth=50 and halfHeight=30, so cpW≈27.6 and cpH≈16.6.
        float halfWidth = sizePoint.x / 2.0f;
        float halfHeight = sizePoint.y / 2.0f;
        // Bezier control-point factor for approximating a quarter ellipse
        float cpW = halfWidth * 0.55228f;
        float cpH = halfHeight * 0.55228f;
        this.path.reset();
        // Both branches start at the top point; reversed runs top, left, bottom, right, otherwise
        // top, right, bottom, left, which in screen coordinates with y pointing down is clockwise.
        if (this.shapeData.isReversed()) {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - cpW, -halfHeight, -halfWidth, 0.0f - cpH, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f + cpH, 0.0f - cpW, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f + cpW, halfHeight, halfWidth, 0.0f + cpH, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - cpH, 0.0f + cpW, -halfHeight, 0.0f, -halfHeight);
        } else {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f + cpW, -halfHeight, halfWidth, 0.0f - cpH, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f + cpH, 0.0f + cpW, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f - cpW, halfHeight, -halfWidth, 0.0f + cpH, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f - cpH, 0.0f - cpW, -halfHeight, 0.0f, -halfHeight);
        }
        // The ellipse is built around the origin, so the offset puts its center at the position
        // value; position (200,150) with halfHeight 30 puts the top point at (200,120).
        PointF positionPoint = this.position.getValue();
        this.path.offset(positionPoint.x, positionPoint.y);
        this.path.close();
        // Trimming comes after offset and close so it acts on the final outline.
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

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents before this one are scanned; if several simultaneous trims exist, each
        // gets this as listener but the last one found is kept.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                if (trimPathContent.getType() == ShapeTrimPath.Type.Simultaneously) {
                    this.trimPath = trimPathContent;
                    // Listening makes trim changes also invalidate and rebuild the cached path.
                    this.trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Properties are matched by identity; any other property is silently ignored, and a null
        // callback is passed through as is.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            this.size.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            this.position.setValueCallback((LottieValueCallback<PointF>) callback);
        }
    }
}
