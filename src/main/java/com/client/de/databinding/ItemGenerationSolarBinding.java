/*
 * Binding base for a generation row: it holds six LinearLayout rows (battery, grid, load, solar,
 * storage, total) fixed at construction, plus six bindable values, five strings and a selected
 * flag.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGenerationSolarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowBattery;

  @NonNull
  public final LinearLayout rowGrid;

  @NonNull
  public final LinearLayout rowLoad;

  @NonNull
  public final LinearLayout rowSolar;

  @NonNull
  public final LinearLayout rowStorage;

  @NonNull
  public final LinearLayout rowTotal;

  @Bindable
  public String mAmount;

  @Bindable
  public String mDate;

  @Bindable
  public String mTitle;

  @Bindable
  public String mRate;

  @Bindable
  public String mTotal;

  @Bindable
  public boolean mSelected;

  /**
   * The row fields are final, so the views passed here stay for the binding's lifetime. The
   * bindable values keep Java defaults (null, false) until set.
   */
  public ItemGenerationSolarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowBattery, LinearLayout rowGrid, LinearLayout rowLoad, LinearLayout rowSolar,
      LinearLayout rowStorage, LinearLayout rowTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowBattery = rowBattery;
    this.rowGrid = rowGrid;
    this.rowLoad = rowLoad;
    this.rowSolar = rowSolar;
    this.rowStorage = rowStorage;
    this.rowTotal = rowTotal;
  }
}
