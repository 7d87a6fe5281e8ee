/*
 * Holds a FrameLayout in the public, assignable rootView field; getRoot returns that field as the
 * binding root.
 */
package com.client.de.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopBankAccountQuestionBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
