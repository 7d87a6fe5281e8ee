// Stand-in for MVVMHabit binding adapter of CheckBox: checked-change command.
package me.goldze.mvvmhabit.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (bindingCommand != null) {
                bindingCommand.execute(isChecked);
            }
        });
    }
}
