/*
 * Radio button that can paint a colored bar along its bottom edge, switched on by
 * setDrawUnderLine. The paint and the line thickness, 5 dp in pixels, are created lazily on the
 * first draw with the flag set, and the bar is drawn before the button's own content.
 */
package com.client.de.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.dialog.DensityUtils;
import com.client.de.R;

/**
 * @Description: 添加下划线的  radio button
 */
public class UnderLineRadioButton extends AppCompatRadioButton {
    public boolean drawUnderLine = false;
    /**
     * Sets bottom padding to half the line height and zeroes the other three paddings; before the
     * first underlined draw underLineHeight is still 5, so the padding is (int)(5/2) = 2 px.
     */
    public void setDrawUnderLine(boolean drawUnderLine) {
        this.drawUnderLine = drawUnderLine;
        setPadding(0,0,0,(int)(underLineHeight/2));
        invalidate();
    }

    public Paint underLinePaint;
    public float underLineHeight = 5;

    public UnderLineRadioButton(Context context) {
        super(context);
    }

    public UnderLineRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnderLineRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initPaint(){
        underLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underLinePaint.setColor(getResources().getColor(R.color.underline_indicator));
        underLineHeight = DensityUtils.dpToPx(getContext(),5);
        underLinePaint.setStrokeWidth(underLineHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(drawUnderLine) {
            if(underLinePaint == null){
                initPaint();
            }
            int width = getWidth();
            float height = getHeight();
            // The stroke is centered on this y, so a 10 px line covers from height-15 to height-5.
            canvas.drawLine(0, height-underLineHeight, width, height-underLineHeight, underLinePaint);

        }
        super.onDraw(canvas);
    }
}
