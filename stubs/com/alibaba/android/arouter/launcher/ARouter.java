// Stand-in for ARouter's ARouter (runtime): no route tables are generated here, so init reads the
// @Route path of every activity in the manifest from its class file (@Route is kept in the class
// file only) and build(path) gives a Postcard that starts the activity of that path.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static Context context;
    private static final Map<String, String> routes = new HashMap<>();

    /**
     * Routes come from scanning the manifest's activities here, unlike ARouter, which loads the
     * route tables its annotation processor generates.
     */
    public static void init(Application application) {
        context = application;
        routes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo activity : activities != null ? activities : new ActivityInfo[0]) {
                String path = routePath(application.getClassLoader(), activity.name);
                if (path != null) routes.put(path, activity.name);
            }
        } catch (PackageManager.NameNotFoundException | IOException e) {
            Log.w("ARouter", "reading the routes failed", e);
        }
    }

    /**
     * Returns the instance even before init, unlike ARouter, which throws an InitException then.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Takes a null or empty path without any check, unlike ARouter, which throws a
     * HandlerException for it.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The activity class of a path, or null; for Postcard. */
    public static String activityOf(String path) {
        return routes.get(path);
    }

    public static Context context() {
        return context;
    }

    /** The path of the class's @Route annotation, read from the class file, or null. */
    private static String routePath(ClassLoader loader, String className) throws IOException {
        InputStream stream = loader.getResourceAsStream(className.replace('.', '/') + ".class");
        if (stream == null) return null;
        try (DataInputStream in = new DataInputStream(stream)) {
            in.skipBytes(8);
            String[] utf8 = new String[in.readUnsignedShort()];
            for (int i = 1; i < utf8.length; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) utf8[i] = in.readUTF();
                else if (tag == 5 || tag == 6) { in.skipBytes(8); i++; }
                else in.skipBytes(tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4);
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (int members = 0; members < 2; members++) {
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    skipAttributes(in);
                }
            }
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                String name = utf8[in.readUnsignedShort()];
                int length = in.readInt();
                if (!name.equals("RuntimeInvisibleAnnotations") && !name.equals("RuntimeVisibleAnnotations")) {
                    in.skipBytes(length);
                    continue;
                }
                for (int a = in.readUnsignedShort(); a > 0; a--) {
                    boolean route = ROUTE.equals(utf8[in.readUnsignedShort()]);
                    for (int p = in.readUnsignedShort(); p > 0; p--) {
                        String element = utf8[in.readUnsignedShort()];
                        if (route && element.equals("path")) {
                            in.skipBytes(1);
                            return utf8[in.readUnsignedShort()];
                        }
                        skipValue(in);
                    }
                }
            }
            return null;
        }
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    private static void skipValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        if (tag == 'e') in.skipBytes(4);
        else if (tag == '@') {
            in.skipBytes(2);
            for (int p = in.readUnsignedShort(); p > 0; p--) { in.skipBytes(2); skipValue(in); }
        } else if (tag == '[') {
            for (int v = in.readUnsignedShort(); v > 0; v--) skipValue(in);
        } else in.skipBytes(2);
    }
}
