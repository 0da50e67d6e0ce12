/*
 * Combines a source bitmap with a mask, pixel by pixel, into a new ARGB_8888 bitmap. Where the
 * mask is opaque black the output is cleared, where it is opaque white the source pixel is kept,
 * and other mask values scale all four source channels by the mask's luminance from ColorTools.
 * The mask is first scaled to the source size, and every output pixel passes through swapChannels
 * before the array is copied into the result.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import graphics.ColorTools;

import java.nio.IntBuffer;

// 掩膜处理.
public final class BitmapMasker {
    // 交换B/R通道.
    public static int swapChannels(int c) {
        // Swaps the bits 0–7 and 16–23 bytes and keeps alpha and green; for example, 0x11223344
        // becomes 0x11443322.
        return (c & 0xff) << 16 | (~0xff00ff & c | (0xff0000 & c) >> 16);
    }

    // 应用掩膜.
    public static Bitmap applyMask(Bitmap source, Bitmap mask) {
        Bitmap bmp = source;
        // API 26, 硬件位图的config为HARDWARE类型, 使用像素操作方法需转换为ARGB_8888.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getPixel cannot read hardware bitmaps, so a copy is made; the caller's source bitmap
            // is left unchanged.
            if (bmp.getConfig().name().equalsIgnoreCase(Bitmap.Config.HARDWARE.name())) {
                bmp = source.copy(Bitmap.Config.ARGB_8888, true);
            }
        }

        // 按照原图尺寸初始化输出.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // 同尺寸的掩膜.
        Bitmap msk;
        if (mask.getWidth() == width && mask.getHeight() == height) {
            msk = mask;
        } else {
            // The mask is stretched with filtering to the source size, so mask coordinates line up
            // with source coordinates.
            msk = Bitmap.createScaledBitmap(mask, width, height, true);
        }

        // 预分配颜色数组.
        int[] pixels = new int[width * height];

        // 掩膜合成.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int colorMask = msk.getPixel(x, y);
                if (colorMask == 0xff00_0000) {
                    // 完全透明像素.
                    pixels[y * width + x] = swapChannels(0);
                } else if (colorMask == 0xffff_ffff) {
                    // 不透明像素.
                    int colorImg = bmp.getPixel(x, y);
                    pixels[y * width + x] = swapChannels(colorImg);
                } else {
                    // 半透明像素.
                    int colorImg = bmp.getPixel(x, y);
                    int colorM = msk.getPixel(x, y);
                    // 透视颜色.
                    int a = Color.alpha(colorImg);
                    int r = Color.red(colorImg);
                    int g = Color.green(colorImg);
                    int b = Color.blue(colorImg);
                    double m = ColorTools.luminance(colorM);
                    // 透视.
                    int A = (int) (a * m);
                    int R = (int) (r * m);
                    int G = (int) (g * m);
                    int B = (int) (b * m);
                    int result = swapChannels(Color.argb(A, R, G, B));
                    pixels[y * width + x] = result;
                }
            }
        }

        // Bitmap 可从Buffer创建.
        // Buffer 可从数组创建.
        // 像素数据完成.
        Bitmap composition = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // copyPixelsFromBuffer copies the ints as raw pixel data without color conversion, so the
        // byte order prepared by swapChannels is what ends up in memory.
        composition.copyPixelsFromBuffer(IntBuffer.wrap(pixels));
        return composition;
    }
}
