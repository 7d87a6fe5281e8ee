/*
 * Draws a vertical battery outline with a domed cap and a fill whose height follows batteryLevel,
 * a fraction from 0 to 1 that setQuantity sets from a percentage. All sizes are converted from dp
 * with the system display metrics. The cap is the top half of a 30 by 20 dp oval centred
 * horizontally, and the frame is a rounded 2 dp stroke starting 15 dp down. The fill rises from 5
 * dp above the frame's bottom edge.
 */
package com.client.de.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import com.client.de.R;

public class BatteryView extends View {

    public Paint paint;
    public float batteryLevel = 0;

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.accent)); // 设置电池的颜色
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画电池头
        paint.setStyle(Paint.Style.FILL);
        RectF rectBatteryHead = new RectF();
        rectBatteryHead.left = getWidth() / 2 - dpToPx(15);
        rectBatteryHead.top = 0;
        rectBatteryHead.right = getWidth() / 2 + dpToPx(15);
        rectBatteryHead.bottom = dpToPx(10)*2;
        // Sweeping 180 degrees from 180 draws the upper half of the oval, a 10 dp high dome whose
        // base lies 10 dp from the top.
        canvas.drawArc(rectBatteryHead,180,180,true,paint);

        // 画外部电池框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2));
        RectF rectBatteryOuter = new RectF();
        // Insetting by half the 2 dp stroke width keeps the whole stroke inside the view.
        rectBatteryOuter.left = dpToPx(2) / 2;
        rectBatteryOuter.top = dpToPx(10) + dpToPx(5);
        rectBatteryOuter.right = getWidth() - dpToPx(2) / 2;
        rectBatteryOuter.bottom = getHeight() - dpToPx(2) / 2;
        canvas.drawRoundRect(rectBatteryOuter,dpToPx(15),dpToPx(15),paint);



        // 画电池内部
        if (batteryLevel > 0) {
            paint.setStyle(Paint.Style.FILL);
            float quantityTop = dpToPx(10) + dpToPx(5) + dpToPx(5);
            float quantityBottom = rectBatteryOuter.bottom - dpToPx(5);
            // Example: with the fill area running from 20 to 220 px and a level of 0.25, the top
            // is 20 + 0.75 × 200 = 170, so the fill covers the lowest 50 px.
            float targetQuantity = quantityTop + (1-batteryLevel) * (quantityBottom - quantityTop);
            RectF rectBatteryInner = new RectF();
            rectBatteryInner.left = rectBatteryOuter.left + dpToPx(5);
            rectBatteryInner.top = targetQuantity;

            rectBatteryInner.right = rectBatteryOuter.right - dpToPx(5);
            rectBatteryInner.bottom = quantityBottom;
            canvas.drawRoundRect(rectBatteryInner,dpToPx(10),dpToPx(10),paint);

            // The rounded fill would show rounded top corners, so for a fill taller than 10 dp
            // that is not full, a square 10 dp band is drawn over its top to give a flat edge.
            if (rectBatteryInner.bottom - rectBatteryInner.top > dpToPx(10) && batteryLevel < 1f) {
                RectF rect = new RectF(rectBatteryInner);
                rect.bottom = rect.top + dpToPx(10);
                canvas.drawRect(rect, paint);
            }
        }

    }

    /**
     * Takes a percentage, so 50 becomes 0.5; a level of 0 or below draws no fill.
     */
    public void setQuantity(int level) {
        batteryLevel = ((float) level / 100);
        invalidate(); // 触发View重绘
    }
}
