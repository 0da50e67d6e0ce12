/*
 * View that draws a filled circle with a radial gradient, growing from the centre by speed pixels
 * per frame and starting again from zero once the radius passes half the width. Each onDraw posts
 * an invalidate after frameDelay ms, so drawing drives its own redraw loop.
 */
package com.github.brisarex.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public class RippleAnimView extends View {

    public int centerColor;
    public int edgeColor;
    public int radius = 0;//初始半径，随着绘制次数增加
    public Paint paint;
    public RadialGradient gradient;
    public int speed = 1;//波纹散开的速率，值越大，散开得越快(注意不要太大，否则达不到水波的效果）
    /**
     * Milliseconds between frames. For a 200 px wide view at speed 1, the radius runs 1 to 100 and
     * then resets, so one cycle is 101 frames, about 2 s at 20 ms.
     */
    public int frameDelay = 20;

    public RippleAnimView(Context context) {
        super(context);
        initPaint();
    }

    public RippleAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RippleAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        int color = Color.parseColor("#FF1A7C");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // 255 * 0.4f truncates to an alpha of 102.
        centerColor = ColorUtils.setAlphaComponent(color, (int) (255 * 0.4f));//设置波纹中心颜色(含透明度0.4）
        edgeColor = ColorUtils.setAlphaComponent(color, 230);//设置波纹边缘颜色（透明度.9）
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //获取画布的宽度与高度
        int centerWidth = this.getWidth();
        int centerHeight = this.getHeight();

        // The radius grows once per draw rather than per unit of time, so the ripple's pace
        // depends on how often the view is redrawn.
        radius += speed;
        if (radius > centerWidth / 2) {//当半径大于宽度一半时，恢复原状
            radius = 0;
        }
        // Built once from the size at the first draw; a later size change keeps the old centre and
        // radius of the gradient.
        if (null == gradient) {
            //新建一个辐射渐变渲染器，中心颜色为centerColor，逐渐向外变为edgeColor，辐射半径为centerWidth/2
            gradient = new RadialGradient(centerWidth / 2.0f, centerHeight / 2.0f, centerWidth / 2.0f, centerColor, edgeColor, Shader.TileMode.MIRROR);
            //将该渲染器对象添加到画笔之中，这样画笔绘制的图形自带光圈
            paint.setShader(gradient);
        }
        //绘制圆形
        canvas.drawCircle(centerWidth / 2.0f, centerHeight / 2.0f, radius, paint);

        //延迟发送重绘消息，达到绘制动画的目的
        postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        }, frameDelay);
    }
}
