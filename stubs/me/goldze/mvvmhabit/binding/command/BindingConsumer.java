// Stand-in for MVVMHabit BindingConsumer: a command body that takes the view's value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
