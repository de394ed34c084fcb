/*
 * Sends analytics events and user properties to Amplitude. The constructor initializes the shared
 * Amplitude client and marks "ecommerce_purchase" as excluded. sendEvent lets the base class
 * decide whether an event passes, then logs it with its property map copied into a JSONObject.
 * updateUserProperties pushes a fixed set of profile fields, all stringified, taken from
 * UserAnalyticsInteractor.
 */
package com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers;

import android.app.Application;

import com.amplitude.api.Amplitude;
import com.altevik.android.R;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.model.UserAnalyticsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AmplitudeAnalyticController extends BaseAnalyticController {
    public AmplitudeAnalyticController(Application application) {
        this.excludedEvents.add("ecommerce_purchase");
        // The Amplitude app id comes from string resources, and the setup runs once per controller
        // construction on the process-wide Amplitude instance.
        Amplitude.getInstance().initialize(application, application.getResources().getString(R.string.amplitude_app_id))
                .enableForegroundTracking(application)
                .enableLogging(true)
                .setLogLevel(3);
    }

    /**
     * Copies each map entry into a new JSONObject. A null map returns null, so the event is logged
     * without properties. If put throws a JSONException, the copy stops there and the object is
     * returned with only the keys added so far.
     */
    private JSONObject formatProperties(HashMap<String, Object> properties) {
        if(properties != null) {
            JSONObject jsonObject = new JSONObject();
            try {

                Iterator<String> keys = properties.keySet().iterator();

                while(keys.hasNext()) {
                    String key = keys.next();
                    Object value = properties.get(key);
                    jsonObject.put(key, value);
                }

            } catch (JSONException exception) {}

            return jsonObject;
        }

        return null;
    }

    @Override
    public boolean sendEvent(AnalyticEvent analyticProperties) {
        // The base-class check gates both the Amplitude call and the log line, and the returned
        // boolean mirrors that check.
        if(super.sendEvent(analyticProperties)){
            Amplitude.getInstance().logEvent(
                    analyticProperties.getEvent(),
                    formatProperties(analyticProperties.getProperties())
            );
            Timber.d("sendEvent: %s", analyticProperties.toString());

            return true;
        }

        return false;
    }

    @Override
    public void sendPurchase(HashMap<String, Object> purchase, ArrayList<HashMap<String, Object>> products) {}

    @Override
    public void updateUserProperties() {
        // Every value except the three text fields is turned into a string with String.valueOf, so
        // true is sent as "true" and a count of 3 as "3". A JSONException prints its trace, and
        // the properties added before it are still sent.
        UserAnalyticsModel model = UserAnalyticsInteractor.getUserAnalyticsModel();
        JSONObject props = new JSONObject();
        try {
            props.put("login_source", model.getLoginSource());
            props.put("user_name", model.getUserName());
            props.put("fishka_card", model.getCardNumber());
            props.put("linked_facebook", String.valueOf(model.isLinkedFacebook()));
            props.put("linked_google", String.valueOf(model.isLinkedGoogle()));
            props.put("user_balance", String.valueOf(model.getUserBalance()));
            props.put("is_account_full", String.valueOf(model.isAccountFull()));
            props.put("is_target_set", String.valueOf(model.isTargetSet()));
            props.put("target_price", String.valueOf(model.getTargetPrice()));
            props.put("target_progress", String.valueOf(model.getTargetProgress()));
            props.put("no_answer_question_count", String.valueOf(model.getNoAnswerQuestionCount()));
            props.put("bonus_programs_count", String.valueOf(model.getBonusProgramsCount()));
            props.put("payment_cards_count", String.valueOf(model.getPaymentCardsCount()));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(props);
    }
}
