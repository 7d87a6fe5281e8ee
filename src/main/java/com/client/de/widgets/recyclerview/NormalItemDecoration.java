/*
 * Draws a solid-color band of fixed height under each visible RecyclerView item. The height is
 * converted once in the constructor and shared by two methods. getItemOffsets writes it into the
 * item's bottom offset, and onDraw paints one rectangle per attached child, starting at that
 * child's bottom edge plus its bottom margin.
 */
package com.client.de.widgets.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DensityUtils;

public class NormalItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public Paint dividerPaint;

    public NormalItemDecoration(Context context, int space, int backColor) {
        // Converted once here through DensityUtils.dip2px; the result is the pixel height used
        // both for the offset and for the drawn band.
        this.spacing = DensityUtils.dip2px(context, space);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(backColor);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = spacing;
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 初始化矩形(这里矩形的宽或者高其中有一个为分割线的宽度,另一个为每个Item的宽度或高度)
        Rect mBounds = new Rect();
        // Left and right stay fixed for the whole pass, spanning the parent's width inside its
        // horizontal padding, while top and bottom change per child.
        mBounds.left = parent.getPaddingLeft();
        mBounds.right = parent.getMeasuredWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Only currently attached children are visited, so bands are drawn for on-screen items
        // only; with a spacing of 10 and a child whose bottom plus margin is 200, the band covers
        // y 200 to 210.
        for (int i = 0; i < childCount; i++) {
            // 获取每个view
            View child = parent.getChildAt(i);
            // 获取子view的布局参数
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Item底部的坐标(即分割线顶部的坐标)
            int itemViewBottomY = child.getBottom() + lp.bottomMargin;
            // Item底部坐标+项布局参数底部margin值+分割线宽度(分割线顶部坐标+分割线宽度=分割线底部坐标)
            int dividerBottomY = itemViewBottomY + spacing;
            mBounds.top = itemViewBottomY;        //矩形顶部坐标
            mBounds.bottom = dividerBottomY;    //矩形底部坐标
            // 绘制矩形分割线
            c.drawRect(mBounds, dividerPaint);
        }
    }
}
