/*
 * Base for the refund screen's binding: it holds the bindable view-model slot and two views passed
 * in by the subclass, a content frame and the title bar. Binding logic lives in the subclass.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel;
import com.client.de.widgets.AppTitleBar;

public abstract class ActivityRefundBinding extends ViewDataBinding {

    @Bindable
    public RefundTransferViewModel mViewModel;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppTitleBar titleBar;

    public ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , AppTitleBar titleBar
        ) {
        // The subclass passes 4 as the local field count and gives the frame and title bar from
        // binding slots 6 and 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.titleBar = titleBar;
    }
}
