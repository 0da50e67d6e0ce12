package collage.layout;

/**
 * A mask drawable laid over the quad with the given index of a layout.
 */
public class MaskResource {
    public int quadIndex;
    public int drawableRes;

    public MaskResource(int quadIndex, int drawableRes) {
        this.quadIndex = quadIndex;
        this.drawableRes = drawableRes;
    }
}
