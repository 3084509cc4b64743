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
 * Precomposition layer. All drawing and key-path lookups go to a single container of child layers.
 */
public class CompositionLayer extends BaseLayer {
    public final ContainerLayer container;

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        // The container is given empty content lists up front, so it is initialised before the
        // first draw.
        this.container = new ContainerLayer(lottieDrawable, this, new LayerId("__container", layer.getId()));
        this.container.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix matrix, int i) {
        this.container.draw(canvas, matrix, i);
    }

    @Override
    public void computeBounds(RectF rectF, Matrix matrix) {
        // The base bounds are computed first. The container is then measured against boundsMatrix,
        // not the incoming matrix.
        super.computeBounds(rectF, matrix);
        this.container.computeBounds(rectF, this.boundsMatrix);
    }

    @Override
    public void resolveChildKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2) {
        this.container.resolveKeyPath(keyPath, i, list, keyPath2);
    }
}
