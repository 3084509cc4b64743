/*
 * Checks small helpers against worked results: how EntryValueComparator orders map entries, what
 * CharUtils treats as blank or hex, and how EllipseContent and ShapeLayer turn an EllipseShape's
 * position and size into a path, its bounds and drawn pixels. Native graphics mode makes Path,
 * PathMeasure and Bitmap do real geometry and real pixel writes, so bounds and colours can be
 * asserted.
 */
package com.qq.e.comm.cfg.scda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest {

    @Test
    public void comparatorSortsByPriorityThenOrderThenKey() {
        Map<String, SortableItem> map = new TreeMap<>();
        map.put("a", new SortableItem(2, 0));
        map.put("b", new SortableItem(1, 5));
        map.put("c", new SortableItem(1, 3));
        map.put("d", new SortableItem(1, 5));
        List<Map.Entry<String, SortableItem>> entries = new ArrayList<>(map.entrySet());
        Collections.sort(entries, new EntryValueComparator());
        StringBuilder keys = new StringBuilder();
        for (Map.Entry<String, SortableItem> e : entries) {
            keys.append(e.getKey());
        }
        // a sorts last because its first value is 2, so lower first values come first. Among the
        // 1s, c's 3 comes before the 5s of b and d, and the tie between b and d is settled by key.
        assertEquals("cbda", keys.toString());
    }

    @Test
    public void charRules() {
        // Blank covers the byte-order mark, a bidirectional formatting character and NUL, not only
        // whitespace.
        assertTrue(CharUtils.isBlank('\uFEFF'));
        assertTrue(CharUtils.isBlank('\u202A'));
        assertTrue(CharUtils.isBlank('\0'));
        assertFalse(CharUtils.isBlank('x'));
        assertTrue(CharUtils.isHexDigit('F'));
        assertFalse(CharUtils.isHexDigit('g'));
        // Lower case hex is accepted: 'b' gives 11.
        assertEquals(11, CharUtils.hexDigitValue('b'));
        // The third argument set to true makes the comparison ignore case.
        assertTrue(CharUtils.equalsChar('Q', 'q', true));
        assertFalse(CharUtils.equalsChar('Q', 'q', false));
    }

    /**
     * A single keyframe gives a value that stays the same at every point in time.
     */
    private static AnimatablePointValue point(float x, float y) {
        return new AnimatablePointValue(Collections.singletonList(new Keyframe<>(new PointF(x, y))));
    }

    /**
     * Steps 1 unit along the path from its start; the sign of the change in x shows which way the
     * path is drawn.
     */
    private static float firstDx(EllipseContent ellipse) {
        PathMeasure measure = new PathMeasure(ellipse.getPath(), false);
        float[] startPos = new float[2];
        float[] nextPos = new float[2];
        measure.getPosTan(0, startPos, null);
        measure.getPosTan(1, nextPos, null);
        return nextPos[0] - startPos[0];
    }

    @Test
    public void ellipseOfSizeAroundPositionMeasuredThroughCompositionLayer() {
        LottieDrawable drawable = new LottieDrawable();
        Layer model = new Layer(Collections.emptyList(), null, "pre", 7, Layer.LayerType.PreComp, -1, null,
                Collections.emptyList(), null, 0, 0, 0, 0f, 0f, 0, 0, null, null, Collections.emptyList(),
                Layer.MatteType.None, null);
        // The shape layer and the drawable are shared by both ellipses; the container is filled
        // further down.
        ShapeLayer layer = new ShapeLayer(drawable, model);
        EllipseContent ellipse = new EllipseContent(drawable, layer,
                new EllipseShape("e", point(200, 100), point(100, 60), false));
        RectF bounds = new RectF();
        ellipse.getPath().computeBounds(bounds, true);
        // The position (200, 100) is the centre and the size (100, 60) the full width and height:
        // 200 ± 50 and 100 ± 30 give 150..250 by 70..130.
        assertEquals(new RectF(150, 70, 250, 130), bounds);
        assertTrue(firstDx(ellipse) > 0);

        EllipseContent reversed = new EllipseContent(drawable, layer,
                new EllipseShape("r", point(200, 100), point(100, 60), true));
        reversed.getPath().computeBounds(bounds, true);
        assertEquals(new RectF(150, 70, 250, 130), bounds);
        // The reversed flag keeps the same bounds but draws the other way round, so the path first
        // moves left.
        assertTrue(firstDx(reversed) < 0);

        // Adding the ellipse to the layer's container lets computeBounds and drawLayer reach it.
        layer.container.contents.add(ellipse);
        Matrix shift = new Matrix();
        shift.setTranslate(10, 20);
        layer.computeBounds(bounds, shift);
        // The (10, 20) translation moves the bounds to 160..260 by 90..150.
        assertEquals(new RectF(160, 90, 260, 150), bounds);

        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        layer.drawLayer(new Canvas(bitmap), shift, 255);
        // (210, 120) is the centre of the shifted ellipse, so the pixel's top byte, its alpha, is
        // fully opaque; (5, 5) lies outside and stays fully transparent.
        assertEquals(255, bitmap.getPixel(210, 120) >>> 24);
        assertEquals(0, bitmap.getPixel(5, 5));
    }
}
