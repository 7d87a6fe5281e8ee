// Stand-in for HappyBubble's BubbleLayout: the rounded bubble that holds a BubbleDialog's content.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * This stub draws no arrow toward the clicked view, unlike the library's bubble.
 */
public class BubbleLayout extends FrameLayout {
    private final GradientDrawable bubble = new GradientDrawable();
    private final int px;

    public BubbleLayout(Context context) {
        super(context);
        px = Math.round(context.getResources().getDisplayMetrics().density);
        bubble.setCornerRadius(8 * px);
        bubble.setColor(0xFFFFFFFF);
        setBackground(bubble);
        setPadding(8 * px, 8 * px, 8 * px, 8 * px);
    }

    public void setBubbleColor(int color) {
        bubble.setColor(color);
    }

    /** Drawn as the bubble's outline. */
    public void setShadowColor(int color) {
        bubble.setStroke(px, color);
    }
}
