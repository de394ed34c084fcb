package com.fenronor.jedai.core.network;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

/**
 * A factory interface for creating network calls
 */
@Keep
public interface FenronorNetworkCallFactory {
    @NotNull
    NetworkCall createCall(@NotNull BaseRequest request);
}
