// Stand-in for HappyBubble's BubbleDialog: a dialog that shows its content in a BubbleLayout beside
// the clicked view, on the side set by setPosition or, with autoPosition, on the side with the most room.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Places the window itself at its top-left corner. The bubble is measured against the screen and
 * set flush beside the clicked view, centred along it, with no arrow, where the library's bubble
 * points an arrow at the view. With AROUND, a tie in room keeps the earlier side in the order
 * left, top, right, bottom.
 */
public class BubbleDialog extends Dialog {

    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    public enum Auto { AROUND, UP_AND_DOWN, LEFT_AND_RIGHT }

    private View contentView;
    private View clickedView;
    private BubbleLayout bubbleLayout;
    private Position[] positions = {Position.TOP};
    private Auto auto;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    public BubbleDialog setPosition(Position... positions) {
        this.positions = positions;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    /** No dimming behind the bubble. */
    public BubbleDialog setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /** Moves the bubble up with the soft keyboard. */
    public BubbleDialog softShowUp() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (contentView != null && contentView.getParent() == null) bubbleLayout.addView(contentView);
        setContentView(bubbleLayout);
        if (clickedView != null) place();
        super.show();
    }

    private void place() {
        DisplayMetrics screen = getContext().getResources().getDisplayMetrics();
        int[] at = new int[2];
        clickedView.getLocationOnScreen(at);
        int width = clickedView.getWidth();
        int height = clickedView.getHeight();
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        int w = bubbleLayout.getMeasuredWidth();
        int h = bubbleLayout.getMeasuredHeight();
        int[] room = {at[0], at[1], screen.widthPixels - at[0] - width, screen.heightPixels - at[1] - height};
        Position side = positions.length > 0 ? positions[0] : Position.TOP;
        if (auto == Auto.AROUND) {
            int best = 0;
            for (int i = 1; i < room.length; i++) if (room[i] > room[best]) best = i;
            side = Position.values()[best];
        } else if (auto == Auto.LEFT_AND_RIGHT) {
            side = room[0] > room[2] ? Position.LEFT : Position.RIGHT;
        } else if (auto == Auto.UP_AND_DOWN) {
            side = room[1] > room[3] ? Position.TOP : Position.BOTTOM;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = side == Position.LEFT ? at[0] - w : side == Position.RIGHT ? at[0] + width : at[0] + (width - w) / 2;
        params.y = side == Position.TOP ? at[1] - h : side == Position.BOTTOM ? at[1] + height : at[1] + (height - h) / 2;
        getWindow().setAttributes(params);
    }
}
