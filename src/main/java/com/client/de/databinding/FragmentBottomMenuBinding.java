/*
 * Holds the root linear layout of a bottom menu view, and getRoot returns whatever was last
 * assigned to rootLinearLayout.
 */
package com.client.de.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBottomMenuBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLinearLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }
}
