/*
 * Builds a popup that shows one text string in a scrollable balloon, placed to the right or left
 * of its anchor depending on which constructor is used. Each constructor calls one of two init
 * methods, which size the window to its content, inflate a balloon layout, set the text and
 * install the view as the popup content.
 */
package com.client.de.widgets.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.client.de.R;

import razerdp.basepopup.BasePopupWindow;

public class BalloonPop extends BasePopupWindow {

    public View contentView;

    public final void initBalloonLayout(Context context, String balloonText) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // A color of 0 has zero alpha, so the popup's own background layer is fully transparent
        // and only the inflated balloon layout shows.
        setBackgroundColor(0);
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_balloon, null, false);
        TextView textView = contentView.findViewById(R.id.balloon_text);
        // Lets text longer than the view's bounds be scrolled by touch inside the balloon.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setText(balloonText);
        setContentView(contentView);
    }

    public final void initBalloonLayoutAlt(Context context, String balloonText) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        setBackgroundColor(0);
        // Same steps as initBalloonLayout but with the mirrored layout and left gravity; both
        // layouts must contain a view with id balloon_text, or findViewById returns null and the
        // next call throws.
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_balloon_alt, null, false);
        TextView textView = contentView.findViewById(R.id.balloon_text);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setText(balloonText);
        setContentView(contentView);

    }

    public BalloonPop(Context context,String balloonText) {
        super(context);
        initBalloonLayout(context,balloonText);
    }

    /**
     * This overload always builds the left-placed balloon.
     */
    public BalloonPop(Context context, String balloonText, boolean isAlt) {
        super(context);
        initBalloonLayoutAlt(context, balloonText);
    }

}
