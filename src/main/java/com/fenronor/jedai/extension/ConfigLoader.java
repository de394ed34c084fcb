/*
 * Reads, merges, compresses and stores a JSON configuration, and turns it into app preferences and
 * lookup data. A bundled config comes from a compressed Base64 asset. mergeConfigs lays an
 * override on top of it, and the result is stored deflated and Base64 encoded in the app files
 * directory, where loadMergedConfig reads it back and falls back to the asset when nothing is
 * stored. storeParameters copies known sections of a config string into the "JemaDeepMs" shared
 * preferences, and loadCarBrands fills CarModelLookup.modelPatterns from the merged config. The
 * two enrichment loaders decode a query from an asset, run it on the stats database and return the
 * results, encoded or raw.
 */
package com.fenronor.jedai.extension;

import com.fenronor.jedai.common.config.VariantValue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Base64;

import com.fenronor.jedai.ms_encoding.MsEncoding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static methods and no state of its own. The state it touches is shared preferences,
 * files under getFilesDir and static fields of other classes. Most failures are caught and
 * dropped, so callers get empty, null or default values instead of exceptions.
 */
public final class ConfigLoader
{
    /**
     * Copies one key from source to target, trying an array first and then an object, and replaces
     * any value target already has. If the key is absent or holds neither type, getJSONObject
     * throws, the exception is dropped and target is left as it was, so a section missing from the
     * override keeps the base section.
     */
    public static void copyJsonEntry(String key, JSONObject source, JSONObject target)
    {
        try
        {
            // optJSONArray returns null both when the key is absent and when the value is not an
            // array, so a null sends the lookup on to the object case.
            JSONArray JParray = source.optJSONArray(key);
            JSONObject JSobject;
            if (JParray == null)
            {
                JSobject = source.getJSONObject(key);
                target.put(key, JSobject);
                return;
            }
            target.put(key, JParray);
            return;
        }
        catch (Exception e)
        {
            e.toString();
            return;
        }
    }

