// Stand-in for MVVMHabit binding adapters of View: click and focus commands.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    private static final long CLICK_INTERVAL = 1000;

    /**
     * A click runs the command. isThrottleFirst true takes every click; false (what the bindings
     * pass) drops clicks within CLICK_INTERVAL ms of the last one taken.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        view.setOnClickListener(new Clicks(isThrottleFirst) {
            @Override
            void onAccepted(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /** As onClickCommand, but the command gets the clicked view. */
    public static void onClickCommandCurrentView(View view, final BindingCommand<View> clickCommand,
            boolean isThrottleFirst) {
        view.setOnClickListener(new Clicks(isThrottleFirst) {
            @Override
            void onAccepted(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(v);
                }
            }
        });
    }

    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeCommand != null) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }

    private abstract static class Clicks implements View.OnClickListener {
        private final boolean everyClick;
        // one interval before clock zero, so the first click always passes
        private long last = -CLICK_INTERVAL;

        Clicks(boolean everyClick) {
            this.everyClick = everyClick;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (!everyClick && now - last < CLICK_INTERVAL) {
                return;
            }
            last = now;
            onAccepted(v);
        }

        abstract void onAccepted(View v);
    }
}
