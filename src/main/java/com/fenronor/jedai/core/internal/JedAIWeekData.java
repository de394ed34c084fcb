/*
 * Contract for a component that manages listeners and takes in event data. Callers register and
 * remove application, event, session and weekend-end listeners, dispatch application events, and
 * pass timestamps, activities and locations through the record and store methods. The numeric
 * parameters carry meanings that only implementations define.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.ApplicationEventListener;
import com.fenronor.jedai.common.EventConfig;
import com.fenronor.jedai.common.JedAIEventListener;
import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.session.AppSessionEvent;
import com.fenronor.jedai.common.session.AppSessionEventListener;

public interface JedAIWeekData {
    void addApplicationListener(ApplicationEventListener applicationEventListener);

    void addEventListener(JedAIEventListener jedAIEventListener);

    void addSessionListener(AppSessionEventListener appSessionEventListener);

    void clearListeners();

    void dispatch(ApplicationEvent applicationEvent);

    void flush();

    void record(int i, long j, Location location);

    void recordActivity(long j, Activity activity, Location location);

    void removeEventListener(JedAIEventListener jedAIEventListener, EventConfig eventConfig);

    void removeSessionEvent(AppSessionEvent appSessionEvent);

    void removeSessionListener(AppSessionEventListener appSessionEventListener);

    void removeWeekendEnd(WeekendEndListener listener);

    void removeWeekendEndListener(WeekendEndListener listener);

    void setApplicationListener(ApplicationEventListener applicationEventListener);

    void setIdentifier(String str);

    void store(int i, int i2, Location location, long j);

    void storeLocation(long j, int i, long j2, Location location);

    /**
     * Mirrors store's parameters with one extra trailing int.
     */
    void storeWithAccuracy(int i, int i2, Location location, long j, int i3);

    /**
     * Takes a VisitDistance, a location and a string, all marked non-null, plus a flag.
     */
    void update(@NonNull VisitDistance visitDistance, @NonNull Location location, @NonNull String str, boolean z);
}
