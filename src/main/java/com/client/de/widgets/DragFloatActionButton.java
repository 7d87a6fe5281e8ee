/*
 * Lets an image view be dragged within its parent and then slide to the nearer side edge.
 * ACTION_DOWN records the raw touch point and the parent's size and stops the parent intercepting.
 * ACTION_MOVE shifts the view by the finger's offset once that offset exceeds the paging touch
 * slop, clamped to the parent's bounds. ACTION_UP hands the release x to settleToEdge. The
 * dragging flag, reset on each down, decides whether an event is consumed here or passed on for
 * normal click handling.
 */
package com.client.de.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewConfigurationCompat;

/**
 * 可拖动并自动贴边的悬浮按钮
 */
public class DragFloatActionButton extends AppCompatImageView {

    /** 父布局的宽度 */
    public int parentWidth;
    /** 父布局的高度 */
    public int parentHeight;
    /**
     * The scaled paging touch slop in pixels, which a move must exceed before dragging starts.
     */
    public int touchSlop;
    /**
     * Raw screen coordinates of the last touch point, used as the drag origin. They change only on
     * a down and on an accepted move, so small moves add up until they pass the slop.
     */
    public int lastTouchX;
    public int lastTouchY;
    public boolean dragging;


    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    }

    public final boolean isDragging() {
        return dragging;
    }

    /**
     * These are exact float comparisons, true only when the view sits precisely on an edge, as
     * after the clamping in onTouchEvent.
     */
    public final boolean isAtLeftEdge() {
        return getX() == 0;
    }

    public final boolean isAtRightEdge() {
        return getX() == parentWidth - getWidth();
    }

    /**
     * 完成贴边,持续500ms
     * @param x 当前x位置
     */
    public final void settleToEdge(int x) {
        // Both hold only when the view is as wide as the parent and sits at x 0, so there is
        // nowhere to slide.
        if (isAtLeftEdge() && isAtRightEdge()) {
            // 不需要贴边
            return;
        }
        // Example: with a parent 1080 px wide, a release at raw x 700 is at least 540, so the view
        // slides right by the distance left to parentWidth minus its width; at raw x 300 it
        // animates x to 0. Both slides take 500 ms with deceleration.
        if (x >= parentWidth / 2) {
            // 右边
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX())
                    .start();
        } else {
            // 左边
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获得当前触点的坐标
        int curTouchX = (int) event.getRawX();
        int curTouchY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Pressed state gives feedback at once; it is cleared here on up only after a
                // drag, and for a tap super.onTouchEvent handles it.
                setPressed(true);
                dragging = false;
                // 首先停止此按钮的父布局滑动事件的拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = curTouchX;
                lastTouchY = curTouchY;
                if (null != getParent()) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    // The parent size is read on every down, so a resized parent is picked up at
                    // the next touch.
                    parentHeight = viewGroup.getHeight();
                    parentWidth = viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Until a down has recorded a non-zero parent size, moves are ignored.
                if (parentHeight > 0 && parentWidth > 0) {
                    // 计算出滑动距离
                    int dx = curTouchX - lastTouchX;
                    int dy = curTouchY - lastTouchY;
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    // Example: with a 16 px slop, a move of dx 10, dy 10 gives distance 14 and
                    // nothing happens. A later move totalling 15 each way gives 21, so the view
                    // jumps by 15, 15 at once.
                    if (distance != 0 && distance > touchSlop) {
                        dragging = true;
                        float nextX = getX() + dx;
                        float nextY = getY() + dy;
                        // Clamping keeps the whole view inside the parent, which is what lets the
                        // exact-edge checks in isAtLeftEdge and isAtRightEdge match.
                        if (nextX < 0) {
                            nextX = 0;
                        } else if (nextX > parentWidth - getWidth()) {
                            nextX = parentWidth - getWidth();
                        }
                        if (nextY < 0) {
                            nextY = 0;
                        } else if (nextY > parentHeight - getHeight()) {
                            nextY = parentHeight - getHeight();
                        }
                        this.setX(nextX);
                        this.setY(nextY);
                        lastTouchX = curTouchX;
                        lastTouchY = curTouchY;
                    }

                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging()) {
                    setPressed(false);
                }
                // Settling runs on every up, even after a plain tap.
                settleToEdge(curTouchX);
                break;
        }
        // While dragging, the event is consumed here so no click fires; otherwise the ImageView's
        // normal handling, including clicks, runs.
        return isDragging() || super.onTouchEvent(event);
    }

}
