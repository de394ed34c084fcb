/*
 * Dagger factory that pulls a TimelineImpl from its provider and returns it, through
 * TimelineHolder.asTimeline, as a JedAITimeline.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TimelineProvider implements Factory {
  private TimelineProvider(TimelineHolder holder, Provider<TimelineImpl> timelineProvider) {
    this.holder = holder;
    this.timelineProvider = timelineProvider;
  }

  private final TimelineHolder holder;

  private final Provider<TimelineImpl> timelineProvider;

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws if the result is null, so consumers never receive a null
    // timeline.
    return Preconditions.checkNotNullFromProvides(holder.asTimeline(timelineProvider.get()));
  }

  /**
   * The holder is taken as a plain instance and the timeline as a provider, matching the private
   * constructor.
   */
  public static TimelineProvider create(TimelineHolder holder,
      Provider<TimelineImpl> timelineProvider) {
    return new TimelineProvider(holder, timelineProvider);
  }
}
