package com.altevik.android.presentation.toolbox.util.network;

/**
 * One connectivity change, as NetworkStateUtils hands it to its listeners.
 */
public class NetworkState {

    public final boolean isNetworkAvailable;

    public NetworkState(boolean isNetworkAvailable) {
        this.isNetworkAvailable = isNetworkAvailable;
    }
}
