// Stand-in for MVVMHabit BaseModel: the base of a view model's data source; onCleared frees it.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public void onCleared() {
    }
}
