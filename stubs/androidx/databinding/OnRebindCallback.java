// Stand-in for androidx.databinding-runtime OnRebindCallback.
package androidx.databinding;

/** Told by ViewDataBinding before and after it executes pending bindings. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returning false cancels this rebind; onCanceled follows. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
