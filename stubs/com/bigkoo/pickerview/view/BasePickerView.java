// Stand-in for Android-PickerView's BasePickerView: shows the picker as a dialog with a cancel and
// a submit button; the submit button hands the choice to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;

public abstract class BasePickerView {

    protected final Context context;
    /**
     * Ignored in this stub; Android-PickerView attaches a non-dialog picker to it.
     */
    public ViewGroup decorView;
    public String cancelText;
    public String submitText;
    public Integer cancelColor;
    public Integer submitColor;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract void fill(AlertDialog.Builder builder);

    protected abstract void submit();

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel), null)
                .setPositiveButton(submitText != null ? submitText : context.getString(android.R.string.ok), (d, which) -> submit());
        fill(builder);
        AlertDialog dialog = builder.show();
        if (cancelColor != null) dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
        if (submitColor != null) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(submitColor);
    }
}
