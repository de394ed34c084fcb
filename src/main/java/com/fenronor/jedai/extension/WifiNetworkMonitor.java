package com.fenronor.jedai.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds one default-network callback at a time. Call unregisterWifiCallback before registering
 * again, since the field keeps only the latest callback.
 */
public final class WifiNetworkMonitor {
    public static ConnectivityManager connectivityManager;
    public static ConnectivityManager.NetworkCallback networkCallback;

    /**
     * The callback reference is cleared even if unregistering throws, so a second call does
     * nothing. The manager reference is kept.
     */
    public static void unregisterWifiCallback() {
        if (connectivityManager != null && networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception ignored) {
                ignored.toString();
            }
            networkCallback = null;
        }
    }

    public static void registerWifiCallback(Context context) {
        ReentrantLock pairedLock = DeepMs.stateLock;
        SharedPreferences sp = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        StatsDatabase instance = StatsDatabase.instance;
        // Monitoring is on unless enable_write_Wifi is stored as 0; an unset key counts as
        // enabled.
        if (sp.getInt("enable_write_Wifi", 1) != 0) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The default network can use any transport. Both gaining it and losing it start the
            // pulse worker.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public final void onAvailable(Network network) {
                    super.onAvailable(network);
                    DeepMs.startPulseWorker();
                }

                @Override
                public final void onLost(Network network) {
                    super.onLost(network);
                    DeepMs.startPulseWorker();
                }
            };
            if (connectivityManager != null) {
                try {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                } catch (SecurityException ejs) {
                    // Ignore security exceptions
                } catch (Exception ej) {
                    ej.toString();
                }
            }
        }
    }
}
