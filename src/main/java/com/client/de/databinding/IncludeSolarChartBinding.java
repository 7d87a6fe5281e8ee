/*
 * Abstract binding with no variables. It only keeps a reference to the FrameLayout that holds a
 * chart, passed in by the generated subclass.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSolarChartBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chartContainer;
    public IncludeSolarChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout chartContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContainer = chartContainer;
    }
}
