/*
 * Bootstraps the app process: a static block sets the default pull-to-refresh header and footer
 * for SmartRefreshLayout, and onCreate runs the init steps in a fixed order. The language stored
 * in AppSession is handled in three places: initLanguage seeds it, getResources forces it onto the
 * resource configuration whenever the two differ, and onConfigurationChanged reloads it.
 * initNetworkConfig builds two header sets from the device and the session, one for each API
 * client. The lifecycle callbacks keep ActivityJumper's list of open activities and its current
 * activity up to date.
 */
package com.client.de;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.client.de.activity.start.StartActivity;
import com.lq.data.net.model.HttpHeaders;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.chart.ChatHelper;
import app.data.repository.AppStarter;
import app.dialog.ActivityJumper;
import app.dialog.ActivityPauseHandler;
import app.dialog.ComponentInitializer;
import app.dialog.ToolInitializer;
import app.session.ApiEndpoints;
import app.session.AppSession;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.Gloading;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.plugins.RxJavaPlugins;

import loading.LoadingCallbackFactory;

import app.network.ApiClientConfig;
import app.network.ConfigHolder;
import app.network.HeaderRegistry;

import logging.LogManager;

public class JavaApplication extends BaseApplication {
    /**
     * Assigned in onCreate right after super.onCreate and before every other init step, and null
     * until then.
     */
    public static JavaApplication instance;

    public static void ignoreError(Throwable throwable) {

    }

    static {
        // A static initializer runs once when the class is loaded, which is before onCreate, so
        // the creators are in place before any refresh layout can be inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置全局的Header构建器
                return new MaterialHeader(context).setColorSchemeColors(Color.parseColor("#008577"), 0xFF00FF00);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //设置全局的Footer构建器
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    public void cancelAllNotifications() {
        // cancelAll removes every notification this app has posted, whichever screen posted it.
        NotificationManager nm = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    public final String getAndroidId() {
        // Concatenating with an empty string turns a missing ID into the text "null", so the
        // header values built from it are never null.
        return "" + Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final void initPushService() {
        // Only initialises ARouter with this application, and onCreate calls it after the network
        // config and tool setup.
        ARouter.init(this);
    }


    public final void initNetworkConfig() {
        // The app name is read from resources here and again in onConfigurationChanged, so it
        // follows the locale that is current at each point.
        ConfigHolder.appName = getString(R.string.app_name);
        // The discover-API client gets the lower-case x-api header names, and the data-API client
        // set up below gets the upper-case API- names, so each set must stay paired with its own
        // client.
        ApiClientConfig.init(this, ApiEndpoints.getDiscoverApiUrl(), false);
        // Token, email and language code are read from AppSession once, when this method runs, so
        // they reflect the session state at startup.
        HttpHeaders headers = new HttpHeaders();
        headers.put("x-api-mobile-type", "Android");
        headers.put("x-api-mobile-uuid", getAndroidId());
        headers.put("x-api-mobile-version", "3.1.4");
        headers.put("x-api-mobile-operating-version", Build.VERSION.RELEASE);
        headers.put("x-api-mobile-device-model", Build.MODEL);
        headers.put("x-api-token", AppSession.getInstance().getAuthToken());
        headers.put("API-EMAIL", AppSession.getInstance().getEmail());
        headers.put("API-MOBILE-LANGUAGE", AppSession.getInstance().getApiLanguageCode());
        headers.put("Accept-Encoding", "identity");
        headers.put("Connection", "close");
        ApiClientConfig.setHeaders(headers);
        // HeaderRegistry is set up in the same init-then-setHeaders order as ApiClientConfig
        // above, against the data API URL.
        HeaderRegistry.init(this, ApiEndpoints.getDataApiUrl(), false);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("API-MOBILE-TYPE", "Android");
        httpHeaders.put("API-MOBILE-UUID", getAndroidId());
        httpHeaders.put("API-MOBILE-OPERATING-VERSION", Build.VERSION.RELEASE);
        httpHeaders.put("API-MOBILE-DEVICE-MODEL", Build.MODEL);
        httpHeaders.put("API-ACCESS-TOKEN", AppSession.getInstance().getAuthToken());
        httpHeaders.put("API-EMAIL", AppSession.getInstance().getEmail());
        httpHeaders.put("API-APP-VERSION", "3.1.4");
        httpHeaders.put("API-MOBILE-LANGUAGE", AppSession.getInstance().getApiLanguageCode());
// Disable compressed responses.
        httpHeaders.put("Accept-Encoding", "identity");
// Force closing the connection after each request (avoid keep-alive reuse).
        httpHeaders.put("Connection", "close");
        HeaderRegistry.setHeaders(httpHeaders);
    }

    public final void initLanguage() {
        // The device locale is used only when no language has been stored; a stored choice is just
        // reloaded. Example: a device set to German reports "de", which matches none of zh, ko or
        // vi, so "en" is stored.
        if (TextUtils.isEmpty(AppSession.getInstance().getLanguage())) {
            String language = Locale.getDefault().getLanguage();

            if (TextUtils.equals(language, "zh")) {
                AppSession.getInstance().setLanguage("zh");
            } else if (TextUtils.equals(language, "ko")) {
                AppSession.getInstance().setLanguage("ko");
            } else if (TextUtils.equals(language, "vi")) {
                AppSession.getInstance().setLanguage("vi");
            } else {
                AppSession.getInstance().setLanguage("en");
            }
        } else {
            AppSession.getInstance().reloadLanguage();
        }
    }

    public final void initLogging() {
        // Logging is switched off unconditionally on every start.
        LogManager.setEnabled(false);
    }

    // Intercept Resources to inject the persisted app locale when configuration
    // reports a different language.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();

        try {
            if (resources != null) {
                // Only the language parts are compared, so locales that differ only by country,
                // such as en-GB and en-US, cause no update.
                String l1 = resources.getConfiguration().locale.getLanguage();
                String l2 = AppSession.getInstance().getLocale().getLanguage();

                if (!TextUtils.equals(l1, l2)) {
                    Locale locale = AppSession.getInstance().getLocale();
                    // Setting the JVM default as well means Locale.getDefault() elsewhere in the
                    // process returns the stored locale.
                    Locale.setDefault(locale);
                    Configuration cfg = resources.getConfiguration();
                    cfg.setLocale(locale);
                    Locale.setDefault(locale);
                    // updateConfiguration changes this Resources object in place, so later calls
                    // find matching languages and skip this block.
                    resources.updateConfiguration(cfg, resources.getDisplayMetrics());
                }
            }

        } catch (Exception e) {
        }

        // Any exception raised during the check is swallowed, and the resources are returned as
        // obtained from the superclass.
        return resources;
    }

    public final void initRxErrorHandler() {
        // Once any error handler is registered, RxJava hands undeliverable errors to it instead of
        // passing them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler((c) -> {
            JavaApplication.ignoreError(c);
        });
    }

