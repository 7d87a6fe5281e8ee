// Stand-in for Gloading (embedded in MVVMHabit's utils): wraps a content view in a frame that
// shows either the content or a status view (loading, failed, empty) that the app's Adapter makes.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /** Makes (or updates and returns convertView, when not null) the view of a status. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private static volatile Gloading defaultInstance;

    private Adapter adapter;

    public static Gloading getDefault() {
        if (defaultInstance == null) {
            synchronized (Gloading.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Gloading();
                }
            }
        }
        return defaultInstance;
    }

    public static void initDefault(Adapter adapter) {
        getDefault().adapter = adapter;
    }

    /** Puts a frame in the view's place in its parent (same index and layout params), the view inside. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        wrapper.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return new Holder(adapter, wrapper, view);
    }

    public static class Holder {
        private final Adapter adapter;
        private final FrameLayout wrapper;
        private final View content;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private Runnable retryTask;

        Holder(Adapter adapter, FrameLayout wrapper, View content) {
            this.adapter = adapter;
            this.wrapper = wrapper;
            this.content = content;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Context getContext() {
            return wrapper.getContext();
        }

        public void showLoadSuccess() {
            show(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            show(STATUS_LOAD_FAILED);
        }

        /** Shows the status view the adapter gives (the content on success or without one), hides the rest. */
        private void show(int status) {
            View shown = content;
            if (status != STATUS_LOAD_SUCCESS && adapter != null) {
                View old = statusViews.get(status);
                View view = adapter.getView(this, old, status);
                if (view != null) {
                    if (view != old) {
                        wrapper.removeView(old);
                        statusViews.put(status, view);
                    }
                    if (view.getParent() != wrapper) {
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        wrapper.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    shown = view;
                }
            }
            for (int i = 0; i < wrapper.getChildCount(); i++) {
                View child = wrapper.getChildAt(i);
                child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
