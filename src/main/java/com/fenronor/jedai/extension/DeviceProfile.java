/*
 * Builds a profile of one network device from discovered host names and service strings, and
 * guesses what kind of device it is as bit flags in typeFlags. addService, addHostName and
 * addLocalHostName each record their input and OR more bits into typeFlags using case-insensitive
 * substring tests. matchFlags does the keyword search against a map from flag combinations to
 * keyword lists. describeType turns the collected flags into bracketed tags, and toString prints
 * them with the other fields. The methods here only add bits, so typeFlags depends on which inputs
 * were seen, not on their order.
 */
package com.fenronor.jedai.extension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DeviceProfile {
    public String name = "";
    public String ipv4Address = "";
    public String model = "";
    public String manufacturer = "";
    // a device can match multiple device types, for example
    // printer and TV. The device name or service strings
    // can match more than one type of device here.
    public long typeFlags = 0;
    /**
     * Wrapped as synchronized lists so that single add, get and size calls from different threads
     * are serialized; no method here writes to queries.
     */
    public final List<String> services = Collections.synchronizedList(new ArrayList<>());
    public final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    /**
     * Each flag is a separate bit, so a combination such as ANDROID|PHONE (0x80|0x1 = 0x81) is its
     * own distinct map key and can be OR'ed into the long typeFlags.
     */
    private static final int TYPE_FLAG_PHONE  = 0x1;
    private static final int TYPE_FLAG_PC     = 0x2;
    private static final int TYPE_FLAG_TV     = 0x4;
    private static final int TYPE_FLAG_PRINTER= 0x8;
    private static final int TYPE_FLAG_SCANNER= 0x10;
    private static final int TYPE_FLAG_WINDOWS= 0x20;
    private static final int TYPE_FLAG_APPLE  = 0x40;
    private static final int TYPE_FLAG_ROUTER = 0x100;
    private static final int TYPE_FLAG_ANDROID= 0x80;
    private static final int TYPE_FLAG_MOBILE = 0x200;
    private static final int TYPE_FLAG_TABLET= 0x400;

    public final ArrayList<String> homeKitServices = new ArrayList<String>(Arrays.asList("_homekit", "_sleep-proxy", "_companion-link", "_hap"));
    public final ArrayList<String> mobileDevServices = new ArrayList<String>(Arrays.asList("_apple_mobdev", "_rdlink"));

    public final ArrayList<String> castServices = new ArrayList<>(Arrays.asList("_sub._googlecast"));

    /**
     * An entry keyed to this empty list can never match in matchFlags.
     */
    public final ArrayList<String> noServices = new ArrayList<>(Arrays.asList());
    public final ArrayList<String> castAirplayServices = new ArrayList<>(Arrays.asList("_googlecast", "_airplay"));
    public final ArrayList<String> companionServices = new ArrayList<>(Arrays.asList("_companion-link"));
    public final ArrayList<String> printerServices = new ArrayList<>(Arrays.asList("_print-caps", "_ipp", "_printer"));
    public final ArrayList<String> scannerServices = new ArrayList<>(Arrays.asList("_scanner", "_uscan"));

    public final ArrayList<String> iphoneModels = new ArrayList<String>(Arrays.asList("iphone"));
    public final ArrayList<String> androidModels = new ArrayList<String>(Arrays.asList("Android", "android-"));
    public final ArrayList<String> androidBrands = new ArrayList<String>(Arrays.asList("galaxy-s", "galaxy-a", "pocophon", "huawei_"));
    public final ArrayList<String> tabletModels = new ArrayList<String>(Arrays.asList("galaxy-tab"));
    public final ArrayList<String> desktopModels = new ArrayList<String>(Arrays.asList("desktop", "laptop"));
    public final ArrayList<String> macbookModels = new ArrayList<String>(Arrays.asList("macbook"));

    // host name keywords mapped to the type flags they imply
    public final HashMap<Integer, ArrayList<String>> modelKeywordsByFlag = new HashMap<Integer, ArrayList<String>>() {{
        // These puts run during instance field initialization, after the keyword lists declared
        // above are assigned; declaring those lists below this map would store nulls.
        put(TYPE_FLAG_ANDROID, androidModels);
        put(TYPE_FLAG_ANDROID | TYPE_FLAG_PHONE, androidBrands);
        put(TYPE_FLAG_APPLE | TYPE_FLAG_MOBILE, iphoneModels);
        put(TYPE_FLAG_PC | TYPE_FLAG_WINDOWS, desktopModels);
        put(TYPE_FLAG_PC | TYPE_FLAG_APPLE, macbookModels);
        put(TYPE_FLAG_TABLET | TYPE_FLAG_ANDROID, tabletModels);
    }};

    /**
     * Uses the same flag-combination keys as modelKeywordsByFlag, so it can be passed to
     * matchFlags to search service-type strings.
     */
    public final HashMap<Integer, ArrayList<String>> serviceTypesByFlag = new HashMap<Integer, ArrayList<String>>() {{
        put(TYPE_FLAG_ANDROID | TYPE_FLAG_PHONE, castServices);
        put(TYPE_FLAG_APPLE | TYPE_FLAG_MOBILE, homeKitServices);
    }};

    /**
     * The ANDROID|PHONE key maps to the empty list, so a search over this map never yields that
     * combination.
     */
    public final HashMap<Integer, ArrayList<String>> queryTypesByFlag = new HashMap<Integer, ArrayList<String>>() {{
        put(TYPE_FLAG_ANDROID | TYPE_FLAG_PHONE, noServices);
        put(TYPE_FLAG_APPLE | TYPE_FLAG_MOBILE, mobileDevServices);
        put(TYPE_FLAG_TV, castAirplayServices);
        put(TYPE_FLAG_PC | TYPE_FLAG_APPLE, companionServices);
        put(TYPE_FLAG_PRINTER, printerServices);
        put(TYPE_FLAG_SCANNER, scannerServices);
    }};

    /**
     * Appends one tag per recognized bit in a fixed order and returns an empty string when no bit
     * is set; MOBILE has no tag of its own. For example APPLE|MOBILE (0x240) gives
     * "[APPLE][PHONE]".
     */
    public final String describeType() {
        String devType = "";
        if ((typeFlags & TYPE_FLAG_TV) == TYPE_FLAG_TV) {
            devType += "[TV]";
        }
        if ((typeFlags & TYPE_FLAG_PRINTER) == TYPE_FLAG_PRINTER) {
            devType += "[PRINTER]";
        }
        if ((typeFlags & TYPE_FLAG_SCANNER) == TYPE_FLAG_SCANNER) {
            devType += "[SCANNER]";
        }
        if ((typeFlags & TYPE_FLAG_ROUTER) == TYPE_FLAG_ROUTER) {
            devType += "[ROUTER]";
        }
        if ((typeFlags & TYPE_FLAG_APPLE) == TYPE_FLAG_APPLE) {
            devType += "[APPLE]";
        }
        if ((typeFlags & TYPE_FLAG_ANDROID) == TYPE_FLAG_ANDROID) {
            devType += "[ANDROID]";
        }
        if ((typeFlags & TYPE_FLAG_TABLET) == TYPE_FLAG_TABLET) {
            devType += "[TABLET]";
        }
        if ((typeFlags & TYPE_FLAG_PHONE) == TYPE_FLAG_PHONE ||
                // a mobile device that is not a PC also counts as a phone
                (((typeFlags & TYPE_FLAG_MOBILE) == TYPE_FLAG_MOBILE) &&
                        ((typeFlags & TYPE_FLAG_PC) != TYPE_FLAG_PC))) {
            devType += "[PHONE]";
        }
        // A printer or scanner is not tagged PC or WINDOWS, so PC|WINDOWS|PRINTER gives just
        // "[PRINTER]".
        if (((typeFlags & TYPE_FLAG_PC) == TYPE_FLAG_PC) &&
                (((typeFlags & TYPE_FLAG_PRINTER) != TYPE_FLAG_PRINTER) &&
                        ((typeFlags & TYPE_FLAG_SCANNER) != TYPE_FLAG_SCANNER))) {
            devType += "[PC]";
        }
        if (((typeFlags & TYPE_FLAG_WINDOWS) == TYPE_FLAG_WINDOWS) &&
                (((typeFlags & TYPE_FLAG_PRINTER) != TYPE_FLAG_PRINTER) &&
                        ((typeFlags & TYPE_FLAG_SCANNER) != TYPE_FLAG_SCANNER))) {
            devType += "[WINDOWS]";
        }
        return devType;
    }

    /**
     * Stores a non-empty service string once, then classifies it. Router keywords are checked
     * first, then TV, then "printer", and only the first group that matches adds its bit. For
     * example "urn:schemas-upnp-org:device:MediaRenderer:1" adds TV (0x4), while a string
     * containing both "wfadevice" and "printer" adds only ROUTER. Duplicates are still classified,
     * and an empty string matches nothing.
     */
    public final void addService(String networkService) {
        if (!services.contains(networkService) && (networkService.length() > 0)) {
            services.add(networkService);
        }
        typeFlags |= (networkService.toLowerCase(Locale.ROOT).contains("internetgatewaydevice")
                || networkService.toLowerCase(Locale.ROOT).contains("wfadevice")) ? TYPE_FLAG_ROUTER : (
                networkService.toLowerCase(Locale.ROOT).contains("dial")
                        || networkService.toLowerCase(Locale.ROOT).contains("mediarenderer")) ? TYPE_FLAG_TV
                : (networkService.toLowerCase(Locale.ROOT).contains("printer")) ? TYPE_FLAG_PRINTER : 0x0;
    }

    /**
     * ORs together the keys of every entry that has a keyword contained in searchKey, so HashMap
     * iteration order does not matter. For example "Galaxy-Tab-S7" hits only "galaxy-tab", giving
     * 0x480, and "Android-Galaxy-S21" hits both the ANDROID and ANDROID|PHONE entries, giving
     * 0x81.
     */
    public static int matchFlags(String searchKey, Map<Integer, ArrayList<String>> searchSpace) {
        int matchFlags = 0;
        for (Map.Entry<Integer, ArrayList<String>> entry : searchSpace.entrySet()) {
            ArrayList<String> searchValues = entry.getValue();
            for (int j = 0; j < searchValues.size(); j++) {
                if (searchKey.toLowerCase(Locale.ROOT).contains(searchValues.get(j).toLowerCase(Locale.ROOT))) {
                    matchFlags |= entry.getKey();
                }
            }
        }
        return matchFlags;
    }

    /**
     * Drops one trailing ".local", then joins the name onto name with "|". The duplicate test is a
     * substring test on the joined string, so "tv" after "smarttv" is not appended. Keywords are
     * matched even when the name is not appended.
     */
    public final void addHostName(String networkMdnsPtrValue) {
        networkMdnsPtrValue = networkMdnsPtrValue.endsWith(".local") ?
                networkMdnsPtrValue.substring(0, networkMdnsPtrValue.lastIndexOf(".local")) : networkMdnsPtrValue;
        if (name.length() == 0) {
            name = networkMdnsPtrValue;
        } else if (!name.contains(networkMdnsPtrValue)) {

            name = name + "|" + networkMdnsPtrValue;
        }
        typeFlags |= matchFlags(networkMdnsPtrValue, modelKeywordsByFlag);
    }

    /**
     * Same stripping, joining and keyword matching as addHostName, into the same name field.
     */
    public final void addLocalHostName(String networkMdnsPtrValue) {
        networkMdnsPtrValue = networkMdnsPtrValue.endsWith(".local") ?
                networkMdnsPtrValue.substring(0, networkMdnsPtrValue.lastIndexOf(".local")) : networkMdnsPtrValue;
        if (name.length() == 0) {
            name = networkMdnsPtrValue;
        } else if (!name.contains(networkMdnsPtrValue)) {
            name = name + "|" + networkMdnsPtrValue;
        }
        typeFlags |= matchFlags(networkMdnsPtrValue, modelKeywordsByFlag);
    }

    @Override
    public final String toString() {
        // Each field starts with a newline; services and queries are numbered from 0 in list
        // order, such as "Service0 = _ipp".
        String profileStr = "\nIPv4 = " + ipv4Address;
        profileStr += "\nName = " + name;
        profileStr += "\nType = " + describeType();
        profileStr += "\nModel = " + model;
        profileStr += "\nManufacturer = " + manufacturer;
        for (int i = 0; i < services.size(); i++) {
            profileStr += "\nService" + i + " = " + services.get(i);
        }
        for (int i = 0; i < queries.size(); i++) {
            profileStr += "\nQueries" + i + " = " + queries.get(i);
        }
        return profileStr;
    }
}
