/*
 * Holds the Lottie contents of one layer and draws or measures only the PathContent ones. Each
 * path is copied into a reused Path and transformed by the given matrix first. setContents gives
 * every child the contents before and after it. resolveKeyPath matches this group's name against a
 * KeyPath and passes the search on to children that are KeyPathElements. Only the layer id's name
 * is kept from the constructor arguments.
 */
package com.qq.e.comm.cfg.scda;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of one layer. Paths of its path contents are drawn and measured in the given matrix;
 * a LayerId carries no shapes, so the list starts empty.
 */
public class ContentGroup {
    public final List<Content> contents = new ArrayList<>();
    private final String name;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * path, rect and paint are shared by every draw and computeBounds call, and their contents are
     * overwritten each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, LayerId layerId) {
        this.name = layerId.name;
    }

    /**
     * Each child sees the contents before it (outer ones and its later siblings) and its earlier siblings.
     */
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<Content> before = new ArrayList<>(contentsBefore);
        // Walks from the last child to the first. With outer list O and children A, B, C: C gets
        // (O, [A, B]), B gets (O+C, [A]), A gets (O+C+B, []). Each after-list is a live subList
        // view of contents.
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            Content content = this.contents.get(i);
            content.setContents(before, this.contents.subList(0, i));
            before.add(content);
        }
    }

    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        // One alpha applies to every path in the group; otherwise the paint keeps Paint's default
        // style and color.
        this.paint.setAlpha(alpha);
        for (Content content : this.contents) {
            if (content instanceof PathContent) {
                this.path.set(((PathContent) content).getPath());
                this.path.transform(matrix);
                canvas.drawPath(this.path, this.paint);
            }
        }
    }

    /**
     * Grows outBounds by the bounds of every child path in the given matrix.
     */
    public void computeBounds(RectF outBounds, Matrix matrix) {
        for (Content content : this.contents) {
            if (content instanceof PathContent) {
                this.path.set(((PathContent) content).getPath());
                this.path.transform(matrix);
                // exact=false asks for control-point bounds, which can be larger than the drawn
                // curve.
                this.path.computeBounds(this.rect, false);
                // RectF.union replaces an empty outBounds outright, so starting from (0, 0, 0, 0)
                // does not drag the origin into the result.
                outBounds.union(this.rect);
            }
        }
    }

    /**
     * The "__container" group is skipped in key paths; other names take one level.
     */
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Stops when the name does not match at this depth, or when the KeyPath says the search
        // must not continue below this level.
        if (!keyPath.matches(this.name, depth) || !keyPath.propagateToChildren(this.name, depth)) {
            return;
        }
        // "__container" adds no key segment, so keys resolved below it read as if the children
        // belonged to the enclosing level.
        KeyPath partial = "__container".equals(this.name) ? currentPartialKeyPath : currentPartialKeyPath.addKey(this.name);
        // The KeyPath decides how far the depth advances for this name, because some segments,
        // such as wildcards, need not use up a level.
        int childDepth = depth + keyPath.incrementDepthBy(this.name, depth);
        for (Content content : this.contents) {
            if (content instanceof KeyPathElement) {
                ((KeyPathElement) content).resolveKeyPath(keyPath, childDepth, accumulator, partial);
            }
        }
    }
}
