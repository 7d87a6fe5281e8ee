/*
 * Declares an abstract base for a title-bar data binding. It keeps seven views handed in by a
 * subclass, plus three @Bindable variables (title, leftIconSelected, rightIconSelected) for the
 * subclass to bind. It only stores this state; mapping views and writing to them happen in the
 * subclass.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarNoLeftTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final View bottomDivider;

    @Bindable
    public String title;

    @Bindable
    public boolean leftIconSelected;

    @Bindable
    public boolean rightIconSelected;

    /**
     * Views are stored in the order given, so a subclass must pass them in exactly this order;
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public IncludeTitleBarNoLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, LinearLayout leftContainer, LinearLayout rightContainer, View topDivider,
        TextView titleText, TextView rightText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.rightText = rightText;
        this.bottomDivider = bottomDivider;
    }

}
