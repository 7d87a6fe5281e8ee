// Stand-in for MPAndroidChart 3.1.0 Utils: dp conversion and anchored, rotated label drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws text so that the anchor (0..1 of its width and height) lies on (x, y). */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float drawX = x - paint.measureText(text) * anchor.x;
        float drawY = y - (fm.descent - fm.ascent) * anchor.y - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
        }
        c.drawText(text, drawX, drawY, paint);
        if (angleDegrees != 0f) c.restore();
        paint.setTextAlign(align);
    }
}
