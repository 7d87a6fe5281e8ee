/*
 * Draws a dashed line through the centre of the view, horizontal when orientation is 0 and
 * vertical otherwise. The constructor reads dash length, gap, stroke width, colour and orientation
 * from the DividerView attributes into one stroke Paint with a DashPathEffect. onDraw only picks
 * the direction, and setBgColor changes the line colour and redraws.
 */
package com.client.de.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.client.de.R;

/**
 * 虚线分隔线
 */
public class DividerView extends View {
    public Paint paint;
    public int orientation;
    public static int defaultOrientation = 0;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int dash = 0, coverGap = 0, bottomGap = 0, color = 0;

        // 读取 DividerView 的自定义属性
        TypedArray styleAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);

        try {
            // The defaults are a 5 px dash, a 5 px gap and a 3 px stroke in black; with those
            // values the pattern repeats every 10 px along the line.
            dash = styleAttributes.getDimensionPixelSize(0, 5);
            coverGap = styleAttributes.getDimensionPixelSize(1, 5);
            bottomGap = styleAttributes.getDimensionPixelSize(2, 3);
            color = styleAttributes.getColor(3, Color.BLACK);
            orientation = styleAttributes.getInt(4, defaultOrientation);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            styleAttributes.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bottomGap);
        paint.setPathEffect(new DashPathEffect(new float[]{dash, coverGap}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Any orientation other than defaultOrientation, not only 1, draws the vertical line.
        if (orientation == defaultOrientation) {
            final float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, paint);
        } else {
            final float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
        }
    }

    /**
     * Sets the dash colour on the paint and redraws; the view background is untouched.
     */
    public void setBgColor(@NonNull int color) {
        paint.setColor(color);
        invalidate();
    }
}
