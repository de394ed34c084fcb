/*
 * Sends app analytics to Firebase Analytics: event and purchase property maps are turned into
 * Bundles by formatProperties, and profile data from UserAnalyticsInteractor is pushed as Firebase
 * user properties. The constructor enables collection as soon as the controller is created.
 * sendEvent logs only when the inherited sendEvent returns true, while sendPurchase and
 * updateUserProperties log without that check.
 */
package com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.model.UserAnalyticsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FirebaseAnalyticController extends BaseAnalyticController {

    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticController(Context context){
        // Adds this event name to the excludedEvents collection inherited from
        // BaseAnalyticController; how it is used there is up to the base class.
        excludedEvents.add("logRevenueV2");
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Converts a property map into a Bundle, keeping Integer, Double and Float values typed and
     * storing every other value as a String; a null map yields an empty Bundle rather than null,
     * so callers can always add to the result.
     */
    private Bundle formatProperties(HashMap<String, Object> properties){
        if (properties != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Strings are cut to their first 40 characters, e.g. a 45-character value
                    // keeps characters 0 to 39 and loses the last 5.
                    if (stringValue.length() > 40){
                        bundle.putString(key, stringValue.substring(0, 40));
                    }else {
                        bundle.putString(key, stringValue);
                    }
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                } else {
                    // Fallback for any other type, such as Long or Boolean, which are stored as
                    // their text; a null value becomes the string "null".
                    bundle.putString(key, String.valueOf(value));
                }
            }
            return bundle;
        }else {
            return new Bundle();
        }
    }


    @Override
    public boolean sendEvent(AnalyticEvent event) {
        // The event is logged only when the base class accepts it, and the return value tells the
        // caller whether it was sent.
        if (super.sendEvent(event)) {
            String eventName = event.getEvent();
            firebaseAnalytics.logEvent(eventName, formatProperties(event.getProperties()));
            // The length check only changes the debug message; the event has already been logged
            // above whatever its name length.
            if (eventName.length() > 40) {
                Timber.d("Firebase sendEvent: Event name longer than 40 symbols %s", event.toString());
            } else {
                Timber.d("Firebase sendEvent: %s", event.toString());
            }
            return true;
        }
        return false;
    }

    @Override
    public void sendPurchase(HashMap<String, Object> purchase, ArrayList<HashMap<String, Object>> items) {
        Bundle bundle = formatProperties(purchase);
        ArrayList<Bundle> bundleItems = new ArrayList<>();
        // Each item map is formatted on its own, and the resulting list goes under the "items" key
        // of the purchase Bundle.
        for (HashMap<String, Object> item : items){
           bundleItems.add(formatProperties(item));
        }
        bundle.putParcelableArrayList("items", bundleItems);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    @Override
    public void updateUserProperties() {
        UserAnalyticsModel userAnalyticsModel = UserAnalyticsInteractor.getUserAnalyticsModel();
        // Booleans and numbers are passed as their String.valueOf text, because setUserProperty
        // takes a string value.
        firebaseAnalytics.setUserProperty("user_name",userAnalyticsModel.getUserName());
        firebaseAnalytics.setUserProperty("fishka_card",userAnalyticsModel.getCardNumber());
        firebaseAnalytics.setUserProperty("linked_facebook",String.valueOf(userAnalyticsModel.isLinkedFacebook()));
        firebaseAnalytics.setUserProperty("linked_google",String.valueOf(userAnalyticsModel.isLinkedGoogle()));
        firebaseAnalytics.setUserProperty("user_balance",String.valueOf(userAnalyticsModel.getUserBalance()));
        firebaseAnalytics.setUserProperty("is_target_set",String.valueOf(userAnalyticsModel.isTargetSet()));
        firebaseAnalytics.setUserProperty("target_price",String.valueOf(userAnalyticsModel.getTargetPrice()));
        firebaseAnalytics.setUserProperty("target_progress",String.valueOf(userAnalyticsModel.getTargetProgress()));
        firebaseAnalytics.setUserProperty("no_answer_question_count",String.valueOf(userAnalyticsModel.getNoAnswerQuestionCount()));
        firebaseAnalytics.setUserProperty("bonus_programs_count",String.valueOf(userAnalyticsModel.getBonusProgramsCount()));
        firebaseAnalytics.setUserProperty("payment_cards_count",String.valueOf(userAnalyticsModel.getPaymentCardsCount()));
        firebaseAnalytics.setUserProperty("is_login_biometrics_set",String.valueOf(userAnalyticsModel.isLoginBiometricSet()));
        // The user id is set only when the model has one.
        if (userAnalyticsModel.getUserId() != null){
            firebaseAnalytics.setUserId(userAnalyticsModel.getUserId().toString());
        }
    }
}
