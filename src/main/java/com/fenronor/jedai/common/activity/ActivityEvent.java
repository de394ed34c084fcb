/*
 * Carries one activity recognition result as a JedAI event: the base event holds time, location
 * and event type, and this class adds an activity id, a confidence level and an activity code.
 * Each activity code constant is a distinct power of two, and activityToString turns a single code
 * into its name, which is also what toString returns.
 */
package com.fenronor.jedai.common.activity;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.JedAIEvent;
import com.fenronor.jedai.common.poi.Point;

/**
 * Activity Event class. Holds basic and confidence methods of the activity
 */

public class ActivityEvent extends JedAIEvent {

    /**
     * Each code is a separate bit, so codes can be combined with OR; a combined value such as
     * WALKING|RUNNING = 48 matches no single case in activityToString.
     */
    public static final int UNDEFINED = 1;
    public static final int STATIONARY = 2;
    public static final int IN_VEHICLE = 4;
    public static final int CYCLING = 8;
    public static final int WALKING = 16;
    public static final int RUNNING = 32;
    public static final int SLEEPING = 64;

    /**
     * The constructor stores the confidence as given and does not check it against these levels.
     */
    public static final int CONFIDENCE_NONE = 0;
    public static final int CONFIDENCE_LOW = 1;
    public static final int CONFIDENCE_HIGH = 2;

    private final long mActivityId;
    private final int mActivityType;
    private final int mConfidence;
    private final long mActivityEventType;

    /**
     * Any value without a matching case, including combined codes such as 48, or 0, yields
     * "UNDEFINED".
     */
    public static String activityToString(int activityType) {
        String type;
        switch (activityType) {
            case ActivityEvent.IN_VEHICLE:
                type = "IN_VEHICLE";
                break;
            case ActivityEvent.CYCLING:
                type = "CYCLING";
                break;
            case ActivityEvent.WALKING:
                type = "WALKING";
                break;
            case ActivityEvent.RUNNING:
                type = "RUNNING";
                break;
            case ActivityEvent.STATIONARY:
                type = "STATIONARY";
                break;
            case ActivityEvent.SLEEPING:
                type = "SLEEPING";
                break;
            case ActivityEvent.UNDEFINED:
            default:
                type = "UNDEFINED";
                break;
        }
        return type;
    }

    public ActivityEvent(long activityId, long time, Point currentLocation, long eventType, int confidence, int activityType) {
        super(time, currentLocation, eventType);
        mActivityId = activityId;
        mConfidence = confidence;
        mActivityType = activityType;
        // The event type is also passed to the superclass; getEventType reads this copy.
        mActivityEventType = eventType;
    }

    public long getActivityId() {
        return mActivityId;
    }

    public int getActivityType() {
        return mActivityType;
    }

    public int getConfidence() {
        return mConfidence;
    }

    public long getEventType() {
        return mActivityEventType;
    }

    @NonNull
    public String toString() {
        return activityToString(mActivityType);
    }
}
