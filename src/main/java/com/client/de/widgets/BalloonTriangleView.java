/*
 * Fills a left-pointing triangle in the balloon_background colour across the whole view, as a
 * balloon's pointer. The paint is made once in the constructor, and each onDraw builds a new path
 * from the current width and height.
 */
package com.client.de.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import com.client.de.R;

public class BalloonTriangleView extends View {

    public Paint paint;

    public BalloonTriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.balloon_background)); // 设置气泡的颜色
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算气泡的宽度和高度
        int width = getWidth();
        int height = getHeight();

        // 画三角形
        Path trianglePath = new Path();
        // Example: in a 20 by 40 px view the tip is at (0, 20) and the base runs from (20, 0) to
        // (20, 40), so the triangle points left.
        trianglePath.moveTo(0, height / 2f); // 三角形的顶点
        trianglePath.lineTo(width, 0);     // 底边上方的点
        trianglePath.lineTo(width, height); // 底边下方的点
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);

    }
}
