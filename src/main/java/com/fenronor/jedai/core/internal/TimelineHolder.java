/*
 * Exposes a TimelineImpl under two types, TimelineView and JedAITimeline, and returns the same
 * object each time without wrapping it.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.timeline.JedAITimeline;

public final class TimelineHolder {
  public final TimelineView asView(TimelineImpl impl) {
    return impl;
  }

  public final JedAITimeline asTimeline(TimelineImpl impl) {
    return impl;
  }
}
