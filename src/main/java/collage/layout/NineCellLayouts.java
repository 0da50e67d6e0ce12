/*
 * Builds nine collage layouts for one canvas size and stores them in the inherited cells list.
 * Each layout cuts the canvas into nine axis-aligned rectangles. The constructor repeats one
 * pattern nine times: start a fresh list, append nine four-corner PointF arrays, wrap the list in
 * a NineCell and append that to cells. Every corner is a canvas fraction multiplied by canvasWidth
 * or canvasHeight, so the points are absolute values fixed at construction, and a different canvas
 * size needs a new instance. A layout's index in cells is the position of its block in the
 * constructor.
 */
package collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own and only fills the inherited cells list, which ends up with nine
 * NineCell entries, one for each block in the constructor.
 */
public class NineCellLayouts extends CollageLayout {
    // Each layout splits the canvas into nine quads given as fractions of its width and height.
    public NineCellLayouts(int canvasWidth, int canvasHeight) {
        // Assigns a new list to the inherited field, so anything cells held before is dropped.
        // Each block below appends exactly one entry, and inserting or reordering a block shifts
        // the index of every later layout.
        cells = new ArrayList<>();

        // Pointed at a new ArrayList before every block, so each NineCell receives its own list
        // and adds for a later layout never reach an earlier layout's rectangles.
        List<PointF[]> rects;
        // Only carries the layout just built from its construction to its cells.add; nothing is
        // read from it across blocks.
        NineCell total;

        // First layout: a 3 by 3 grid with a quarter-wide outer band. Corners are 0.25 by 0.25,
        // edge cells are 0.5 long and the centre is 0.5 by 0.5. On an 800 by 600 canvas the centre
        // spans x 200 to 600 and y 150 to 450.
        rects = new ArrayList<>();

        // Each array lists the four corners of one rectangle, but the first corner and the
        // direction change from quad to quad. This one goes (0, 0.25), (0, 0), (0.25, 0), (0.25,
        // 0.25), while the next starts at (0.25, 0.25) and runs along x first.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f)
        });

        // Top edge cell, x 0.25 to 0.75 and y 0 to 0.25. Its left edge uses the same canvasWidth *
        // 0.25f product as the corner before it, so the two floats are identical and the cells
        // meet without a gap.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f)
        });

        // Top-right corner, x 0.75 to 1 and y 0 to 0.25, closing the top row at canvasWidth *
        // 1.0f.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f)
        });

        // Left edge cell, x 0 to 0.25 and y 0.25 to 0.75. It comes before the bottom-left corner,
        // so the list runs top row, left edge, bottom row, right edge, centre rather than going
        // round the ring.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f)
        });

        // Bottom-left corner, y 0.75 to 1, sharing its top edge value with the left edge cell
        // above.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f)
        });

        // Bottom-right corner, x 0.75 to 1 and y 0.75 to 1.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f)
        });

        // Right edge cell, x 0.75 to 1 and y 0.25 to 0.75. It is listed after the bottom row, not
        // after the top-right corner.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f)
        });

        // Centre cell, x and y both 0.25 to 0.75. It is the only cell touching no canvas edge and
        // sits at index 8 of this list.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f)
        });

        // Wraps the first layout's nine rectangles; the add below gives it index 0 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Second layout: the same cell order as the first, but the grid lines fall at thirds, so
        // every cell is one third of the canvas in each direction.
        rects = new ArrayList<>();

        // The thirds are 0.3333333f and 0.6666667f. On a 900-wide canvas they give values within a
        // float rounding step of 300 and 600, not exactly 300 and 600. Each shared edge is
        // computed from the same literal on both sides, so touching cells still agree on it.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f)
        });

        // Top middle cell, x one third to two thirds, y 0 to one third.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.3333333f)
        });

        // Left middle cell, again placed before the bottom-left corner, as in the first layout.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f)
        });

        // Right middle cell, x two thirds to 1 and y one third to two thirds, listed just before
        // the centre.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f)
        });

        // Centre cell, x and y one third to two thirds, again the last of the nine.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f)
        });

        // Second layout, index 1 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Third layout: four rows of quarter height. The top three rows are split into left and
        // right halves, giving six cells, and the bottom row into thirds, giving three, for nine
        // in all.
        rects = new ArrayList<>();

        // Top-left half, x 0 to 0.5 and y 0 to 0.25. Every half-row cell splits at canvasWidth *
        // 0.5f.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f)
        });

        // Second row, y 0.25 to 0.5, split at the same x 0.5 as the row above.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f)
        });

        // Third row, y 0.5 to 0.75, still in halves.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.75f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f)
        });

        // The bottom row switches from halves to thirds, x 0 to 0.3333333. The next two cells end
        // at 0.6666667 and 1, so no bottom-row edge lines up with the 0.5 split above it.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.75f)
        });

        // Bottom-right third, x two thirds to 1 and y 0.75 to 1, the last cell of this layout.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f)
        });

        // Third layout, index 2 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Fourth layout: a pinwheel around a centre cell at x and y 0.25 to 0.75. Each side of the
        // ring is cut into two pieces at 0.375 or 0.625, and each corner square belongs to one of
        // those pieces, so the ring still takes eight cells.
        rects = new ArrayList<>();

        // Upper left piece, x 0 to 0.25 and y 0 to 0.375, covering the top-left corner. List order
        // here is left, left, bottom, top, top, bottom, centre, right, right, so the centre is
        // index 6, not last.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.375f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.375f)
        });

        // Lower left piece, y 0.375 to 0.75, ending where the bottom band starts.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.375f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.375f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f)
        });

        // Bottom piece x 0 to 0.375 runs under the left column and stops at x 0.375, where the
        // other bottom piece (x 0.375 to 0.75) begins.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.375f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.375f, canvasHeight * 1.0f)
        });

        // Top band, first piece x 0.25 to 0.625. The top-left corner is already covered by the
        // left column, so the top band starts at 0.25.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.625f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.625f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f)
        });

        // Top band, second piece x 0.625 to 1, covering the top-right corner.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.625f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.625f, canvasHeight * 0.0f)
        });

        // Bottom band, second piece x 0.375 to 0.75. The bottom-right corner is left to the right
        // column.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.375f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.375f, canvasHeight * 1.0f)
        });

        // Centre cell, x and y 0.25 to 0.75, bounded on all four sides by ring pieces.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.75f)
        });

        // Right column, upper piece x 0.75 to 1 and y 0.25 to 0.625, starting below the top band.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.625f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.625f)
        });

        // Right column, lower piece y 0.625 to 1, covering the bottom-right corner and meeting the
        // bottom piece that ends at x 0.75.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.625f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.625f)
        });

        // Fourth layout, index 3 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Fifth layout: a top band one third high split at x one third, and below it a tall left
        // strip a quarter wide beside a 3 by 2 block of quarter-wide cells.
        rects = new ArrayList<>();

        // Tall left strip, x 0 to 0.25 and y one third to 1. Its right edge at 0.25 is where the
        // block starts, while the band above splits at one third instead.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f)
        });

        // Top band, left piece x 0 to one third, overhanging the 0.25-wide strip below it.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f)
        });

        // Top band, right piece x one third to 1: two thirds of the width, the widest cell in this
        // layout.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f)
        });

        // Block middle row, y one third to two thirds, first of three quarter-wide cells from x
        // 0.25 to 1.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f)
        });

        // Block bottom row, y two thirds to 1, repeating the middle row's x splits so the block is
        // a regular 3 by 2 grid.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.6666667f)
        });

        // Fifth layout, index 4 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Sixth layout: two quarter-high rows of thirds on top. The lower half holds one cell two
        // thirds wide and, to its right, a column of two quarter-high cells.
        rects = new ArrayList<>();

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f)
        });

        // Top row, middle third, y 0 to 0.25. The second row below it reuses the same x splits.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.25f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.25f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.25f)
        });

        // Large cell, x 0 to two thirds and y 0.5 to 1. On a 900 by 1200 canvas it is about 600 by
        // 600.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f)
        });

        // Right column, upper cell, y 0.5 to 0.75; it and the next cell stack beside the large
        // cell.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f)
        });

        // Right column, lower cell, y 0.75 to 1, the last cell of this layout.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.75f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f)
        });

        // Sixth layout, index 5 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Seventh layout: a full-height left strip one fifth wide, then four columns one fifth
        // wide, each cut into top and bottom halves. On a 1000-wide canvas every column is 200
        // wide.
        rects = new ArrayList<>();

        // Full-height strip, x 0 to 0.2 and y 0 to 1, the only cell here spanning both rows.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.0f)
        });

        // Top row cells follow in steps of 0.2 (0.2, 0.4, 0.6, 0.8, 1) with y 0 to 0.5.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f)
        });

        // Bottom row, y 0.5 to 1, using the same x steps as the top row.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.2f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.2f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.4f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.4f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.6f, canvasHeight * 0.5f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.8f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.5f),
                new PointF(canvasWidth * 0.8f, canvasHeight * 0.5f)
        });

        // Seventh layout, index 6 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Eighth layout: three rows one third high, holding four, two and three cells, nine in
        // all.
        rects = new ArrayList<>();

        // Top row in quarters: this cell is x 0 to 0.25, and the next three end at 0.5, 0.75 and
        // 1.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f)
        });

        // Middle row in halves, x 0 to 0.5 here and 0.5 to 1 next.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f)
        });

        // Bottom row in thirds, y two thirds to 1.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f)
        });

        // Eighth layout, index 7 in cells.
        total = new NineCell(rects);
        cells.add(total);

        // Ninth layout: the same row heights and top row as the eighth, but the middle and bottom
        // rows are swapped, so the rows hold four, three and two cells.
        rects = new ArrayList<>();

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.25f, canvasHeight * 0.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.0f),
                new PointF(canvasWidth * 0.75f, canvasHeight * 0.0f)
        });

        // Middle row in thirds, y one third to two thirds.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.3333333f, canvasHeight * 0.3333333f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.3333333f),
                new PointF(canvasWidth * 0.6666667f, canvasHeight * 0.3333333f)
        });

        // Bottom row in halves, x 0 to 0.5 here and 0.5 to 1 next.
        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 0.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 1.0f)
        });

        rects.add(new PointF[]{
                new PointF(canvasWidth * 0.5f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 1.0f),
                new PointF(canvasWidth * 1.0f, canvasHeight * 0.6666667f),
                new PointF(canvasWidth * 0.5f, canvasHeight * 0.6666667f)
        });

        // Ninth and last layout, index 8, leaving cells with nine entries.
        total = new NineCell(rects);
        cells.add(total);
    }
}
