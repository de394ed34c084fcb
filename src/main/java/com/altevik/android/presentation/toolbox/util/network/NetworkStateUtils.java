package com.altevik.android.presentation.toolbox.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the default network from the application's start and tells the registered presenters and
 * view models when it comes or goes. Listeners are called on the main thread, and only when the
 * state changes.
 */
public final class NetworkStateUtils {

    public interface OnNetworkStateChangeListener {
        void onNetworkStateChanged(@NonNull NetworkState networkState);
    }

    private static final Set<OnNetworkStateChangeListener> listeners = new CopyOnWriteArraySet<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static ConnectivityManager connectivityManager;
    private static volatile boolean networkAvailable = true;

    private NetworkStateUtils() {
    }

    public static void init(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        networkAvailable = readState();
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                post(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                post(readState());
            }
        });
    }

    /** Before init, the network counts as available. */
    public static boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public static void registerListener(OnNetworkStateChangeListener listener) {
        listeners.add(listener);
    }

    public static void unregisterListener(OnNetworkStateChangeListener listener) {
        listeners.remove(listener);
    }

    private static boolean readState() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static void post(boolean available) {
        mainHandler.post(() -> {
            if (available == networkAvailable) {
                return;
            }
            networkAvailable = available;
            NetworkState state = new NetworkState(available);
            for (OnNetworkStateChangeListener listener : listeners) {
                listener.onNetworkStateChanged(state);
            }
        });
    }
}
