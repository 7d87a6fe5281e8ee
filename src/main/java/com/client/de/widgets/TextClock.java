/*
 * Shows the current date and time as "dd MMM yyyy HH:mm:ss" in English, using the time zone from
 * TimeZoneResolver. While the view is visible, tickRunnable updates the text and reposts itself on
 * the view's Handler at the next whole second of uptime. Visibility changes arrive through
 * onVisibilityAggregated, or through a window-focus listener before Android N. While the view is
 * attached, a broadcast receiver also refreshes the text on minute ticks, clock changes and
 * time-zone changes, and setTimeZone and setFormat24Hour refresh it immediately.
 */
package com.client.de.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import app.session.AppSession;

import app.dialog.DateMath;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.route.TimeZoneResolver;

public class TextClock extends AppCompatTextView {

    public CharSequence format24Hour;
    public String timeZoneId;

    public Calendar calendar;
    public SimpleDateFormat formatter;

    public boolean registered;
    /**
     * Once true, both the receiver and tickRunnable return without doing anything.
     */
    public boolean disposed;

    /**
     * When true, the text updates every second through tickRunnable; when false, it updates only
     * on visibility changes and broadcasts.
     */
    public boolean useTicker = true;
    /**
     * Holds the last visibility seen, so the tick loop is started once on showing and stopped once
     * on hiding.
     */
    public boolean visible;
    public boolean initialized = false;

    public final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            if (disposed) return;

            // A system zone change is applied only when no explicit zone id is set; the new zone
            // comes from the intent's "time-zone" extra, or the default zone when that extra is
            // absent.
            if (timeZoneId == null &&
                    android.content.Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
                final String tz = intent.getStringExtra("time-zone");
                formatter.setTimeZone(tz != null ? TimeZone.getTimeZone(tz) : TimeZone.getDefault());
                updateCalendar(tz);
            } else if (!visible) {
                if (android.content.Intent.ACTION_TIME_TICK.equals(intent.getAction()) ||
                        android.content.Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
                    return;
                }
            }
            updateTime();
        }
    };

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (disposed) return;

            updateTime();
            long now = SystemClock.uptimeMillis();
            // Aligns the next run to the next whole second of uptime: now = 12345 ms gives 12345 +
            // 655 = 13000. Without a Handler, as when the view is detached, the loop stops.
            long next = now + (1000 - now % 1000);
            Handler handler = getHandler();
            if (handler != null) {
                handler.postAtTime(tickRunnable, next);
            }
        }
    };

    @SuppressWarnings("UnusedDeclaration")
    public TextClock(Context context) {
        this(context, null);
        init();
    }

    @SuppressWarnings("UnusedDeclaration")
    public TextClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("UnusedDeclaration")
    public TextClock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupFormatter();
        init();
    }

    @ViewDebug.ExportedProperty
    public CharSequence getFormat24Hour() {
        return format24Hour;
    }

    public String getTimeZone() {
        return timeZoneId;
    }

    public final void updateFormat(){
      ;
    }

    public void setupFormatter() {
        format24Hour = "dd MMM yyyy HH:mm:ss";
        // The session zone id is kept for getTimeZone, while the formatter uses TimeZoneResolver's
        // zone.
        timeZoneId = AppSession.getInstance().getTimeZone();

        formatter = new SimpleDateFormat(format24Hour.toString(), Locale.ENGLISH);
        formatter.setTimeZone(TimeZoneResolver.currentTimeZone());

        // This is false during construction, so no text is set here then; a later call refreshes
        // the text at once.
        if(initialized){
            updateTime();
        }
    }

    public final void init() {
        updateCalendar(timeZoneId);
        updateFormat();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Before Android N, onVisibilityAggregated is not called by the platform, so the first
            // window-focus change marks the view visible and starts the updates.
            getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasWindowFocus) {
                    if (!visible) {
                        visible = true;
                        if (useTicker) {
                            tickRunnable.run();
                        } else {
                            updateTime();
                        }
                    }
                }
            });
        }
        initialized = true;
    }

    public final void updateCalendar(String tz) {
        if (tz != null) {
            calendar = DateMath.newCalendar();
        } else {
            calendar = DateMath.newCalendar();
        }
    }

    /**
     * Does nothing until updateCalendar has created a calendar; the same formatted string is used
     * for both the text and the accessibility description.
     */
    public final void updateTime() {
        if (calendar != null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            setText(formatter.format(calendar.getTimeInMillis()));
            setContentDescription(formatter.format(calendar.getTimeInMillis()));
        }
    }

    public final void registerTimeReceiver() {
        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(Intent.ACTION_TIME_TICK);
        ifilter.addAction(Intent.ACTION_TIME_CHANGED);
        ifilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Broadcasts are delivered on the view's Handler, the same one tickRunnable posts to, so
        // both paths update the text on one thread.
        getContext().registerReceiver(timeReceiver, ifilter, null, getHandler());
    }

    public final void unregisterTimeReceiver() {
        getContext().unregisterReceiver(timeReceiver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The registered flag prevents registering twice and prevents unregistering a receiver
        // that was never registered.
        if (!registered) {
            registered = true;
            registerTimeReceiver();
            updateCalendar(timeZoneId);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registered) {
            unregisterTimeReceiver();
            registered = false;
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (!visible && isVisible) {
            visible = true;
            if (useTicker) {
                tickRunnable.run();
            } else {
                updateTime();
            }
        } else if (visible && !isVisible) {
            visible = false;
            // Removes the pending tick so no updates run while the view is hidden.
            getHandler().removeCallbacks(tickRunnable);
        }
    }

    public void setFormat24Hour(CharSequence format24Hour) {
        this.format24Hour = format24Hour;
        updateFormat();
        updateTime();
    }

    public void setTimeZone(String timeZoneId){
        this.timeZoneId = timeZoneId;
        // For an unknown id, TimeZone.getTimeZone returns GMT.
        this.formatter.setTimeZone(TimeZone.getTimeZone(getTimeZone()));
        updateCalendar(timeZoneId);
        updateTime();
    }
}
