/*
 * Stores a LinearLayout in the public rootView field; getRoot returns that same reference as the
 * binding's root.
 */
package com.client.de.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopMarkviewSolarWeekBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
