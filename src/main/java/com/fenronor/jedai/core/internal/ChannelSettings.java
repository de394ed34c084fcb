/*
 * Interface exposing a non-null set of capabilities, a list of Android notification channels and
 * an enabled flag.
 */
package com.fenronor.jedai.core.internal;

import android.app.NotificationChannel;

import com.fenronor.jedai.common.JedAICapability;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ChannelSettings {
    @NotNull
    Set<JedAICapability> getCapabilities();

    List<NotificationChannel> getChannels();

    boolean isEnabled();
}
