// Stand-in for MVVMHabit BindingCommand: what a bound view runs, either an action or a consumer.
package me.goldze.mvvmhabit.binding.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    /**
     * The action as a Kotlin function: Kotlin callers pass bare no-argument lambdas, which the two
     * SAM overloads alone leave ambiguous.
     */
    public BindingCommand(Function0<Unit> action) {
        this.action = action::invoke;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the action; a consumer command has none. */
    public void execute() {
        // This stub has no canExecute check, unlike MVVMHabit's BindingCommand, which runs the
        // action only when that check allows it.
        if (action != null) {
            action.call();
        }
    }

    /** Hands the value to the consumer; an action command has none. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
