/*
 * A plain ViewBinding holder. getRoot returns rootLayout, which has no initializer here, so it
 * must be assigned before getRoot is used.
 */
package com.client.de.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentStartBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
