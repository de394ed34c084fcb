/*
 * Declares the configuration contract other components rely on: listeners can be added and
 * removed, the local and full SDK configs come from non-null getters, and callers can refresh all
 * or only some groups, switch the SDK on or off, stop or reset it, and update tracked keys, stats
 * types and microsegment groups.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.config.ControlAccess;
import com.fenronor.jedai.common.config.JedAISDKConfig;
import com.fenronor.jedai.common.config.JedAISDKLocalConfig;
import com.fenronor.jedai.common.stats.MicrosegmentGroup;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.core.config.ConfigListener;

import java.util.Collection;
import java.util.Set;

public interface ConfigController {
  void addConfigListener(ConfigListener listener);

  void removeConfigListener(ConfigListener listener);

  @NonNull
  JedAISDKLocalConfig getLocalConfig();

  @NonNull
  JedAISDKConfig getConfig();

  String getConfigString();

  void refresh();

  void refreshGroups(Set<String> groups);

  boolean isActive();

  void setControlAccess(ControlAccess controlAccess);

  void setEnabled(Boolean isEnabled);

  boolean isMonitoringEnabled();

  void stop();

  void reset();

  void updateKeys(Collection<String> keys);

  void addStatsTypes(Collection<Stats.Type> types);

  void removeKey(String key);

  void removeGroups(Collection<MicrosegmentGroup> groups);
}
