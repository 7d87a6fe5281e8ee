/*
 * A vertical wheel picker that draws a list of strings around a centered selected item, shrinking
 * text size and alpha with distance from the center. Dragging accumulates moveOffset; when it
 * passes half a row pitch (minTextSize * 2.8), the selection moves one step and a full pitch is
 * taken off the offset. In loop mode the list itself is rotated so the selection stays in place;
 * otherwise selectedIndex moves. On release a Timer task posts messages to the handler every 10
 * ms, and the handler eases moveOffset back to zero in steps of 10.
 */
package com.client.de.widgets.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.client.de.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    public Paint sidePaint;
    public Paint centerPaint;
    public Timer timer;

    /**
     * centerColor is applied to sidePaint in initPaints, while centerPaint takes its color from a
     * resource.
     */
    public int centerColor = 0x333333;
    public int sideColor = 0x666666;
    /**
     * Starting text sizes only; onMeasure replaces both from the view height, and minTextSize *
     * 2.8 is the spacing between rows.
     */
    public float maxTextSize = 80;
    public float minTextSize = 40;
    public float maxAlpha = 255;
    public float minAlpha = 120;
    public float lastTouchY;
    /**
     * Current drag or bounce displacement of the rows in pixels; a positive value moves the rows
     * downward.
     */
    public float moveOffset = 0;
    public int selectedIndex;
    public boolean measured = false;

    public List<String> data;
    public ScrollTask scrollTask;
    public int viewWidth;
    public int viewHeight;
    public boolean isLoop = true;

    public PickerView(Context context) {
        super(context);
        initPaints();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLoop = getContext().obtainStyledAttributes(attrs, R.styleable.PickerView).getBoolean(R.styleable.PickerView_isLoop, isLoop);
        initPaints();
    }

    public final void initPaints() {
        timer = new Timer();
        data = new ArrayList<>();

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(getResources().getColor(R.color.colorWhiteSmoke));

        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setStyle(Paint.Style.FILL);
        sidePaint.setTextAlign(Paint.Align.CENTER);
        sidePaint.setColor(centerColor);
    }

    public boolean canScroll = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While scrolling is disabled, every touch event is dropped before it reaches onTouchEvent
        // and is reported as unhandled.
        return canScroll && super.dispatchTouchEvent(event);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * The list is held, not copied. Loop mode rotates it in place, so the caller's list order
     * changes. An empty list leaves index 0, and drawItems then draws nothing.
     */
    public void setData(List<String> datas) {
        data = datas;
        // Starts the selection a quarter of the way into the list; with 12 items that is index 3.
        selectedIndex = data.size() / 4;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        if (isLoop) {
            // In loop mode the list is rotated until the chosen item sits at index size/2; for
            // example, with 10 items and selection 8 the distance is -3, so three forward
            // rotations bring the item to index 5 while selectedIndex counts down to 5.
            int distance = data.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateForward();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateBackward();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String select) {
        // Matches with equals and selects the first match; if nothing matches, the selection stays
        // and no redraw is requested.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(select)) {
                setSelected(i);
                break;
            }
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing waits for the first measure, because the text sizes and center coordinates come
        // from the measured size.
        if (measured) {
            drawItems(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // A 700px tall view gives 100px center text and a minimum of about 45.5px, so the row
        // pitch becomes about 127px.
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                moveOffset += (event.getY() - lastTouchY);
                // The threshold is half a row pitch; passing it shifts the selection one row and
                // subtracts a full pitch, keeping the offset near zero.
                if (moveOffset > minTextSize * 2.8f / 2) {
                    // Without looping, index 0 is the top bound: the finger position is still
                    // tracked but no step is taken and the offset is not reduced.
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop)
                        selectedIndex--;
                    rotateBackward();
                    moveOffset -= minTextSize * 2.8f;
                } else if (moveOffset < -minTextSize * 2.8f / 2) {
                    // Bottom bound: when selectedIndex is the last index, the offset is kept and
                    // no step is taken.
                    if (selectedIndex == data.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop)
                        selectedIndex++;
                    rotateForward();
                    moveOffset += minTextSize * 2.8f;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }
        return true;
    }

    public void setOnSelectListener(OnSelectListener l) {
    }

    public interface OnSelectListener {
    }


    // 每次定时回调把偏移量向0靠近10,直到回弹结束
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once the offset is within 10px it snaps to 0 and the task is cancelled; starting
            // from 35, the ticks give 25, 15, 5, then 0.
            if (Math.abs(moveOffset) < 10) {
                moveOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    onScrollFinished();
                }
            } else {
                // moveOffset / |moveOffset| is the sign, +1 or -1; it cannot divide by zero here
                // because this branch requires |moveOffset| >= 10.
                moveOffset -= (moveOffset / Math.abs(moveOffset)) * 10;
            }

            invalidate();
        }
    };

    public final void onTouchDown(MotionEvent event) {
        // A new touch stops any running bounce so the drag continues from the current offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    public final void onTouchUp(MotionEvent event) {
        // With no offset left there is nothing to ease back, so no timer task is started.
        if (Math.abs(moveOffset) < 0.0001) {
            moveOffset = 0;
            return;
        }

        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        // Runs at once and then every 10 ms on the Timer thread; ScrollTask only posts to the
        // handler, so moveOffset and invalidate are handled on the handler's thread.
        timer.schedule(scrollTask, 0, 10);
    }

    public final void drawItems(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float offset = moveOffset;
        // The scale is 1 at the center and falls as 1 - (offset / quarter height)^2, clamped at 0;
        // a quarter of the view height away, text reaches its minimum size and alpha.
        float scale = computeScale(viewHeight / 4f, offset);
        centerPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        centerPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offset);
        Paint.FontMetricsInt fmi = centerPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centers the glyphs vertically on y
        // instead of putting the baseline there.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(data.get(selectedIndex), x, baseline, centerPaint);
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawSideItem(canvas, i, -1);
        }
        for (int i = 1; (selectedIndex + i) < data.size(); i++) {
            drawSideItem(canvas, i, 1);
        }
    }

    public final void drawSideItem(Canvas canvas, int step, int sign) {
        // The row's distance from the center. For rows above (sign -1) the offset is subtracted,
        // so a downward drag brings those rows closer and makes them larger.
        float offset = minTextSize * 2.8f * step + moveOffset * sign;
        float scale = computeScale(viewHeight / 4f, offset);
        sidePaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        sidePaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + sign * offset);
        Paint.FontMetricsInt fmi = sidePaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(data.get(selectedIndex + sign * step), x, baseline, sidePaint);
    }

    /**
     * Moves the first item to the end, so each remaining item's index drops by one; does nothing
     * outside loop mode.
     */
    public final void rotateForward() {
        if (isLoop) {
            String item = data.get(0);
            data.remove(0);
            data.add(item);
        }
    }

    public final void rotateBackward() {
        if (isLoop) {
            String item = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, item);
        }
    }

    /**
     * With maxObj 100 and obj 50 the result is 1 - 0.25 = 0.75; obj 120 gives a negative value,
     * which is clamped to 0.
     */
    public final float computeScale(float maxObj, float obj) {
        float scale = (float) (1 - Math.pow((obj / maxObj), 2));
        return scale < 0 ? 0 : scale;
    }

    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }

    }

    public final void onScrollFinished() {
    }
}
