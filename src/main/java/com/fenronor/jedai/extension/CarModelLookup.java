package com.fenronor.jedai.extension;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps keyed by regular expressions that must match a whole Bluetooth device name with underscores
 * turned into spaces. For example, MY_CAR_1 is tested as MY CAR 1.
 */
public final class CarModelLookup {
    public final static HashMap<String, String> modelPatterns = new HashMap<String, String>() {
    };

    public final static HashMap<String, String> carModels = new HashMap<String, String>() {
    };
    public final static HashMap<String, String> brandBlacklist = new HashMap<String, String>() {
    };

    public static String getCarModelName(Context context ,String deviceName){
        String result = "";
        // Loaded once from the CarModels array of the config JSON: each entry's bt value is the
        // pattern and name is the model. If loading fails or the array is empty, the map stays
        // empty and the load is retried on the next call.
        if (carModels.isEmpty()) {
            carModels.clear();
            int i;
            try {
                String result2 = ConfigLoader.loadMergedConfig(context);
                JSONArray jsonArray = new JSONObject(result2).getJSONArray("CarModels");
                if (jsonArray.length() > 0) {
                    i = 0;
                    while (i < jsonArray.length()) {
                        try {
                            String macAddress = jsonArray.getJSONObject(i).getString("bt");
                            String carName = jsonArray.getJSONObject(i).getString("name");
                            carModels.put(macAddress, carName);
                        } catch (Exception exc) {
                            exc.toString();
                        }
                        ++i;
                    }
                }
            } catch (Exception exc) {
                exc.toString();
            }
        }
        // HashMap order is not fixed, so when several patterns match, the model returned is not
        // fixed either. A pattern that fails to compile is skipped. Returns "" when nothing
        // matches.
        for(HashMap.Entry value : carModels.entrySet()){
            String pattern = (String)value.getKey();
            try {
                Matcher inputStr = Pattern.compile(pattern).matcher(deviceName.replace("_", " "));
                if (inputStr.matches()) {
                    result = (String) value.getValue();
                    break;
                }
            }catch (Exception exc){
                exc.toString();
            }
        }
        return result;
    }

    public static boolean isBlacklistedBrand(Context context , String deviceName){
        // Same lazy load as getCarModelName, taken from CarBrandsBlackList.
        if (brandBlacklist.isEmpty()) {
            brandBlacklist.clear();
            int i;
            try {
                String result2 = ConfigLoader.loadMergedConfig(context);
                JSONArray jsonArray = new JSONObject(result2).getJSONArray("CarBrandsBlackList");
                if (jsonArray.length() > 0) {
                    i = 0;
                    while (i < jsonArray.length()) {
                        try {
                            String macAddress = jsonArray.getJSONObject(i).getString("bt");
                            String carName = jsonArray.getJSONObject(i).getString("name");
                            brandBlacklist.put(macAddress, carName);
                        } catch (Exception exc) {
                            exc.toString();
                        }
                        ++i;
                    }
                }
            } catch (Exception exc) {
                exc.toString();
            }
        }
        for(HashMap.Entry value : brandBlacklist.entrySet()){
            String pattern = (String)value.getKey();
            try {
                Matcher inputStr = Pattern.compile(pattern).matcher(deviceName.replace("_", " "));
                if (inputStr.matches()) {
                    return true;
                }
            }catch (Exception exc){
                exc.toString();
            }
        }
        return false;
    }

    /**
     * Reads modelPatterns without loading it here. Returns "" when it is empty or nothing matches.
     */
    public static String matchPattern(Context context, String deviceName) {
        ConfigLoader.loadCarBrands(context);
        for (Map.Entry<String, String> entry : modelPatterns.entrySet()) {
            String key = entry.getKey();
            try {
                Pattern mpattern = Pattern.compile(key);
                Matcher inputStr = mpattern.matcher(deviceName.replace("_", " "));
                if (inputStr.matches()) {
                    return entry.getValue();
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        return "";
    }
}
