/*
 * Holds a RadioGroup in the public, assignable rootView field; getRoot returns that field as the
 * binding root.
 */
package com.client.de.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTitleBillingHistoryBinding implements ViewBinding {
    @NonNull
    public RadioGroup rootView;

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

}
