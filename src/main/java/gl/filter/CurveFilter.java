/*
 * Applies tone curves to an image on the GPU. The constructor turns the red, green, blue and
 * composite control points into spline curves and merges them into three 256-entry lookup tables.
 * uploadCurveTexture packs these into a 256 by 1 texture. newTextureReady creates that texture
 * lazily on the rendering thread and feeds it as input 1 beside the frame as input 0. The fragment
 * shader looks up each channel of the frame in that row, and destroy deletes the texture.
 */
package gl.filter;

import android.graphics.Point;
import android.opengl.GLES20;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class CurveFilter extends MultiInputFilter {
    /**
     * Final lookup tables, indexed by input level 0 to 255, with each value clamped to that range.
     */
    public int[] blueCurve = new int[256];
    public int[] greenCurve = new int[256];
    public int[] redCurve = new int[256];

    public int[] textureId;
    public CurveFilter(Point[] redControlPoints, Point[] greenControlPoints, Point[] blueControlPoints, Point[] rgbCompositeControlPoints) {
        super(2);
        // Offsets are curve y minus x, so the sum below equals red y + composite y - i. For
        // example, if red maps 128 to 150 and the composite curve is the identity, red 128 becomes
        // 150.
        float[] redCurve = computeCurveOffsets(redControlPoints);
        float[] blueCurve = computeCurveOffsets(blueControlPoints);
        float[] greenCurve = computeCurveOffsets(greenControlPoints);
        float[] rgbCompositeCurve = computeCurveOffsets(rgbCompositeControlPoints);
        for (int i = 0; i < 256; i++) {
            this.redCurve[i] = (int)Math.min(Math.max(i + redCurve[i] + rgbCompositeCurve[i], 0), 255);
            this.greenCurve[i] = (int)Math.min(Math.max(i + greenCurve[i] + rgbCompositeCurve[i], 0), 255);
            this.blueCurve[i] = (int)Math.min(Math.max(i + blueCurve[i] + rgbCompositeCurve[i], 0), 255);
        }
    }

    /**
     * Needs a current GL context, which is why newTextureReady calls it instead of the
     * constructor.
     */
    public final void uploadCurveTexture() {
        int[] pixelValues = new int[256];
        for (int i = 0; i < 256; i++) {
            // Packs red into the low byte, then green, then blue, with alpha 255 in the high byte,
            // so in little-endian memory each texel reads R, G, B, A.
            pixelValues[i] = 0xFF000000
                    | ((redCurve[i] & 0xFF))
                    | ((greenCurve[i] << 8) & 0x0000FF00)
                    | ((blueCurve[i] << 16) & 0x00FF0000);
        }
        textureId = new int[1];
        GLES20.glGenTextures(1, textureId, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
        // Nearest filtering keeps each lookup on a single table entry instead of blending it with
        // its neighbours.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                GLES20.GL_RGBA, 256, 1, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                IntBuffer.wrap(pixelValues));
    }

    /**
     * Returns curve y minus x for each point. transformedPoint lies on the identity line, so the
     * distance is the vertical gap, negated when the curve lies below the line. Sorting by x
     * changes the caller's array in place.
     */
    public final float[] computeCurveOffsets(Point[] controlPoints) {
        Arrays.sort(controlPoints, new Comparator<Point>() {
            @Override
            public int compare(Point o1, Point o2) {
                return o1.x - o2.x;
            }
        });

        List<Point> curvePoints = interpolateCurve(controlPoints);

        // Ranges below the first interpolated x are filled flat at 0, and ranges above the last at
        // 255.
        if (curvePoints.get(0).x > 0) {
            for (int i = curvePoints.get(0).x; i >= 0; i--) {
                curvePoints.add(0, new Point(i, 0));
            }
        }
        if (curvePoints.get(curvePoints.size() - 1).x < 255) {
            for (int i = curvePoints.get(curvePoints.size() - 1).x; i < 256; i++) {
                curvePoints.add(new Point(i, 255));
            }
        }
        float[] offsets = new float[curvePoints.size()];
        for (int i = 0; i < curvePoints.size(); i++) {
            Point originalPoint = curvePoints.get(i);
            Point transformedPoint = new Point(originalPoint.x, originalPoint.x);

            float distance = (float) Math.sqrt(Math.pow(transformedPoint.x - originalPoint.x, 2.0) +
                    Math.pow(transformedPoint.y - originalPoint.y, 2.0));
            if (transformedPoint.y > originalPoint.y) {
                distance = -distance;
            }
            offsets[i] = distance;
        }
        return offsets;
    }

    /**
     * Evaluates the cubic spline at each integer x from a segment's start up to, but not
     * including, its end; at t = 0 both cubic terms vanish, giving p1.y. Example with points
     * (0,0), (128,160), (255,255) and k[1] ≈ -0.0059: x = 64 gives t = 0.5, a linear part of 80,
     * and a correction of 2730.7 × (-0.375 × -0.0059) ≈ 6, so y = 86.
     */
    public final List<Point> interpolateCurve(Point[] controlPoints) {
        double[] k = computeSplineSecondDerivs(controlPoints);
        int nPoints = k.length;
        if (nPoints < 1) {
            return null;
        }
        List<Point> allPoints = new ArrayList<>(nPoints + 1);

        for (int i = 0; i < nPoints - 1; i++) {
            Point p1 = controlPoints[i];
            Point p2 = controlPoints[i + 1];
            for (int j = p1.x; j < p2.x; j++) {
                double t = (double)(j - p1.x) / (p2.x - p1.x);

                double a = 1.0 - t;
                double b = t;
                double h = p2.x - p1.x;

                double y = a * p1.y + b * p2.y
                        + (h * h / 6.0) * (
                        (a * a * a - a) * k[i]
                                + (b * b * b - b) * k[i + 1]);


                // Clamped before truncation to int, so overshoot between control points stays
                // within 0 to 255.
                if (y > 255.0) {
                    y = 255.0;
                } else if (y < 0.0) {
                    y = 0.0;
                }

                allPoints.add(new Point(j, (int)y));
            }
        }
        // The last control point is appended only when exactly 255 points came out, as when the
        // points span x 0 to 255.
        if (allPoints.size() == 255) {
            allPoints.add(controlPoints[controlPoints.length - 1]);
        }
        return allPoints;
    }

    /**
     * Solves for the second derivative at each control point with a tridiagonal system whose first
     * and last rows pin those values to 0. For (0,0), (128,160), (255,255), row 1 is 21.33, 85,
     * 21.17 with a right side of 95/127 - 160/128 ≈ -0.502, so k[1] ≈ -0.0059.
     */
    public final double[] computeSplineSecondDerivs(Point[] controlPoints) {
        int n = controlPoints.length;
        if (n <= 1) {
            return null;
        }

        double[][] matrix = new double[n][3];
        double[] result = new double[n];
        matrix[0][1] = 1;
        matrix[0][0] = 0;
        matrix[0][2] = 0;
        for (int i = 1; i < n - 1; i++) {
            Point p1 = controlPoints[i - 1];
            Point p2 = controlPoints[i];
            Point p3 = controlPoints[i + 1];

            matrix[i][0] = (double) (p2.x - p1.x) / 6.0;
            matrix[i][1] = (double) (p3.x - p1.x) / 3.0;
            matrix[i][2] = (double) (p3.x - p2.x) / 6.0;
            result[i] = (double) (p3.y - p2.y) / (p3.x - p2.x) - (double) (p2.y - p1.y) / (p2.x - p1.x);
        }
        result[0] = 0.0;
        result[n - 1] = 0.0;
        matrix[n - 1][1] = 1;
        matrix[n - 1][0] = 0;
        matrix[n - 1][2] = 0;
        // The forward pass clears the sub-diagonal and the backward pass clears the
        // super-diagonal, leaving each row to be divided by its diagonal.
        for (int i = 1; i < n; i++) {
            double k = matrix[i][0] / matrix[i - 1][1];
            matrix[i][1] -= k * matrix[i - 1][2];
            matrix[i][0] = 0;
            result[i] -= k * result[i - 1];
        }
        for (int i = n - 2; i >= 0; i--) {
            double k = matrix[i][2] / matrix[i + 1][1];
            matrix[i][1] -= k * matrix[i + 1][0];
            matrix[i][2] = 0;
            result[i] -= k * result[i + 1];
        }

        double[] s = new double[n];
        for (int i = 0; i < n; i++) {
            s[i] = result[i] / matrix[i][1];
        }
        return s;
    }
    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // Re-registers inputs when fewer than two are set or the first one changed: input 0 is the
        // source, input 1 this filter.
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }
        // Uploads on first use, and again after destroy, because destroy nulls the id.
        if (textureId == null || textureId[0] == 0) {
            uploadCurveTexture();
        }
        // The lookup texture is handed in first, as input 1, then the frame as input 0.
        super.newTextureReady(textureId[0], this, newData);
        super.newTextureReady(texture, source, newData);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (textureId != null && textureId[0] != 0) {
            GLES20.glDeleteTextures(1, textureId, 0);
            textureId = null;
        }
    }

    /**
     * Samples the lookup row at y 0.5. A channel value v is shifted by half a texel so that
     * nearest sampling hits entry v × 255: 128/255 ≈ 0.50196 minus 1/512 gives 0.50001, which is
     * texel 128. Values below 1/512 are shifted up instead, so they land on entry 0. Alpha passes
     * through unchanged.
     */
    @Override
    public String getFragmentShader() {
        // @formatter:off
        return  "precision mediump float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "varying vec2 v_TexCoord;\n" +
                "const float halfPixelWidth = 1.0/512.0;" +
                "void main(){\n" +
                "   vec4 texColour = texture2D(u_Texture0,v_TexCoord);\n" +
                "   float rVal;\n" +
                "   if(texColour.r < halfPixelWidth) { " +
                "    rVal = texture2D(u_Texture1, vec2(texColour.r + halfPixelWidth, 0.5)).r;\n" +
                "   } else {\n" +
                "     rVal = texture2D(u_Texture1, vec2(texColour.r - halfPixelWidth, 0.5)).r;\n" +
                "   }\n" +
                "   float gVal;\n" +
                "   if(texColour.g < halfPixelWidth) { " +
                "    gVal = texture2D(u_Texture1, vec2(texColour.g + halfPixelWidth, 0.5)).g;\n" +
                "   } else {\n" +
                "     gVal = texture2D(u_Texture1, vec2(texColour.g - halfPixelWidth, 0.5)).g;\n" +
                "   }\n" +
                "   float bVal;\n" +
                "   if(texColour.b < halfPixelWidth) { " +
                "    bVal = texture2D(u_Texture1, vec2(texColour.b + halfPixelWidth, 0.5)).b;\n" +
                "   } else {\n" +
                "     bVal = texture2D(u_Texture1, vec2(texColour.b - halfPixelWidth, 0.5)).b;\n" +
                "   }\n" +
                    "   gl_FragColor = vec4(rVal,gVal,bVal,texColour.a);\n" +
                "}\n";
        // @formatter:on
    }
}
