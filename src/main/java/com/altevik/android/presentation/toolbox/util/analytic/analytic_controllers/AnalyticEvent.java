package com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers;

import java.util.HashMap;

/**
 * An analytics event name with its optional properties, as AnalyticUtils hands it to each
 * controller.
 */
public class AnalyticEvent {

    private final String event;
    private final HashMap<String, Object> properties;

    public AnalyticEvent(String event) {
        this(event, null);
    }

    public AnalyticEvent(String event, HashMap<String, Object> properties) {
        this.event = event;
        this.properties = properties;
    }

    public String getEvent() {
        return event;
    }

    public HashMap<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "AnalyticEvent{event='" + event + "', properties=" + properties + "}";
    }
}
