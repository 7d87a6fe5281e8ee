package com.client.de;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * Starts the program as the host does, against the backend stand-in: the launcher intent, then each
 * activity the last one started. Prints each screen's class and visible texts, saves a screenshot
 * under target/screens/ where the native graphics render, and the routes asked for that no activity
 * answers yet. Not a test (Surefire's default run skips it); README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private static Backend backend;

    /** Runs before the Application is made, so JavaApplication's clients point at the backend. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets any free port be taken, and port() reads back the one in use.
        backend = Backend.start(0);
        System.setProperty("de.api.base", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + ", API " + System.getProperty("de.api.base"));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // At most ten screens, so a screen that keeps starting another cannot loop forever. A null
        // intent ends the walk.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The launch intent and every intent kept below name a component, so getComponent is
            // never null here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the window has
            // laid-out views to read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // lets timed steps (the container's splash) run
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            // A screen that finished itself is still printed, marked as finished.
            System.out.println("screen " + screen + ": " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            screenshot(root, new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png"));
            // Only the ARouter tag is read. The log is cleared afterwards, so each screen lists
            // only its own routes.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
                System.out.println("  route asked for: " + item.msg);
            }
            ShadowLog.clear();
            // getNextStartedActivity removes what it returns, so each started intent is taken
            // once.
            intent = shadowOf(app).getNextStartedActivity();
            // An intent without a component is meant for the system, not for an activity of this
            // app, so it is printed and skipped.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  asked the system for: " + intent.getAction());
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void screenshot(View view, File file) {
        try {
            // At least 1x1, because createBitmap throws on a zero width or height, which an
            // unmeasured view has.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // Creates target/screens on first use and leaves it alone afterwards.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file);
        } catch (Throwable e) {
            System.out.println("  no screenshot: " + e);
        }
    }
}
