package collage.layout;

import java.util.List;

/**
 * A set of collage layouts for one canvas size; each cell is one layout.
 */
public class CollageLayout {
    public List<NineCell> cells;
}
