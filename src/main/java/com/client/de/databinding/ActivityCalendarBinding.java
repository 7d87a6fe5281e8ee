/*
 * Abstract binding for the calendar screen. It exposes a CalendarView, a month-and-year TextView,
 * previous and next ImageViews, and a bindable CalendarViewModel slot. It binds no expressions;
 * the fields give callers direct handles to these views.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.calendar.CalendarViewModel;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView mouthYearShowTv;

  @NonNull
  public final ImageView nexMouthIv;

  @NonNull
  public final ImageView previousMouthIv;

  /**
   * Set through the subclass's setViewModel, which stores it without scheduling a rebind.
   */
  @Bindable
  public CalendarViewModel mViewModel;

  public ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView mouthYearShowTv, ImageView nexMouthIv, ImageView previousMouthIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.mouthYearShowTv = mouthYearShowTv;
    this.nexMouthIv = nexMouthIv;
    this.previousMouthIv = previousMouthIv;
  }
}
