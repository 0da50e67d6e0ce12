package app.listener;

/**
 * Text shadow panel callbacks: colour, blur radius (0..10) and vertical offset (0..15).
 */
public interface TextShadowListener {
    void setShadowColor(int color);

    void setShadowRadius(int radius);

    void setShadowDy(int dy);
}
