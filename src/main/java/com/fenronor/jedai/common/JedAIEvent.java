package com.fenronor.jedai.common;

import com.fenronor.jedai.common.poi.Point;

/**
 * A base class for all JedAI Events
 */
public abstract class JedAIEvent {

    /**
     * Each type is a distinct single bit, so types can be OR-ed into EventConfig's mask. For
     * example, VISIT_START | GEOFENCE_ENTER gives 0x5. Bits 0x40 and 0x80 are not assigned here.
     */
    public static final long VISIT_START_EVENT_TYPE = 0x1;
    public static final long VISIT_END_EVENT_TYPE = 0x2;
    public static final long GEOFENCE_ENTER_EVENT_TYPE = 0x4;
    public static final long GEOFENCE_EXIT_EVENT_TYPE = 0x8;
    public static final long ACTIVITY_START_EVENT_TYPE = 0x10;
    public static final long ACTIVITY_END_EVENT_TYPE = 0x20;
    public static final long HEARTBEAT_EVENT_TYPE = 0x100;
    public static final long VISIT_UPDATE_EVENT_TYPE = 0x200;
    private final long mEventTimestamp;
    private final Point mLocation;
    private final long mEventType;


    /**
     * No checks are made here: the location may be null and eventType may be any long, including
     * combined bits.
     */
    public JedAIEvent(long timestamp, Point location, long eventType) {
        mEventTimestamp = timestamp;
        mLocation = location;
        mEventType = eventType;
    }

    /**
     * Returns the location of the event
     *
     * @return The location of the event.
     */

    public Point getLocation() {
        return mLocation;
    }

    /**
     * The timestamp of the event that had occurred
     *
     * @return a timestamp
     */

    public long getTimestamp() {
        return mEventTimestamp;
    }


    /**
     * Get the event type..
     *
     * @return the event type.
     */
    public long getType() {
        // Compare the result with the constants above using == for a single type, or with & when
        // testing against a mask.
        return mEventType;
    }
}
