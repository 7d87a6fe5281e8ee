/*
 * Tracks the device's active connection as a small integer code and tells registered listeners
 * when that code changes. On each broadcast, NetworkReceiver reads the current code through
 * getNetworkType without updating the field. It compares that code with the shared static
 * currentNetworkType, stores the new value and then calls notifyNetworkChanged, which walks the
 * static listener list under its lock. Codes are 3 for Wi-Fi, 2 for mobile, 4 for Ethernet and 1
 * for Bluetooth; no connection or any other connected type gives 0.
 */
package com.client.de.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class NetworkMonitor {

    /**
     * Starts at -1, which getNetworkType never returns, so the first broadcast always counts as a
     * change and listeners see oldType -1.
     */
    public static int currentNetworkType = -1; // 上次网络类型
    public static ArrayList<NetworkChangeListener> listeners = new ArrayList<>(); // 监听器列表

    /**
     * Returns 0 when there is no active network or it is not connected, and in that case leaves
     * currentNetworkType unchanged even when updateCurrent is true. A connected network of an
     * unlisted type also yields 0 but does update the field.
     */
    public static int getNetworkType(Context context, boolean updateCurrent) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        int type = 0;
        if (netInfo != null && netInfo.isConnected()) { // 网络已连接
            switch (netInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    type = 3;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    type = 2;
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    type = 4;
                    break;
                case ConnectivityManager.TYPE_BLUETOOTH:
                    type = 1;
                    break;
            }

            // 更新最新网络状态
            if (updateCurrent) {
                currentNetworkType = type;
            }
        }
        return type;
    }

    public static void notifyNetworkChanged(int oldType, int newType) {
        // Listeners run in insertion order while the list's lock is held, on whichever thread
        // calls this method.
        synchronized (listeners) {
            for (NetworkChangeListener listener : listeners) {
                listener.onNetworkChanged(oldType, newType);
            }
        }
    }

    public static class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int networkType = getNetworkType(context, false);
            // Example: Wi-Fi drops and the code goes from 3 to 0, so listeners get (3, 0). A
            // repeated broadcast with the same code notifies nobody.
            if (networkType != currentNetworkType) {
                int oldType = currentNetworkType;
                // The field is updated before listeners run, so a listener that reads
                // currentNetworkType already sees newType.
                currentNetworkType = networkType;

                notifyNetworkChanged(oldType, networkType);
            }
        }
    }

    public static interface NetworkChangeListener {
        void onNetworkChanged(int oldType, int newType);
    }
}
