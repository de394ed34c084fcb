package com.fenronor.jedai.extension;

/**
 * Field names of an event record, kept in this fixed order.
 */
public final class EventFieldNames {
    public final static String[] eventKeys = {
            "time_displayed",
            "clicked",
            "notification_id",
            "hour",
            "screen_on",
            "wifi_ip",
            "context"
    };
}
