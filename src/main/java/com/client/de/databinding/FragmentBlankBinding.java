/*
 * Holds the root frame layout of a blank fragment view, and getRoot returns whatever was last
 * assigned to rootFrameLayout.
 */
package com.client.de.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootFrameLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrameLayout;
  }
}