    /**
     * Parses json and writes each known section into the "JemaDeepMs" preferences, with a default
     * for every value whose section or key is missing. Each section has its own try block, so one
     * bad section still leaves the others written. If the whole string fails to parse, the outer
     * catch ends the method before any write.
     */
    public static void storeParameters(Context context, String json) {

        try {
            final JSONObject config = new JSONObject(json);

            final ReentrantLock stateLock = DeepMs.stateLock;
            // prefread reads the stored values before they are overwritten; prefs is an editor on
            // the same preferences file.
            final SharedPreferences prefread = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
            final SharedPreferences.Editor prefs =
                    context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit();

            String proximityBtName = "";
            String proximityBtAlias = "";
            int proximityMinVersion = 0xa41;

            try {
                JSONArray array = config.getJSONArray("BluetoothProximity");
                if (array.length() > 0) {
                    // Every entry is read, but each pass overwrites the same variables, so the
                    // last entry decides the name. Alias and MinVersion default to the previous
                    // entry's values, not the initial ones: with entries {Name:A, Alias:x} and
                    // {Name:B}, the stored pattern is B and the alias stays x. An entry without
                    // Name makes getString throw and stops the loop, keeping the values read
                    // before it.
                    for (int i = 0; i < array.length(); i++) {
                        // Entry name
                        proximityBtName = array.getJSONObject(i).getString("Name");
                        // Alias name (optional)
                        proximityBtAlias = array.getJSONObject(i).optString("Alias", proximityBtAlias);
                        // Min DeepMs version
                        proximityMinVersion = array.getJSONObject(i).optInt("MinVersion", proximityMinVersion);
                    }
                }
            } catch (Exception e) {
                e.toString();
            }

            // When the configured pattern differs from the stored one, the found device is reset,
            // with true for Bluetooth. This check must come before the new pattern is written
            // below. An empty or missing list gives "", which triggers a reset whenever a pattern
            // was stored.
            if (!proximityBtName.contentEquals(prefread.getString("bt_device_pattern", ""))) {
                prefread.getString("bt_device_pattern", "");
                DeviceFinder.resetFoundDevice(prefread, true);
            }
            // Each apply queues the editor's pending changes to be written asynchronously.
            prefs.putString("bt_device_pattern", proximityBtName).apply();
            prefs.putString("bt_device_alias", proximityBtAlias).apply();
            prefs.putInt("proximity_min_version", proximityMinVersion).apply();

            String proximityWifiName = "";
            String proximityWifiAlias = "";

            try {
                JSONArray array = config.getJSONArray("WifiProximity");
                if (array.length() > 0) {
                    // Same last-entry-wins handling as the Bluetooth list. MinVersion carries on
                    // from the value left by that list.
                    for (int i = 0; i < array.length(); i++) {
                        // Entry name
                        proximityWifiName = array.getJSONObject(i).getString("Name");
                        // Alias name (optional)
                        proximityWifiAlias = array.getJSONObject(i).optString("Alias", proximityWifiAlias);
                        // Min DeepMs version
                        proximityMinVersion = array.getJSONObject(i).optInt("MinVersion", proximityMinVersion);
                    }
                }
            } catch (Exception e) {
                e.toString();
            }

            // Same reset rule as for Bluetooth, with false to select the Wi-Fi device.
            if (!proximityWifiName.contentEquals(prefread.getString("wifi_device_pattern", ""))) {
                prefread.getString("wifi_device_pattern", "");
                DeviceFinder.resetFoundDevice(prefread, false);
            }
            prefs.putString("wifi_device_pattern", proximityWifiName).apply();
            prefs.putString("wifi_device_alias", proximityWifiAlias).apply();
            // proximity_min_version is written a second time with the value left after the Wi-Fi
            // loop, so this write replaces the one stored for Bluetooth.
            prefs.putInt("proximity_min_version", proximityMinVersion).apply();

            // AppLshParameters
            try {
                JSONObject obj = config.getJSONObject("AppsLshParameters");
                // NSALT and MASK use getInt with no default. If either is missing, neither is
                // stored and the earlier preference values stay.
                int nsalt = obj.getInt("NSALT");
                int mask = obj.getInt("MASK");
                prefs.putInt("lshMask", mask).apply();
                prefs.putInt("lshNSalt", nsalt).apply();
            } catch (Exception e) {
                e.toString();
            }

            // TraceRouteParameters
            int traceHome = 0;
            int traceWork = 0;
            int traceHopCount = 10;
            String traceHostIp = "8.8.8.8";
            int traceNSalt = 4;
            int traceMask = 0x0fff;
            int traceNoLsh = 0;
            // optInt and optString fall back per key. If the whole section is missing,
            // getJSONObject throws and every default above stays, for example a hop count of 10
            // and a mask of 0x0fff.
            try {
                JSONObject obj = config.getJSONObject("TraceRouteParameters");
                traceHome = obj.optInt("HomeEnable", 0);
                traceWork = obj.optInt("WorkEnable", 0);
                traceHopCount = obj.optInt("HopCount", 10);
                traceHostIp = obj.optString("HostIp", "8.8.8.8");
                traceNSalt = obj.optInt("NSALT", 4);
                traceMask = obj.optInt("MASK", 0x0fff);
                traceNoLsh = obj.optInt("DoNonLshRoute", 0);
            } catch (Exception e) {
                e.toString();
            }
            prefs.putInt("TraceRouteHomeEnable", traceHome).apply();
            prefs.putInt("TraceRouteWorkEnable", traceWork).apply();
            prefs.putInt("TraceRouteHopCount", traceHopCount).apply();
            prefs.putString("TraceRouteHostIp", traceHostIp).apply();
            prefs.putInt("TraceRouteLshNSalt", traceNSalt).apply();
            prefs.putInt("TraceRouteLshMask", traceMask).apply();
            prefs.putInt("TraceRouteNoLsh", traceNoLsh).apply();
            // A zero flag disables the matching MsList entries through setValue with "Disabled".
            // Nonzero flags leave the entries as they are, so nothing here turns an entry back on.
            if (traceWork == 0) {
                MsList.MsEntry.TraceRouteWork.setValue(context, "Disabled");
                MsList.MsEntry.EdgeNetworkLshWork.setValue(context, "Disabled");
                MsList.MsEntry.TraceRouteWork2.setValue(context, "Disabled");
                MsList.MsEntry.EdgeNetworkLshWork2.setValue(context, "Disabled");
            }
            if (traceHome == 0) {
                MsList.MsEntry.TraceRouteHome.setValue(context, "Disabled");
                MsList.MsEntry.EdgeNetworkLshHome.setValue(context, "Disabled");
            }
            // When DoNonLshRoute is zero, the three TraceRoute entries are disabled even if
            // HomeEnable or WorkEnable is set. The EdgeNetworkLsh entries are not touched by this
            // branch.
            if (traceNoLsh == 0) {
                MsList.MsEntry.TraceRouteWork.setValue(context, "Disabled");
                MsList.MsEntry.TraceRouteWork2.setValue(context, "Disabled");
                MsList.MsEntry.TraceRouteHome.setValue(context, "Disabled");
            }

            int          sniffEnabled = 0;

            // NetworkSniff parameters
            try {
                JSONObject sniffObj = config.getJSONObject("NetworkSensingParameters");
                // Both sensing flags default to 0, so a missing section or key stores the feature
                // as off.
                sniffEnabled = sniffObj.optInt("Enabled", 0);
            } catch (Exception e) {
                e.toString();
            }
            prefs.putInt("NetworkSniffEnabled", sniffEnabled).apply();

            int sensorsActivated = 0;

            try {
                JSONObject sn = config.getJSONObject("DeviceSensorsParameters");
                sensorsActivated = sn.optInt("Enabled", 0);
            } catch (Exception e) {
                e.toString();
            }
            prefs.putInt("sensors_activated", sensorsActivated).apply();

            // Every write flag defaults to 1, so a missing DbWritingParameters section or key
            // leaves writing on for that category. JSON keys must match exactly, including
            // spellings such as BlueTooth and Gofence.
            int alarm = 1; int audio = 1; int appSession = 1; int battery = 1; int wifi = 1;
            int gofence = 1; int network = 1; int notif = 1; int moment = 1;
            int media = 1; int stats = 1; int cell = 1; int weather = 1;
            int sensors = 1; int install = 1; int nearby = 1; int screen = 1; int bluetooth = 1;
            try {
                JSONObject wr = config.getJSONObject("DbWritingParameters");
                alarm = wr.optInt("Alarm", 1);
                audio = wr.optInt("Audio", 1);
                appSession = wr.optInt("AppSession", 1);
                battery = wr.optInt("Battery", 1);
                bluetooth = wr.optInt("BlueTooth", 1);
                cell = wr.optInt("Cell", 1);
                gofence = wr.optInt("Gofence", 1);
                install = wr.optInt("Install", 1);
                media = wr.optInt("MediaStore", 1);
                nearby = wr.optInt("Nearby", 1);
                network = wr.optInt("Network", 1);
                screen = wr.optInt("Screen", 1);
                sensors = wr.optInt("Sensors", 1);
                stats = wr.optInt("Stats", 1);
                weather = wr.optInt("Weather", 1);
                wifi = wr.optInt("Wifi", 1);
                moment = wr.optInt("BestMoment", 1);
                notif  = wr.optInt("Notifications", 1);
            } catch (Exception e) {
                e.toString();
            }
            StatsDatabase database = StatsDatabase.instance;
            // The preference names do not always follow the JSON keys: BestMoment is stored as
            // enable_write_moment and Notifications as enable_write_notifications.
            prefs.putInt("enable_write_Alarm", alarm).apply();
            prefs.putInt("enable_write_Audio", audio).apply();
            prefs.putInt("enable_write_AppSession", appSession).apply();
            prefs.putInt("enable_write_Battery", battery).apply();
            prefs.putInt("enable_write_BlueTooth", bluetooth).apply();
            prefs.putInt("enable_write_Cell", cell).apply();
            prefs.putInt("enable_write_Gofence", gofence).apply();
            prefs.putInt("enable_write_Install", install).apply();
            prefs.putInt("enable_write_MediaStore", media).apply();
            prefs.putInt("enable_write_Nearby", nearby).apply();
            prefs.putInt("enable_write_Network", network).apply();
            prefs.putInt("enable_write_Screen", screen).apply();
            prefs.putInt("enable_write_Sensors", sensors).apply();
            prefs.putInt("enable_write_Stats", stats).apply();
            prefs.putInt("enable_write_Weather", weather).apply();
            prefs.putInt("enable_write_Wifi", wifi).apply();
            prefs.putInt("enable_write_moment", moment).apply();
            prefs.putInt("enable_write_notifications", notif).apply();

            // The key names say minutes, so the defaults of 1440 and 10080 are one day and one
            // week. The hours give a 9 to 21 window.
            int bestMomentStartHour = 9;
            int bestMomentEndHour = 21;
            int bestMomentMinInterval = 5;
            int bestMomentNumWindows = 4;
            int bestMomentMaxTillRelease = 1440;
            int bestMomentMaxTillDiscard = 10080;

            try {
                JSONObject bm = config.getJSONObject("BestMomentParameters");
                bestMomentStartHour = bm.optInt("StartHour", bestMomentStartHour);
                // EndHour, NumWindows and the two lifetime keys use literal defaults that equal
                // the initial values, so the result is the same as for StartHour.
                bestMomentEndHour = bm.optInt("EndHour", 21);
                bestMomentMinInterval = bm.optInt("minIntervalBetweenNotificationsInMinutes", bestMomentMinInterval);
                bestMomentNumWindows = bm.optInt("NumWindows", 4);
                bestMomentMaxTillRelease = bm.optInt("maxTimeForUsingOnlyBestMomentInMinutes", 1440);
                bestMomentMaxTillDiscard = bm.optInt("maxNotificationLifetimeInMinutes", 10080);
            } catch (Exception e) {
                e.toString();
            }

            BestMomentInterface best = BestMomentManager.listener;
            prefs.putInt("best_moment_start_hour", bestMomentStartHour).apply();
            prefs.putInt("best_moment_end_hour", bestMomentEndHour).apply();
            prefs.putInt("best_moment_min_interval", bestMomentMinInterval).apply();
            prefs.putInt("best_moment_num_windows", bestMomentNumWindows).apply();
            prefs.putInt("best_moment_max_time_before_release", bestMomentMaxTillRelease).apply();
            prefs.putInt("best_moment_max_time_before_discard", bestMomentMaxTillDiscard).apply();

            long keepAlivePeriod = 1440L;
            int keepAliveForSamsungOnly = 0;
            int proximityForSamsungOnly = 0;


            // Keep Alive service
            try {
                JSONObject keepAlive = config.getJSONObject("KeepAliveParameters");
                // The period is read with optLong and defaults to 1440 minutes. Both vendor-only
                // flags default to 0.
                keepAlivePeriod = keepAlive.optLong("PeriodInMinutes", 1440L);
                keepAliveForSamsungOnly = keepAlive.optInt("DoOnlySamsungKeepAlive", 0);
                proximityForSamsungOnly = keepAlive.optInt("DoOnlySamsungProximity", 0);
            } catch (Exception e) {
                e.toString();
            }

            prefs.putLong("keep_alive_period", keepAlivePeriod).apply();
            prefs.putInt("keep_alive_samsung_only", keepAliveForSamsungOnly).apply();
            prefs.putInt("proximity_samsung_only", proximityForSamsungOnly).apply();

            // commit on the same editor writes anything still pending and blocks until it is
            // stored, after the asynchronous applies above.
            prefs.commit();

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Builds a map from encoded name to encoded values by running a stored query on the stats
     * database. The query is the asset text passed through XorBase64Codec.decode. If the asset is
     * missing or decoding fails, the query stays empty and is still run.
     */
    public static HashMap loadEnrichmentValues(Context context)
    {
        HashMap retval = new HashMap();
        String query = "";
        boolean pull = false;

        try
        {
            byte[] assetBytes = readAssetBytes(context, "fenronor_enrichment.bin");
            String tmpval = new String(assetBytes, StandardCharsets.UTF_8);
            query = XorBase64Codec.decode(tmpval);
        }
        catch (Exception ignored) {}

        // A leading '+' or '-' is a flag rather than part of the query; '-' sets it
        if (query.startsWith("-")) {
            pull = true;
        }
        // For example, "-abc" sets pull and runs "abc", "+abc" runs "abc" with pull false, and
        // "abc" runs unchanged.
        if ((query.startsWith("+")) || (query.startsWith("-"))) {
            query = query.substring(1);
        }

        try
        {
            // queryStats returns a raw HashMap, whose entries are cast here to a String name and a
            // VariantValue.
            for (Map.Entry entry : (Set<Map.Entry>) StatsDatabase.getInstance(context)
                    .queryStats(query, pull).entrySet())
            {
                String name = (String)entry.getKey();
                VariantValue value = (VariantValue)entry.getValue();
                MsEncoding.EncodingResult result;

                // A string value is lowercased with the default locale before encoding, and wins
                // when both a string and a number are set. Entries with neither are skipped, and
                // results with no values are left out of the map.
                if (value.getStringValue() != null)
                {
                    result = MsEncoding.encode(name, value.getStringValue().toLowerCase(Locale.getDefault()), false);

                    if (!result.getValues().isEmpty()) {
                        // The key comes from result.getName, not from the stat name, so two stats
                        // that encode to the same name overwrite each other and the later one
                        // wins.
                        retval.put(result.getName(), result.getValues());
                    }
                }
                else if (value.getNumericValue() != null)
                {
                    result = MsEncoding.encode(name, value.getNumericValue().doubleValue(), false);

                    if (!result.getValues().isEmpty()) {
                        retval.put(result.getName(), result.getValues());
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure partway through the loop keeps the entries already added and returns them.
            e.toString();
        }
        return retval;
    }

    /**
     * Uses the same query decoding and prefix handling as loadEnrichmentValues, but reads its own
     * asset and returns the database map without encoding. A failing query gives an empty map.
     */
    public static HashMap loadRawEnrichmentValues(Context context)
    {
        HashMap retval = new HashMap();
        String query = "";
        boolean bool = false;

        try
        {
            byte[] assetBytes = readAssetBytes(context, "fenronor_enrichment_raw.bin");
            String str = new String(assetBytes, StandardCharsets.UTF_8);

            query = XorBase64Codec.decode(str);
        }
        catch (Exception ignored) {}
        if (query.startsWith("-")) {
            bool = true;
        }
        if ((query.startsWith("+")) || (query.startsWith("-"))) {
            query = query.substring(1);
        }
        try
        {
            retval = StatsDatabase.getInstance(context).queryStats(query, bool);
        }
        catch (Exception e)
        {
            e.toString();
        }

        return retval;
    }

    /**
     * Inflates the bundled config asset into a string, and as a side effect copies two model
     * assets into the files directory. Each step has its own try block, so a bad config asset
     * yields "" but the model copies still run.
     */
    public static String extractAssetConfig(Context context) {
        String config;
        try {
            byte[] assetBytes = readAssetBytes(context, "fenronor_config.bin");

            // readAssetBytes returns null when the asset can't be read, and the String constructor
            // then throws, which the catch turns into an empty config.
            String compressed = new String(assetBytes, StandardCharsets.UTF_8);
            config = new String(decompressBase64(compressed));
        } catch (Exception e) {
            config = "";
            e.toString();
        }
        try {
            byte[] assetBytes = readAssetBytes(context, "fenronor_lsh_model.bin");
            writeFileBytes(context, "fenronor_lsh_model.bin", assetBytes);
        } catch (Exception e) {
            e.toString();
        }
        try {
            byte[] assetBytes = readAssetBytes(context, "fenronor_js_model.bin");
            writeFileBytes(context, "fenronor_js_model.bin", assetBytes);
        } catch (Exception e) {
            e.toString();
        }
        return config;
    }

    /**
     * Fills the map only while it is empty, so later calls don't reload. An entry that fails to
     * parse is skipped, and the entries after it are still added. A later "bt" key that repeats an
     * earlier one replaces its name.
     */
    public static void loadCarBrands(Context context)
    {
        if (CarModelLookup.modelPatterns.isEmpty())
        {
            CarModelLookup.modelPatterns.clear();
            try
            {
                // loadMergedConfig supplies the stored merged config, or the asset config when
                // nothing merged is stored.
                String str = loadMergedConfig(context);
                JSONObject JSobj = new JSONObject(str);
                // Without a CarBrands array nothing is added, so the map stays empty and the next
                // call tries again.
                JSONArray  JSarr = JSobj.getJSONArray("CarBrands");

                if (JSarr.length() > 0) {
                    for (int i = 0; i < JSarr.length(); i++)
                    {
                        try
                        {
                            String bt = JSarr.getJSONObject(i).getString("bt");
                            String name = JSarr.getJSONObject(i).getString("name");
                            CarModelLookup.modelPatterns.put(bt, name);
                        }
                        catch (Exception e)
                        {
                            e.toString();
                        }

                    }
                }
            }
            catch (Exception e)
            {
                e.toString();
            }
        }
    }

    /**
     * Merges overrideConfig into baseConfig, with overrideConfig winning. AppList is merged key by key, and keys whose value
     * is not an object are skipped. If either config lacks AppList, no apps are merged. The listed
     * sections are replaced whole, not merged. If either string fails to parse, baseConfig is returned
     * unchanged and no model file is written.
     */
    public static String mergeConfigs(Context context, String baseConfig, String overrideConfig)
    {
        try
        {
            JSONObject json1 = new JSONObject(baseConfig);
            JSONObject json2 = new JSONObject(overrideConfig);
            try
            {
                JSONObject sourceApps = json2.getJSONObject("AppList");
                JSONObject targetApps = json1.getJSONObject("AppList");
                Iterator<String> keys = sourceApps.keys();
                while (keys.hasNext())
                {
                    String appKey = keys.next();
                    try
                    {
                        // put replaces a base app with the override's whole object, so the app's
                        // inner keys are not merged.
                        targetApps.put(appKey, sourceApps.getJSONObject(appKey));
                    }
                    catch (Exception e) {
                        e.toString();
                    }
                }
            }
            catch (Exception e)
            {
                e.toString();
            }

            // The overrides are applied to json1 in place, so json1 serialised below is the merged
            // result.
            copyJsonEntry("CarBrands", json2, json1);
            copyJsonEntry("CarModels", json2, json1);
            copyJsonEntry("CarBrandsBlackList", json2, json1);
            copyJsonEntry("WatchNames", json2, json1);
            copyJsonEntry("RunningWatches", json2, json1);
            copyJsonEntry("CyclingComputers", json2, json1);
            copyJsonEntry("BluetoothSpeakers", json2, json1);
            copyJsonEntry("CarMacAddressOUI", json2, json1);
            copyJsonEntry("PhoneModels", json2, json1);

            copyJsonEntry("BluetoothProximity", json2, json1);
            copyJsonEntry("WifiProximity", json2, json1);
            copyJsonEntry("AppsLshParameters", json2, json1);
            copyJsonEntry("TraceRouteParameters", json2, json1);
            copyJsonEntry("NetworkSensingParameters", json2, json1);
            copyJsonEntry("DeviceSensorsParameters", json2, json1);
            copyJsonEntry("DbWritingParameters", json2, json1);
            copyJsonEntry("BestMomentParameters", json2, json1);
            copyJsonEntry("KeepAliveParameters", json2, json1);

            try
            {
                // The zipped model text is written as its UTF-8 bytes, unchanged, to the file
                // names that extractAssetConfig fills from assets. Whichever of the two runs last
                // decides the file contents.
                byte[] jsModel = json2.getString("OnDeviceModelsZipped").getBytes(StandardCharsets.UTF_8);
                writeFileBytes(context, "fenronor_js_model.bin", jsModel);
            }
            catch (Exception e) {
                e.toString();
            }

            try
            {
                byte[] lshModel = json2.getString("AppsLshModelsZipped").getBytes(StandardCharsets.UTF_8);
                writeFileBytes(context, "fenronor_lsh_model.bin", lshModel);
            }
            catch (Exception e) {
                e.toString();
            }

            String merged = json1.toString();

            return merged;
        }
        catch (Exception e)
        {
            e.toString();
        }
        return baseConfig;
    }

    /**
     * Deflates the UTF-8 config and stores it as Base64 text in remote_config.bin, the form
     * loadRemoteConfig expects. Nothing is caught here, so a null config throws to the caller.
     */
    public static void saveRemoteConfig(Context context, String config)
    {
        byte[] input = config.getBytes(StandardCharsets.UTF_8);
        int i = input.length;
        // The buffer is one byte longer than the input, so it is never zero length, not even for
        // empty input, where a zero-length buffer would let the loop spin without progress.
        // deflate is called until finished and each chunk is appended, so output longer than the
        // buffer still comes out whole.
        byte[] buffer = new byte[i + 1];
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            int j = deflater.deflate(buffer);
            out.write(buffer, 0, j);
        }
        byte[] compressed = out.toByteArray();
        // end frees the native zlib memory, so it must come after the last deflate call.
        deflater.end();

        writeFileBytes(context, "remote_config.bin", Base64.encodeToString(compressed,
                Base64.DEFAULT).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads an asset whole, using an array sized by available() and filled by one read call. It
     * returns null when opening or reading fails.
     */
    public static byte[] readAssetBytes(Context context, String assetName)
    {
        byte[] data = null;
        try
        {
            AssetManager manager = context.getAssets();
            InputStream ins = manager.open(assetName);
            int size = ins.available();
            data = new byte[size];
            ins.read(data);
            ins.close();
        }
        catch (Exception e)
        {
            e.toString();
        }
        return data;
    }

    /**
     * Reads a file from the app files directory in the same way. A missing file gives null, which
     * loadMergedConfig and loadRemoteConfig check for.
     */
    public static byte[] readFileBytes(Context context, String fileName)
    {
        File file = new File(context.getFilesDir().getPath() + "/" + fileName);
        byte[] data = null;
        try
        {
            FileInputStream fileInputStream = new FileInputStream(file);
            int i = fileInputStream.available();
            data = new byte[i];
            fileInputStream.read(data);
            fileInputStream.close();
        }
        catch (FileNotFoundException e)
        {
            e.toString();
        }
        catch (IOException e)
        {
            e.toString();
        }
        return data;
    }

    /**
     * Same deflate and Base64 steps as saveRemoteConfig, written to merged_config.bin, which
     * loadMergedConfig and loadCarBrands read back.
     */
    public static void saveMergedConfig(Context context, String json)
    {
        byte[] input = json.getBytes(StandardCharsets.UTF_8);
        int i = input.length;
        byte[] buffer = new byte[i + 1];
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            int j = deflater.deflate(buffer);
            out.write(buffer, 0, j);
        }
        byte[] compressed = out.toByteArray();
        deflater.end();

        writeFileBytes(context, "merged_config.bin", Base64.encodeToString(compressed,
                Base64.DEFAULT).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Base64-decodes the text and inflates it, which reverses the two save methods. The output
     * stream starts at four times the decoded size and grows as needed.
     */
    public static byte[] decompressBase64(String compressed)
    {
        // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which this method
        // does not catch.
        byte[] input = Base64.decode(compressed, Base64.DEFAULT);
        Inflater inflater = new Inflater();
        inflater.setInput(input, 0, input.length);
        // Empty input gives a zero-length buffer, so the first inflate returns 0 and an empty
        // array comes back.
        byte[] buffer = new byte[4 * input.length];
        ByteArrayOutputStream output = new ByteArrayOutputStream(4 * input.length);

        while (!inflater.finished())
        {
            int i = 0;
            try
            {
                i = inflater.inflate(buffer);
                output.write(buffer, 0, i);
            }
            catch (DataFormatException e)
            {
                e.toString();
            }

            // A zero count means inflate needs more input or a dictionary, or a
            // DataFormatException left i at 0. Breaking here stops the loop from spinning, and
            // whatever was inflated so far is returned.
            if (i == 0) {
                break;
            }
        }
        try
        {
            output.close();
        }
        catch (IOException e)
        {
            e.toString();
        }
        inflater.end();

        return output.toByteArray();
    }

    /**
     * Creates or truncates fileName in the files directory and writes all of binary. Open and
     * write failures are dropped, so callers can't tell whether the write worked.
     */
    public static void writeFileBytes(Context context, String fileName, byte[] binary)
    {
        File file = new File(context.getFilesDir().getPath() + "/" + fileName);
        try
        {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(binary);
            fileOutputStream.close();
        }
        catch (FileNotFoundException e)
        {
            e.toString();
        }
        catch (IOException e)
        {
            e.toString();
        }
    }

    public static void deleteFile(Context context, String fileName)
    {
        File file = new File(context.getFilesDir().getPath() + "/" + fileName);
        try
        {
            // File.delete reports failure by returning false, which is ignored, so a missing file
            // is not an error.
            file.delete();
        }
        catch (Exception e)
        {
            e.toString();
        }
    }

    /**
     * Returns the stored merged config. If the file is absent or inflates to nothing, it falls
     * back to extractAssetConfig, which also copies both model files again.
     */
    public static String loadMergedConfig(Context context) {
        String config = "";
        byte[] data = readFileBytes(context, "merged_config.bin");
        if (data != null) {
            byte[] decompressed = decompressBase64(new String(data, StandardCharsets.UTF_8));
            config = new String(decompressed, StandardCharsets.UTF_8);
        }
        if (config.length() == 0) {
            config = extractAssetConfig(context);
        }
        return config;
    }

    /**
     * Has no fallback: a missing file gives "", and a file that inflates to nothing gives "" too.
     */
    public static String loadRemoteConfig(Context context)
    {
        String config = "";

        byte[] data = readFileBytes(context, "remote_config.bin");
        if (data != null) {
            byte[] decompressed = decompressBase64(new String(data, StandardCharsets.UTF_8));
            config = new String(decompressed, StandardCharsets.UTF_8);
        }

        return config;
    }
}
