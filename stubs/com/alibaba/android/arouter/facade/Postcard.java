// Stand-in for ARouter's Postcard: the extras and flags for one route; navigation starts the
// route's activity with them.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the route's activity from context (the application when null). */
    public Object navigation(Context context) {
        String activity = ARouter.activityOf(path);
        if (activity == null) {
            Log.w("ARouter", "There is no route match the path [" + path + "]");
            return null;
        }
        Context from = context != null ? context : ARouter.context();
        Intent intent = new Intent().setClassName(from, activity).putExtras(extras).addFlags(flags);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts the activity on the calling thread, unlike ARouter, which posts the start to the
        // main thread.
        from.startActivity(intent);
        return null;
    }
}
