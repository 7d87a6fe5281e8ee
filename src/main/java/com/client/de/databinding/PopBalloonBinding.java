/*
 * Wraps a LinearLayout root held in the public rootView field; getRoot returns whatever was last
 * assigned there.
 */
package com.client.de.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopBalloonBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
