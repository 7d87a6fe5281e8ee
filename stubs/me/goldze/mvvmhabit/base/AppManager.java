// Stand-in for MVVMHabit AppManager: the stack of live activities (BaseApplication keeps it).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class AppManager {
    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes every activity on the stack and empties it. */
    public void finishAllActivity() {
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