    public final void initBootstrap() {
        ComponentInitializer.init(this);
    }

    public final void initTheme() {
        // The theme is applied first, then the night mode stored in AppSession becomes the default
        // for every AppCompat activity.
        setTheme(R.style.Theme_DIF);
        AppCompatDelegate.setDefaultNightMode(AppSession.getInstance().getThemeMode());
    }

    public final void initSdk() {
        ChatHelper.initChat(this);
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // StartActivity is never added to ActivityJumper's list, and every other activity
                // is added as soon as it is created.
                if (!(activity instanceof StartActivity)) {
                    ActivityJumper.getInstance().addActivity(activity);
                }

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                new StringBuilder().append("currentActivity:").append(activity.getClass().getName());
                // Every resumed activity becomes the current one, StartActivity included, even
                // though it is kept out of the list.
                ActivityJumper.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause handling is passed to ActivityPauseHandler for every activity, with no
                // filtering here.
                ActivityPauseHandler.handlePause(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // This mirrors the check in onActivityCreated, so only activities that were added
                // are ever removed.
                if (!(activity instanceof StartActivity)) {
                    ActivityJumper.getInstance().removeActivity(activity);
                }
            }
        });

    }

    // Propagate locale changes to AppSession and refresh the app name accordingly.
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // super must run first so the framework applies the new configuration before the language
        // and app name are read again.
        super.onConfigurationChanged(newConfig);
        // Ensure changed language propagates
        AppSession.getInstance().reloadLanguage();
        // Refresh runtime constants affected by locale
        ConfigHolder.appName = getString(R.string.app_name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // AppStarter runs before the other steps. initLanguage comes before initNetworkConfig, so
        // the language code in the headers is read after a language has been stored.
        AppStarter.start(this);
        initRxErrorHandler();
        initTheme();
        initLanguage();
        initBootstrap();
        initLogging();
        initNetworkConfig();
        ToolInitializer.init(this);

        initPushService();
        Gloading.initDefault(new LoadingCallbackFactory());

        initSdk();

        // Callbacks are registered last. Android creates the first activity only after
        // Application.onCreate returns, so no activity creation is missed.
        registerActivityCallbacks();
    }
}
