// Stand-in for Android-PickerView's OptionsPickerView: one column of options, listed in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private CharSequence[] labels = new CharSequence[0];
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<?> options) {
        labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    @Override
    protected void fill(AlertDialog.Builder builder) {
        builder.setSingleChoiceItems(labels, selected, (d, which) -> selected = which);
    }

    @Override
    protected void submit() {
        // Only one column is shown here, so the second and third choices are always 0 and the view
        // is null; the library passes the view that was clicked.
        if (listener != null) listener.onOptionsSelect(selected, 0, 0, null);
    }
}
