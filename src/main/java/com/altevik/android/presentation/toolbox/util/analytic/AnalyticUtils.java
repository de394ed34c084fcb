/*
 * Fans analytics events and purchases out to every controller in analyticControllers, which a
 * subclass fills in init. The sendEvent overloads wrap their arguments in an AnalyticEvent for the
 * private sendEvent. The static sendPrkErrorEvent goes through AnalyticUtilsImpl.getInstance().
 */
package com.altevik.android.presentation.toolbox.util.analytic;

import android.app.Application;

import com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers.AnalyticEvent;
import com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers.BaseAnalyticController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

public abstract class AnalyticUtils {

    /**
     * Stays empty until init adds controllers, so events sent before that reach none. As a
     * HashSet, it gives no fixed delivery order.
     */
    protected Set<BaseAnalyticController> analyticControllers = new HashSet<>();

    public abstract void init(Application app);

    private void sendEvent(AnalyticEvent event) {
        for (BaseAnalyticController controller : analyticControllers) {
            controller.sendEvent(event);
        }
    }

    public void sendEvent(String action) {
       sendEvent(new AnalyticEvent(action));
    }

    public void sendEvent(String event, Map<String, ?> action) {
        // The map is copied into a HashMap<String, Object>, and a null map stays null.
        sendEvent(new AnalyticEvent(event, action == null ? null : new HashMap<String, Object>(action)));
    }

    public void sendEvent(String event, String param, String value) {
        HashMap<String, Object> map = new HashMap<>();
        // Values over 100 characters are cut to their first 99, so a 150-character value sends 99
        // and one of exactly 100 is sent whole.
        map.put(param, value != null && value.length() > 100 ? value.substring(0, 99) : value);
        sendEvent(new AnalyticEvent(event, map));
    }

    public void sendEvent(String event, String param, int value) {
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put(param, value);
        }};
        sendEvent(new AnalyticEvent(event, map));
    }

    private static boolean isNullOrBlank(String str) {
        if (str == null) return true;

        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Sends up to two events, each only when its name part is non-blank, and a blank message
     * becomes no message. With errorGroup auth, prk card and type timeout, it sends auth_error
     * with code, message, prk and type, then card_timeout with code, message and group.
     */
    public static void sendPrkErrorEvent(String code, String prkMessage, String errorGroup, String prk, String type) {
        final String prkMessageTemp = isNullOrBlank(prkMessage) ? "no message" : prkMessage;

        if (!isNullOrBlank(errorGroup)) {
            HashMap<String, Object> prkEventParams = new HashMap<String, Object>() {
                {
                    put("error_code", code);
                    put("error_message", prkMessageTemp);
                    put("prk", prk);
                    put("error_type", type);
                }
            };

            AnalyticUtilsImpl.getInstance().sendEvent(errorGroup + "_error", prkEventParams);
        }

        if (!isNullOrBlank(prk)) {
            HashMap<String, Object> errorEventParams = new HashMap<String, Object>() {
                {
                    put("error_code", code);
                    put("error_message", prkMessageTemp);
                    put("error_group", errorGroup);
                }
            };

            AnalyticUtilsImpl.getInstance().sendEvent(prk + "_" + type, errorEventParams);
        }
    }

    public  void sendPurchase(HashMap<String, Object> screen, ArrayList<HashMap<String, Object>> products){
        for (BaseAnalyticController controller : analyticControllers) {
            controller.sendPurchase(screen,products);
        }
    }
}
