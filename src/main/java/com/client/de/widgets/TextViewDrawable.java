/*
 * Keeps a text view's four compound drawables at sizes given per side in layout attributes, and
 * can shift them away from their default placement. All constructors end in the three-argument
 * one, which reads the sizes and the edge flag once. On each size change the view records its new
 * width and height, computes bounds for every non-null side drawable through setDrawableBounds,
 * and hands them back with setCompoundDrawables so those bounds are used. A width or height of
 * zero falls back to the drawable's intrinsic size.
 */
package com.client.de.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.client.de.R;

public class TextViewDrawable extends AppCompatTextView {

    /**
     * Last size passed to onSizeChanged, zero until the first layout; viewWidth feeds the
     * horizontal shift for top and bottom drawables.
     */
    public int viewWidth, viewHeight;
    /**
     * Pixel sizes per side read from attributes; 0 means the drawable's intrinsic width or height
     * is used instead.
     */
    public int leftDrawableWidth, topDrawableWidth, rightDrawableWidth, bottomDrawableWidth;
    public int leftDrawableHeight, topDrawableHeight, rightDrawableHeight, bottomDrawableHeight;
    /**
     * When true, drawables keep their origin at 0; when false, setDrawableBounds moves them by the
     * offsets it computes. Read from attribute index 8, default true.
     */
    public boolean drawableAtEdge = true;
    public boolean extraFlag = false;

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Each number is a position in the styleable array, so it must stay in step with that array's
     * order; absent attributes give 0, which later means intrinsic size.
     */
    public final void readStyleAttributes(Context context, AttributeSet attrs, int defStyle) {
        // indices into R.styleable.TextViewDrawable
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        leftDrawableWidth = a.getDimensionPixelSize(3, 0);
        topDrawableWidth = a.getDimensionPixelSize(7, 0);
        rightDrawableWidth = a.getDimensionPixelSize(5, 0);
        bottomDrawableWidth = a.getDimensionPixelSize(1, 0);
        leftDrawableHeight = a.getDimensionPixelSize(2, 0);
        topDrawableHeight = a.getDimensionPixelSize(6, 0);
        rightDrawableHeight = a.getDimensionPixelSize(4, 0);
        bottomDrawableHeight = a.getDimensionPixelSize(0, 0);
        drawableAtEdge = a.getBoolean(8, true);
        a.recycle();
    }

    /**
     * drawableType is 0 for left, 1 for top, 2 for right and 3 for bottom, matching the calls in
     * onSizeChanged.
     */
    public final void setDrawableBounds(Drawable drawable, int drawableType, int width, int height) {
        if (width == 0) {
            width = drawable.getIntrinsicWidth();
        }

        if (height == 0) {
            height = drawable.getIntrinsicHeight();
        }

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        switch (drawableType) {
            //左
            case 0:
            //右
            case 2:
                if (drawableAtEdge) {
                    top = 0;
                } else {
                    // Integer math: with 3 lines of height 40 this is -120/2 + 20 = -40, so the
                    // drawable moves up 40 px; with one line it is 0.
                    top = -1 * this.getLineCount() * this.getLineHeight() / 2 + this.getLineHeight() / 2;
                }
                bottom = top + height;
                // left stays 0 in this branch, so passing width as the right edge equals left +
                // width.
                drawable.setBounds(left, top, width, bottom);
                break;

            //上
            case 1:
            //下
            case 3:
                if (drawableAtEdge) {
                    left = 0;
                } else {
                    // Example: viewWidth 300 and width 40 give -150 + 20 = -130, so the bounds run
                    // from -130 to -90; this relies on viewWidth already holding the current
                    // width.
                    left = -1 * viewWidth / 2 + width / 2;
                }
                right = left + width;
                // top is still 0 in this branch, so the drawable's height is measured from 0.
                bottom = top + height;
                drawable.setBounds(left, top, right, bottom);
                break;

            default:
                // Any unknown type gets empty bounds (0,0,0,0).
                drawable.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored before the bounds are computed below, because setDrawableBounds reads viewWidth.
        viewWidth = w;
        viewHeight = h;

        Drawable[] compoundDrawables = getCompoundDrawables();
        Drawable leftDrawable = compoundDrawables[0];
        Drawable topDrawable = compoundDrawables[1];
        Drawable rightDrawable = compoundDrawables[2];
        Drawable bottomDrawable = compoundDrawables[3];

        if (leftDrawable != null) {
            setDrawableBounds(leftDrawable, 0, leftDrawableWidth, leftDrawableHeight);
        }

        if (topDrawable != null) {
            setDrawableBounds(topDrawable, 1, topDrawableWidth, topDrawableHeight);
        }

        if (rightDrawable != null) {
            setDrawableBounds(rightDrawable, 2, rightDrawableWidth, rightDrawableHeight);
        }

        if (bottomDrawable != null) {
            setDrawableBounds(bottomDrawable, 3, bottomDrawableWidth, bottomDrawableHeight);
        }

        // setCompoundDrawables keeps the bounds just set instead of resetting them to intrinsic
        // size, and makes the view lay out with them.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }
}
