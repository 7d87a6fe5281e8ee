/*
 * Exposes a LinearLayout as a view binding root: getRoot returns whatever the public, reassignable
 * rootView field currently holds.
 */
package com.client.de.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAppActionSheetBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
