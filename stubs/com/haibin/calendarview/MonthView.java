// Stand-in for haibin CalendarView's MonthView: draws the shown month as a 6x7 grid of day cells
// through the subclass hooks, and reports a tapped day to its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class MonthView extends View {

    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mSchemePaint = textPaint(0xFFFFFFFF);
    protected Paint mSelectedPaint = textPaint(0x80CFCFCF);
    protected Paint mSelectTextPaint = textPaint(0xFF111111);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);

    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemePaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(textSize);
        }
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    /** Called before the cells are drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection behind a selected day; the result tells whether it was drawn. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(6 * mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) return;
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        List<Calendar> days = calendarView.monthDays();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = day.equals(calendarView.getSelectedCalendar());
            if (selected) {
                // The result of onDrawSelected is ignored here, while the library uses it to
                // decide whether a marked day's scheme is drawn.
                onDrawSelected(canvas, day, x, y, false);
            }
            // Unlike the library, hasScheme is always false and onDrawScheme is never called,
            // since no day can carry a mark here.
            onDrawText(canvas, day, x, y, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && calendarView != null && mItemWidth > 0) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            calendarView.onDayClick(calendarView.monthDays().get(row * 7 + column));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
