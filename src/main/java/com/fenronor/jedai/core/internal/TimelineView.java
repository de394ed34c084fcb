/*
 * Subtype of JedAITimeline that adds no members; TimelineHolder.asView returns TimelineImpl as
 * this type.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.timeline.JedAITimeline;

public interface TimelineView extends JedAITimeline {
}
