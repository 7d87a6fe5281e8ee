/*
 * Base binding for a usage billing item: it holds the six views the layout maps, plus two bindable
 * variables, a usage item and a percentage, which a subclass receives through setVariable.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lq.data.model.UsageItemModel;

public abstract class ItemUsageBilling1Binding extends ViewDataBinding {
    @Bindable
    public UsageItemModel mUsageItem;

    /**
     * Stored as a primitive, so it reads 0 until a value is set.
     */
    @Bindable
    public int mUsagePercent;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The views arrive already cast from the mapped bindings array; the constructor only stores
     * them once the base class has recorded the root and the local field count.
     */
    public ItemUsageBilling1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, ProgressBar progressBar1, ProgressBar progressBar2, TextView titleText,
        TextView valueText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
}
