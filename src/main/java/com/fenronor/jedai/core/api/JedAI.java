package com.fenronor.jedai.core.api;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenronor.jedai.common.JedAIApi;
import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.core.common.JedAIUrlFactory;

/**
 * Entry point of the JedAI core. {@link #setup} hands the core its context, server URLs and the
 * host's policy; after that {@link #getInstance()} gives the running core, or null while none has
 * been created.
 */
@Keep
public abstract class JedAI implements JedAIApi {

    private static volatile String apiKey = "";

    /**
     * May be called again: the latest URLs and policy replace the earlier ones.
     */
    @Keep
    public static void setup(@NonNull Context context, @NonNull JedAIUrlFactory urlFactory,
                             @NonNull ExternalPolicy externalPolicy) {
        JedAIApiWrapperThreadSafe.setupCore(context, urlFactory, externalPolicy);
    }

    @Keep
    @Nullable
    public static JedAI getInstance() {
        return JedAIApiWrapperThreadSafe.peekInstance();
    }

    @Keep
    public static void setApiKey(@NonNull String key) {
        apiKey = key;
    }

    /**
     * Empty until the host has set a key.
     */
    @Keep
    @NonNull
    public static String getApiKey() {
        return apiKey;
    }
}
