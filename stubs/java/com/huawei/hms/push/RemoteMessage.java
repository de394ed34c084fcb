/*
 * Stand-in for HMS Core's RemoteMessage (push; no registry here serves it): a received push whose
 * data, a JSON object under the bundle key "data", is read as a map.
 */
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getData() {
        return bundle.getString("data");
    }

    /** The data entries; empty when the data is missing or not a JSON object. */
    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        String data = getData();
        if (data == null) return map;
        try {
            JSONObject json = new JSONObject(data);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.isNull(key) ? null : json.get(key).toString());
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
