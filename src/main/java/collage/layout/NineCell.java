package collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * One collage layout: the photo quads (four corner points each, in canvas pixels) and the masks
 * laid over some of them.
 */
public class NineCell {
    public List<PointF[]> quads;
    public List<MaskResource> masks = new ArrayList<>();

    public NineCell(List<PointF[]> quads) {
        this.quads = quads;
    }
}
