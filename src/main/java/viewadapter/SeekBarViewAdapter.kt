/*
 * Gives layouts a data-binding attribute that sends a SeekBar's progress to a BindingCommand.
 */
package viewadapter

import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import me.goldze.mvvmhabit.binding.command.BindingCommand

object SeekBarViewAdapter {

    /** Hands every new progress to the command. */
    @JvmStatic
    @BindingAdapter("onProgressChangedCommand")
    fun onProgressChangedCommand(seekBar: SeekBar, command: BindingCommand<Int>?) {
        // Setting this listener replaces any listener already on the bar; with a null command the
        // listener still runs and does nothing.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for changes made from code as well as touches, since fromUser is not
                // checked.
                command?.execute(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }
}
