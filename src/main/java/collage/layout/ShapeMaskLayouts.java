/*
 * Builds twelve single-cell layouts for a canvas of the given size. Each is one rectangle covering
 * the whole canvas, wrapped in a NineCell and appended to the inherited cells list. The first gets
 * no MaskResource. Each later one gets exactly one, naming a drawable resource; it is added to the
 * NineCell's masks list after construction and before the cell is appended. A layout's index in
 * cells follows the order of its block.
 */
package collage.layout;

import android.graphics.PointF;

import com.lorrivia.photo.collage.maker.R;

import java.util.ArrayList;
import java.util.List;

public class ShapeMaskLayouts extends CollageLayout {
    // Each layout is a single full-canvas cell; all but the first are clipped by a drawable mask.
    public ShapeMaskLayouts(int canvasWidth, int canvasHeight) {
        // Replaces any earlier contents of the inherited list. The twelve blocks below each append
        // one entry, so indices run from 0 to 11 in block order.
        cells = new ArrayList<>();

        List<PointF[]> rects;
        NineCell total;

        // Every block builds the same full-canvas quad from a fresh list: (0,0), (0,h), (w,h),
        // (w,0). On a 1080 by 1920 canvas that is (0,0), (0,1920), (1080,1920), (1080,0).
        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        // Index 0: this constructor adds no mask to it, so it is the plain full-canvas cell.
        total = new NineCell(rects);
        cells.add(total);

        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        // add is called on masks straight after construction, so NineCell must already have a list
        // there. The mask is attached before cells.add, and the first argument to MaskResource is
        // 0 in every block; only the drawable differs.
        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_butterfly));
        cells.add(total);

        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        // The same block pattern with another drawable. Adding a shape means copying a whole
        // block, because the list, quad and NineCell are built anew each time and never shared.
        total.masks.add(new MaskResource(0, R.drawable.mask_cloud));
        cells.add(total);

        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_clover));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_leaf));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_left_foot));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        // Masked entry at index 6, with the same full-canvas quad as every other block.
        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_diamond));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_hexagon));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_heart));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_paw));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_circle));
        cells.add(total);


        rects = new ArrayList<>();

        rects.add(new PointF[] {
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f)
        });

        total = new NineCell(rects);
        total.masks.add(new MaskResource(0, R.drawable.mask_twitter));
        // Last entry, index 11, leaving cells with twelve layouts.
        cells.add(total);
    }
}
