/*
 * Checks two collage layout sets. Each nine-cell layout must split a 1000 by 800 canvas into nine
 * quads whose areas add up to the canvas. Each shape layout after the first must name a mask
 * drawable that the app's resources can load.
 */
package collage.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Collage layout sets: nine-cell layouts tile the canvas; shape layouts carry loadable masks.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageLayoutsTest {
    /**
     * Uses the shoelace formula: it adds the cross product of each corner with the next, wrapping
     * the last corner back to the first, and halves the absolute value so either winding gives a
     * positive area. For the square (0,0),(2,0),(2,2),(0,2) the sum is 8, so the area is 4.
     */
    private static double area(PointF[] q) {
        double sum = 0;
        for (int i = 0; i < q.length; i++) {
            PointF a = q[i];
            PointF b = q[(i + 1) % q.length];
            sum += a.x * b.y - b.x * a.y;
        }
        return Math.abs(sum) / 2;
    }

    @Test
    public void nineCellLayoutsCoverTheCanvas() {
        NineCellLayouts layouts = new NineCellLayouts(1000, 800);
        assertEquals(9, layouts.cells.size());
        for (NineCell cell : layouts.cells) {
            assertEquals(9, cell.quads.size());
            double total = 0;
            for (PointF[] quad : cell.quads) {
                total += area(quad);
            }
            // The tolerance of 1 absorbs float rounding in the corners, and the area must come to
            // 800000.
            assertEquals(1000 * 800, total, 1);
        }
    }

    @Test
    public void shapeMasksNameDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        ShapeMaskLayouts layouts = new ShapeMaskLayouts(500, 500);
        assertEquals(12, layouts.cells.size());
        // The loop starts at index 1, so the first cell's mask is never loaded.
        for (int i = 1; i < layouts.cells.size(); i++) {
            MaskResource mask = layouts.cells.get(i).masks.get(0);
            assertNotNull(context.getDrawable(mask.drawableRes));
        }
    }
}
