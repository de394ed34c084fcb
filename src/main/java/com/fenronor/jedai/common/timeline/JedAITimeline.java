package com.fenronor.jedai.common.timeline;

/**
 * Gives the visits and activities of a period as a timeline of lines.
 */
public interface JedAITimeline {
    Timeline getTimeline(long startTime, long endTime);
}
