/*
 * View binding that holds one CardView as its root and returns it from getRoot.
 */
package com.client.de.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSpecialReminderBinding implements ViewBinding {
  @NonNull
  public androidx.cardview.widget.CardView rootView;

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }
}
