// Stand-in for Android-PickerView's TimePickerView: one number wheel per field that setType turns
// on (year, month, day, hour, minute, second), in a dialog; the chosen date is kept in range.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void fill(AlertDialog.Builder builder) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (!type[i]) continue;
            int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(field == Calendar.YEAR ? (startDate != null ? startDate.get(field) : 1900) : date.getMinimum(field));
            wheel.setMaxValue(field == Calendar.YEAR ? (endDate != null ? endDate.get(field) : 2100) : date.getMaximum(field));
            wheel.setValue(date.get(field));
            String label = labels[i] != null ? labels[i] : "";
            int shown = field == Calendar.MONTH ? 1 : 0;
            wheel.setFormatter(value -> (value + shown) + label);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        builder.setView(row);
    }

    @Override
    protected void submit() {
        Calendar chosen = (Calendar) date.clone();
        int day = chosen.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) continue;
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) day = wheels[i].getValue();
            else chosen.set(FIELDS[i], wheels[i].getValue());
        }
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (startDate != null && chosen.before(startDate)) chosen = (Calendar) startDate.clone();
        if (endDate != null && chosen.after(endDate)) chosen = (Calendar) endDate.clone();
        date = chosen;
        // The view argument is always null here; the library passes the view that was clicked.
        if (listener != null) listener.onTimeSelect(chosen.getTime(), null);
    }
}
