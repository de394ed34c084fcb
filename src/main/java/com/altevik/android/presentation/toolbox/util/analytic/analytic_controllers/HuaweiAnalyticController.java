/*
 * Sends analytics events and user profile fields to Huawei HiAnalytics. sendEvent asks the base
 * class whether the event passes, converts the property map into a Bundle, and fires it on the
 * HiAnalytics instance for the stored Application. updateUserProperties writes a fixed set of
 * profile fields from UserAnalyticsInteractor, each as a string.
 */
package com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers;

import android.app.Application;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.model.UserAnalyticsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import timber.log.Timber;

public class HuaweiAnalyticController extends BaseAnalyticController {
    /**
     * Kept so each call can fetch the HiAnalytics instance bound to this application.
     */
    private final Application application;

    public HuaweiAnalyticController(Application application) {
        this.application = application;
        // Only turns on the HiAnalytics SDK log; the analytics instance itself is fetched lazily
        // in each method.
        HiAnalyticsTools.enableLog();
    }

    /**
     * Keeps String, Integer, Double and Float values typed, and stringifies everything else. For
     * example {count=3, price=2.5, ok=true, id=5L} becomes putInt 3, putDouble 2.5, putString
     * "true" and putString "5". A null value becomes the string "null". A null map yields an empty
     * Bundle, unlike the Amplitude controller, which passes null.
     */
    private Bundle formatProperties(HashMap<String, Object> properties) {
        if(properties != null) {
            Bundle bundle = new Bundle();
            Iterator<String> keys = properties.keySet().iterator();

            while (keys.hasNext()) {

                String key = keys.next();
                Object value = properties.get(key);

                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (int) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (double) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (float) value);
                } else {
                    bundle.putString(key, String.valueOf(value));
                }

            }
            return bundle;
        } else {
            return new Bundle();
        }
    }

    @Override
    public boolean sendEvent(AnalyticEvent analyticProperties) {
        // The event reaches HiAnalytics only when the base check passes, and the result reports
        // whether it was sent.
        if(super.sendEvent(analyticProperties)) {
            HiAnalytics.getInstance(this.application).onEvent(
                    analyticProperties.getEvent(),
                    formatProperties(analyticProperties.getProperties())
            );
            Timber.tag("HuaweiAnalyticControl").d("sendEvent: %s", analyticProperties.toString());
            return true;
        }

        return false;
    }

    @Override
    public void sendPurchase(HashMap<String, Object> purchase, ArrayList<HashMap<String, Object>> products) {
    }

    @Override
    public void updateUserProperties() {
        // Uses the same field names as the Amplitude controller. Every value is passed as a
        // string, with booleans and numbers converted by String.valueOf.
        UserAnalyticsModel model = UserAnalyticsInteractor.getUserAnalyticsModel();
        HiAnalyticsInstance instance = HiAnalytics.getInstance(this.application);
        instance.setUserProfile("login_source", model.getLoginSource());
        instance.setUserProfile("user_name", model.getUserName());
        instance.setUserProfile("fishka_card", model.getCardNumber());
        instance.setUserProfile("linked_facebook", String.valueOf(model.isLinkedFacebook()));
        instance.setUserProfile("linked_google", String.valueOf(model.isLinkedGoogle()));
        instance.setUserProfile("user_balance", String.valueOf(model.getUserBalance()));
        instance.setUserProfile("is_account_full", String.valueOf(model.isAccountFull()));
        instance.setUserProfile("is_target_set", String.valueOf(model.isTargetSet()));
        instance.setUserProfile("target_price", String.valueOf(model.getTargetPrice()));
        instance.setUserProfile("target_progress", String.valueOf(model.getTargetProgress()));
        instance.setUserProfile("no_answer_question_count", String.valueOf(model.getNoAnswerQuestionCount()));
        instance.setUserProfile("bonus_programs_count", String.valueOf(model.getBonusProgramsCount()));
        instance.setUserProfile("payment_cards_count", String.valueOf(model.getPaymentCardsCount()));
    }
}
