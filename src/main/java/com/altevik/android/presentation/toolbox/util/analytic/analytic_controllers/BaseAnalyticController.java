package com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * One analytics destination. The base accepts an event only when it has a name that the
 * controller does not exclude; each controller sends what the base accepts.
 */
public abstract class BaseAnalyticController {

    /** Event names that this controller does not send. */
    protected final Set<String> excludedEvents = new HashSet<>();

    public boolean sendEvent(AnalyticEvent event) {
        return event != null && event.getEvent() != null && !excludedEvents.contains(event.getEvent());
    }

    public abstract void sendPurchase(HashMap<String, Object> properties, ArrayList<HashMap<String, Object>> items);

    public abstract void updateUserProperties();
}
