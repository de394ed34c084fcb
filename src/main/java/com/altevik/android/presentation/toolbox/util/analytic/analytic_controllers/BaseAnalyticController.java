package com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One analytics destination. The base accepts an event only when it has a name; each controller
 * sends what the base accepts.
 */
public abstract class BaseAnalyticController {

    public boolean sendEvent(AnalyticEvent event) {
        return event != null && event.getEvent() != null;
    }

    public abstract void sendPurchase(HashMap<String, Object> properties, ArrayList<HashMap<String, Object>> items);

    public abstract void updateUserProperties();
}
