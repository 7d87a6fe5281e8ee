/*
 * Holds the title bar's views as final fields set once in the constructor, plus a @Bindable flag
 * for the left icon. A concrete subclass implements setLeftIconState and decides how that state
 * reaches the views. tvTitle and topDivider are typed as plain View, so text calls on tvTitle need
 * a cast.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the include_title_bar binding: the views of the title bar and whether its left icon is
 * selected.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomDivider;

    @NonNull
    public final ImageView iconTitleLeft;

    @NonNull
    public final FrameLayout titleFrame;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final LinearLayout iconTopRight;

    @NonNull
    public final View tvTitle;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final TextView iconTitleRight;

    @NonNull
    public final View topDivider;

    @Bindable
    public boolean leftIconSelected;

    /**
     * Each view argument is stored as given, so callers must keep this parameter order.
     */
    public IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bottomDivider, ImageView iconTitleLeft, FrameLayout titleFrame, LinearLayout titleBarLayout,
        LinearLayout iconTopRight, View tvTitle, TextView tvTitleRight, TextView iconTitleRight, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.iconTitleLeft = iconTitleLeft;
        this.titleFrame = titleFrame;
        this.titleBarLayout = titleBarLayout;
        this.iconTopRight = iconTopRight;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
        this.iconTitleRight = iconTitleRight;
        this.topDivider = topDivider;
    }

    /**
     * Abstract; the concrete binding defines what changing the left icon state does.
     */
    public abstract void setLeftIconState(boolean leftIconState);
}
