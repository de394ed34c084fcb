/*
 * Holds the registry of user-defined stats and the string vocabulary for session categories and
 * event parameters. Each MsEntry pairs a registered name with one of three type tags, and its
 * setValue overloads route a value according to that tag. String entries go to the
 * JedAIApiWrapperThreadSafe singleton. When StatsDatabase.writeStatsEnabled is nonzero, they also
 * go into an asynchronous row in the stats_data table. Integer and decimal entries are handed to
 * SdkStatsHelper, and an overload whose value kind does not match the entry's tag records nothing
 * and reports nothing. deepMsList flattens the enum into its registered names in declaration
 * order.
 */
package com.fenronor.jedai.extension;

import android.content.ContentValues;
import android.content.Context;

import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

import java.util.ArrayList;
import java.util.List;

/**
 * This class can be used to populate the list of possible user-defined FM strings stats.
 */

public class MsList {
    /**
     * Tag for integer-typed entries. The setters compare tags with ==, which works because each
     * entry's MsType field holds one of these three final constant references rather than an equal
     * string built at runtime. Integer-tagged entries are recorded only by the int and long
     * overloads.
     */
    static final String USER_DEFINED_INTEGER="UserDefinedInteger";
    /**
     * Tag for string-typed entries. Only the two setValue(String) overloads act on it, and every
     * numeric overload skips entries that carry it.
     */
    static final String USER_DEFINED_STRING="UserDefinedString";
    /**
     * Tag for decimal-typed entries. The int, long, float and double overloads all record these
     * entries, converting the value to double first.
     */
    static final String USER_DEFINED_DECIMAL="UserDefinedDecimal";
    /**
     * Value-kind names. STRING has the same text as the column key that the string setters write
     * into each stats_data row, although those setters put the literal rather than reading this
     * field.
     */
    static final String INTEGER="IntegerValue";
    static final String STRING="StringValue";
    static final String DECIMAL="DecimalValue";

    /**
     * Category name for work sessions, with its entry and exit parameter values. Unlike the three
     * tags above, these fields are not final, so a write from any class in the package changes the
     * value every reader sees. Several categories reuse the same start and end strings, so a
     * parameter value alone does not identify its category.
     */
    static String Work_Category = "WorkSession";
    static String Work_AevParam_Enter = "start";
    static String Work_AevParam_Exit = "end";

    /**
     * Home session category. Its enter and exit values are the same strings as the work session's,
     * so only the category name tells the two apart.
     */
    static String Home_Category = "HomeSession";
    static String Home_AevParam_Enter = "start";
    static String Home_AevParam_Exit = "end";

    /**
     * Driving session category with start and end values. The alias values car, primary_car and
     * secondary_car repeat those of the Bluetooth category below, so an alias string has to be
     * read together with its category.
     */
    static String Driving_Category = "DrivingSession";
    static String Driving_AevParam_Driving_Start = "start";
    static String Driving_AevParam_Driving_End = "end";
    static String Driving_AevParam_Alias_Car = "car";
    static String Driving_AevParam_Alias_PrimaryCar = "primary_car";
    static String Driving_AevParam_Alias_SecondaryCar = "secondary_car";

    /**
     * Charger session category. Connecting and disconnecting map to the same start and end strings
     * as the other session categories.
     */
    static String Charging_Category = "ChargerSession";
    static String Charging_AevParam_Charger_Connected = "start";
    static String Charging_AevParam_Charger_Disconnected = "end";

    /**
     * Local network session category. Besides start and end it has three alias values, home, work
     * and unknown, which are carried under the alias key ApplicationEvent_Local_Network_alias
     * defined further down.
     */
    static String Local_Network_Category = "LocalNetworkSession";
    static String Local_Network_AevParam_Connected = "start";
    static String Local_Network_AevParam_Disconnected = "end";
    static String Local_Network_AevParam_Home = "home";
    static String Local_Network_AevParam_Work = "work";
    static String Local_Network_AevParam_Unknown = "unknown";

    /**
     * App session parameters
     */
    static String AppState_Category = "AppSession";
    /**
     * Moving to the foreground and moving to the background map to the same start and end strings
     * that the other session categories use.
     */
    static String AppState_AevParam_App_move_foreground = "start";
    static String AppState_AevParam_App_move_background = "end";

    /**
     * Display state category. It has three state values rather than a start and end pair, so code
     * that expects a two-value session cannot treat it like the categories above.
     */
    static String Display_Category = "DisplayState";
    static String Display_AevParam_Display_PRESENT = "present";
    static String Display_AevParam_Display_ON = "on";
    static String Display_AevParam_Display_OFF = "off";

    /**
     * Media usage category. Its values name the kind of new item and are carried under the event
     * key ApplicationEvent_MediaUsage_event, not under a state key.
     */
    static String Media_Category = "MediaUsage";
    static String MediaUsage_AevParam_New_Video = "new_video";
    static String MediaUsage_AevParam_New_Photo = "new_photo";

    /**
     * Battery state category with two level names. Battery events also carry a separate numeric
     * level key, ApplicationEvent_Battery_Level, defined below.
     */
    static String Battery_Category = "BatteryState";
    static String AevParam_Battery_State_Critical = "critical";
    static String AevParam_Battery_State_low = "low";

    /**
     * Phone position category. Its two values distinguish a phone lying normally from one lying
     * upside down.
     */
    static String Phone_Position_Category = "PhonePosition";
    static String Phone_Position_AevParam_On_Table = "on_table";
    static String Phone_Position_AevParam_On_Table_upside_down = "on_table_upside_down";

    /**
     * Bluetooth state category. It has connected and disconnected state values plus alias values
     * for car, headset, headphones, speaker and unknown. The loudspeaker field holds the shorter
     * string speaker.
     */
    static String Bluetooth_Category = "BluetoothState";
    static String Bluetooth_AevParam_Bluetooth_Connected = "connected";
    static String Bluetooth_AevParam_Bluetooth_Disconnected = "disconnected";
    static String Bluetooth_AevParam_Bluetooth_Car = "car";
    static String Bluetooth_AevParam_Bluetooth_PrimaryCar = "primary_car";
    static String Bluetooth_AevParam_Bluetooth_SecondaryCar = "secondary_car";
    static String Bluetooth_AevParam_Bluetooth_Headset = "headset";
    static String Bluetooth_AevParam_Bluetooth_Headphones = "headphones";
    static String Bluetooth_AevParam_Bluetooth_Loudspeaker = "speaker";
    static String Bluetooth_AevParam_Bluetooth_Unknown = "unknown";

    /**
     * Audio output state and alias values. Their category, Audio_Category, is declared further
     * down, next to the proximity fields.
     */
    static String AevParam_Audio_State_Connected = "connected";
    static String AevParam_Audio_State_Disconnected = "disconnected";
    static String AevParam_Audio_Alias_HearingAid = "hearing_aid";
    static String AevParam_Audio_Alias_Bluetooth = "bluetooth";
    static String AevParam_Audio_Alias_Usb = "usb";
    static String AevParam_Audio_Alias_WIRED = "wired";
    static String AevParam_Audio_Alias_Dock = "dock";

    /**
     * Nearby Bluetooth device category. Near and away map to start and end, like the session
     * categories.
     */
    static String BtDevice_Category = "NearBtDevice";
    static String BtDevice_AevParam_NEAR = "start";
    static String BtDevice_AevParam_AWAY = "end";

    /**
     * Nearby Wi-Fi device category. It has the same start and end mapping as the Bluetooth device
     * category above.
     */
    static String WifiDevice_Category = "NearWifiDevice";
    static String WifiDevice_AevParam_NEAR = "start";
    static String WifiDevice_AevParam_AWAY = "end";

    /**
     * Application Events parameters definitions
     */
    static String ApplicationEvent_AppState = "state";  // start or end session
    /**
     * Parameter keys for application events. Most categories share the key state, and the session
     * categories share duration, so a key is unique only within its category. The alias key is
     * spelled the same for local network, Bluetooth, driving and audio events.
     */
    static String ApplicationEvent_Local_Network_State = "state";
    static String ApplicationEvent_Local_Network_alias = "alias";
    static String ApplicationEvent_AppState_Duration = "duration";
    static String ApplicationEvent_Home = "state";
    static String ApplicationEvent_Home_Duration = "duration";
    static String ApplicationEvent_Work = "state";
    static String ApplicationEvent_Work_Duration = "duration";
    static String ApplicationEvent_Display = "state";
    static String ApplicationEvent_Charging = "state";
    static String ApplicationEvent_MediaUsage_event = "event";
    static String ApplicationEvent_Battery_State = "state";
    /**
     * Battery events carry this numeric level key in addition to their state key.
     */
    static String ApplicationEvent_Battery_Level = "level";
    static String ApplicationEvent_Phone_Position = "state";
    static String ApplicationEvent_Bluetooth = "state";
    static String ApplicationEvent_Bluetooth_alias = "alias";
    static String ApplicationEvent_Driving = "state";
    static String ApplicationEvent_Driving_Duration = "duration";
    static String ApplicationEvent_Driving_alias = "alias";
    static String ApplicationEvent_Audio_State = "state";
    static String ApplicationEvent_Audio_Alias = "alias";
    static String ApplicationEvent_BestMoment = "state";
    static String ApplicationEvent_BtDevice = "state";
    static String ApplicationEvent_BtDevice_Duration = "duration";
    static String ApplicationEvent_WifiDevice = "state";
    static String ApplicationEvent_WifiDevice_Duration = "duration";

    /**
     * Category for the audio output state and alias values declared above.
     */
    static String Audio_Category = "AudioOutput";

    /**
     * Beacon proximity category. Its reading travels under the level key on the next line, the
     * same text as the battery level key.
     */
    static String BT_Proximity = "BeaconProximityRssi";
    static String ApplicationEvent_BeaconProximityRssi = "level";


    /**
     * App install events use name and time keys and have no state key, unlike most categories
     * here.
     */
    static String AppInstall_Category = "AppInstallEvent";
    static String ApplicationEvent_AppInstall_Name = "name";
    static String ApplicationEvent_AppInstall_Time = "time";


    /**
     * Country session category, with start and end values like the other sessions.
     */
    static String Abroad_Category = "CountrySession";
    static String Abroad_AevParam_Abroad_State_start = "start";
    static String Abroad_AevParam_Abroad_State_end = "end";

    /**
     * Keys for country session events. They add country and duration next to the shared state key.
     */
    static String ApplicationEvent_Abroad_State = "state";
    static String ApplicationEvent_Abroad_country = "country";
    static String ApplicationEvent_Abroad_duration = "duration";

    /**
     * Best-moment category. Its state key is ApplicationEvent_BestMoment above, and its values are
     * the start and end strings that follow.
     */
    static String BestMoment_Category = "BestMoment";

    static String BestMoment_AevParam_START = "start";
    static String BestMoment_AevParam_END = "end";

    /**
     * Each constant pairs the string under which the stat is registered with its type tag.
     * Reordering the constants changes the order deepMsList returns. The registered name usually
     * matches the constant identifier but not always, so lookups by the stored name must use
     * Name() or nameOf rather than the built-in name().
     */
    public enum MsEntry {
      /**
       * String-typed entries like this one are recorded only by setValue(String). They reach both
       * the wrapper singleton and, when enabled, the local stats table. Calling a numeric overload
       * on them does nothing.
       */
      LastAppOpenContext("LastAppOpenContext", USER_DEFINED_STRING),
      CurrentContext("CurrentContext", USER_DEFINED_STRING),
      CurrentDisplayState("CurrentDisplayState", USER_DEFINED_STRING),
      CurrentBestMoment("CurrentBestMoment", USER_DEFINED_STRING),
      /**
       * Integer-typed entries are recorded only by the int and long overloads. A long value is
       * narrowed to its low 32 bits before it is passed on.
       */
      TotalDaysRunning("TotalDaysRunning", USER_DEFINED_INTEGER),
      TotalDaysWalking("TotalDaysWalking", USER_DEFINED_INTEGER),
      TotalDaysCycling("TotalDaysCycling", USER_DEFINED_INTEGER),
      CarModelName("CarModelName", USER_DEFINED_STRING),
      PhoneModelName("PhoneModelName", USER_DEFINED_STRING),
      TimeDurationAtHome("TimeDurationAtHome", USER_DEFINED_INTEGER),
      TimeDurationAtOffice("TimeDurationAtOffice", USER_DEFINED_INTEGER),
      WatchModelName("WatchModelName", USER_DEFINED_STRING),
      DaysSinceGasFill("DaysSinceGasFill", USER_DEFINED_INTEGER),
      KmSinceGasFill("KmSinceGasFill", USER_DEFINED_INTEGER),
      TimeBeforeLeaveHomeToWork("TimeBeforeLeaveHomeToWork", USER_DEFINED_INTEGER),
      TimeBeforeLeaveWork("TimeBeforeLeaveWork", USER_DEFINED_INTEGER),
      NightStart("NightStart", USER_DEFINED_INTEGER),
      NightEnd("NightEnd", USER_DEFINED_INTEGER),
      NightDuration("NightDuration", USER_DEFINED_INTEGER),
      CurrentlyAbroad("CurrentlyAbroad", USER_DEFINED_STRING),
      TimeSinceLastHome("TimeSinceLastHome", USER_DEFINED_INTEGER),
      MetersFromHome("MetersFromHome", USER_DEFINED_INTEGER),
      LastSeenBeaconRssi("LastSeenBeaconRssi", USER_DEFINED_INTEGER),
      SecondsSinceSeenBeacon("SecondsSinceSeenBeacon", USER_DEFINED_INTEGER),
      SecondsSinceSeenBtDevice("SecondsSinceSeenBtDevice", USER_DEFINED_INTEGER),
      DaysToRenewalDate("DaysToRenewalDate", USER_DEFINED_INTEGER),
      LocationPermissionGranted("LocationPermissionGranted", USER_DEFINED_STRING),
      BackgroundLocationPermissionGranted("BackgroundLocationPermissionGranted", USER_DEFINED_STRING),
      ActivityRecognitionPermissionGranted("ActivityRecognitionPermissionGranted", USER_DEFINED_STRING),
      Last30DaysTriggers("Last30DaysTriggers", USER_DEFINED_INTEGER),
      Last30DaysClicks("Last30DaysClicks", USER_DEFINED_INTEGER),
      Last30DaysClicksNoneEdge("Last30DaysClicksNoneEdge", USER_DEFINED_INTEGER),
      /**
       * Decimal-typed ratio entries sit among integer counts. setValue(int) on one of these widens
       * the value, so 3 is recorded as 3.0 through SdkStatsHelper.recordDecimalStat.
       */
      Last30DaysClickRatio("Last30DaysClickRatio", USER_DEFINED_DECIMAL),
      Last7DaysTriggers("Last7DaysTriggers", USER_DEFINED_INTEGER),
      Last7DaysClicks("Last7DaysClicks", USER_DEFINED_INTEGER),
      Last7DaysClicksExternal("Last7DaysClicksExternal", USER_DEFINED_INTEGER),
      Last7DaysNotificationsExternal("Last7DaysNotificationsExternal", USER_DEFINED_INTEGER),
      Last7DaysClickRatio("Last7DaysClickRatio", USER_DEFINED_DECIMAL),
      Last24HoursTriggers("Last24HoursTriggers", USER_DEFINED_INTEGER),
      Last24HoursClicks("Last24HoursClicks", USER_DEFINED_INTEGER),
      Last24HoursClicksExternal("Last24HoursClicksExternal", USER_DEFINED_INTEGER),
      Last24HoursNotificationsExternal("Last24HoursNotificationsExternal", USER_DEFINED_INTEGER),
      Last24HoursClickRatio("Last24HoursClickRatio", USER_DEFINED_DECIMAL),
      NetworkCountryCode("NetworkCountryCode", USER_DEFINED_STRING),
      CurrentCountry("CurrentCountry", USER_DEFINED_STRING),
      SimCountryCode("SimCountryCode", USER_DEFINED_STRING),
      NetworkOperatorName("NetworkOperatorName", USER_DEFINED_STRING),
      SimOperatorName("SimOperatorName", USER_DEFINED_STRING),
      NetworkOperator("NetworkOperator", USER_DEFINED_STRING),
      SimOperator("SimOperator", USER_DEFINED_STRING),
      MainKeyboardLanguage("MainKeyboardLanguage", USER_DEFINED_STRING),
      MainKeyboardCountry("MainKeyboardCountry", USER_DEFINED_STRING),
      SecondKeyboardLanguage("SecondKeyboardLanguage", USER_DEFINED_STRING),
      SecondKeyboardCountry("SecondKeyboardCountry", USER_DEFINED_STRING),
      /**
       * Memory sizes are integer-typed. A size passed as long goes through the (int) cast in the
       * long overloads, so only values that fit in an int arrive unchanged.
       */
      InternalMemoryMB("InternalMemoryMB", USER_DEFINED_INTEGER),
      FreeInternalMemoryMB("FreeInternalMemoryMB", USER_DEFINED_INTEGER),
      ExternalMemoryMB("ExternalMemoryMB", USER_DEFINED_INTEGER),
      FreeExternalMemoryMB("FreeExternalMemoryMB", USER_DEFINED_INTEGER),
      PreviousDaySteps("PreviousDaySteps", USER_DEFINED_INTEGER),
      PreviousWeekSteps("PreviousWeekSteps", USER_DEFINED_INTEGER),
      FontScale("FontScale", USER_DEFINED_DECIMAL),
      ScreenOffTimeoutMs("ScreenOffTimeoutMs", USER_DEFINED_INTEGER),
      DeviceName("DeviceName", USER_DEFINED_STRING),
      IsBluetoothEnabled("IsBluetoothEnabled", USER_DEFINED_STRING),
      IsWifiEnabled("IsWifiEnabled", USER_DEFINED_STRING),
      ScreenZoomLevel("ScreenZoomLevel", USER_DEFINED_DECIMAL),
      TotalAppsInstalls("TotalAppsInstalls", USER_DEFINED_INTEGER),
      TotalAppsRemovals("TotalAppsRemovals", USER_DEFINED_INTEGER),
      TotalReboots("TotalReboots", USER_DEFINED_INTEGER),
      /**
       * Timer offsets are integer-typed. A string or float passed for them is ignored by every
       * setter.
       */
      TimeToTimer1Start("TimeToTimer1Start", USER_DEFINED_INTEGER),
      TimeToTimer1End("TimeToTimer1End", USER_DEFINED_INTEGER),
      TimeToTimer2Start("TimeToTimer2Start", USER_DEFINED_INTEGER),
      TimeToTimer2End("TimeToTimer2End", USER_DEFINED_INTEGER),
      HomeTempMaxNext24Hours("HomeTempMaxNext24Hours", USER_DEFINED_DECIMAL),
      HomeTempMinNext24Hours("HomeTempMinNext24Hours", USER_DEFINED_DECIMAL),
      HomeWeatherNext24Hours("HomeWeatherNext24Hours", USER_DEFINED_STRING),
      HomeWeatherDetailedNext24Hours("HomeWeatherDetailedNext24Hours", USER_DEFINED_STRING),
      DeepMsVersion("DeepMsVersion", USER_DEFINED_STRING),
      JedAiVersion("JedAiVersion", USER_DEFINED_STRING),

      TimeStationaryInVehicle("TimeStationaryInVehicle", USER_DEFINED_INTEGER),
      PairedBtDevices("PairedBtDevices", USER_DEFINED_STRING),
      PhoneBrandName("PhoneBrandName", USER_DEFINED_STRING),
      AndroidSdkVersion("AndroidSdkVersion", USER_DEFINED_INTEGER),
      AndroidVersionName("AndroidVersionName", USER_DEFINED_STRING),
      IsChargerConnected("IsChargerConnected", USER_DEFINED_STRING),
      IsWifiConnected("IsWifiConnected", USER_DEFINED_STRING),
      PreviosDayBatteryPctPerHour("PreviosDayBatteryPctPerHour", USER_DEFINED_DECIMAL),
      last7DaysBatteryPctPerHour("last7DaysBatteryPctPerHour", USER_DEFINED_DECIMAL),
      AverageDailyChargeSessions("AverageDailyChargeSessions", USER_DEFINED_INTEGER),
      AverageDailyScreenTime("AverageDailyScreenTime", USER_DEFINED_INTEGER),
      AverageDailyScreenSessions("AverageDailyScreenSessions", USER_DEFINED_INTEGER),
      PhoneModelRaw("PhoneModelRaw", USER_DEFINED_STRING),
      TimeConnectedToCarBt("TimeConnectedToCarBt", USER_DEFINED_INTEGER),
      InVehicleDistanceMeters("InVehicleDistanceMeters", USER_DEFINED_INTEGER),
      LastAppOpenPoiType("LastAppOpenPoiType", USER_DEFINED_STRING),
      IsNfcEnabled("IsNfcEnabled", USER_DEFINED_STRING),

      LastAppOpenHour("LastAppOpenHour", USER_DEFINED_INTEGER),
      LastAppOpenDayOfWeek("LastAppOpenDayOfWeek", USER_DEFINED_INTEGER),
      DaysSinceAppOpen("DaysSinceAppOpen", USER_DEFINED_INTEGER),
      IsSingle("IsSingle", USER_DEFINED_STRING),
      IsRideShare("IsRideShare", USER_DEFINED_STRING),
      IsTraveler("IsTraveler", USER_DEFINED_STRING),
      IsParent("IsParent", USER_DEFINED_STRING),
      IsMicroMobility("IsMicroMobility", USER_DEFINED_STRING),
      /**
       * A null passed for a string entry such as this one is stored as the empty string, both in
       * the wrapper call and in the local row.
       */
      AllPackages("AllPackages", USER_DEFINED_STRING),
      MultiLanguage("MultiLanguage", USER_DEFINED_INTEGER),
      LanguagesNumber("LanguagesNumber", USER_DEFINED_INTEGER),
      IsFrequentFlyer("IsFrequentFlyer", USER_DEFINED_STRING),
      FlightCompanies("FlightCompanies", USER_DEFINED_STRING),
      UserCountry("UserCountry", USER_DEFINED_STRING),
      CameraPermissionGranted("CameraPermissionGranted", USER_DEFINED_STRING),
      CallLogsPermissionGranted("CallLogsPermissionGranted", USER_DEFINED_STRING),
      MicrophonePermissionGranted("MicrophonePermissionGranted", USER_DEFINED_STRING),
      ContactsPermissionGranted("ContactsPermissionGranted", USER_DEFINED_STRING),
      CalendarPermissionGranted("CalendarPermissionGranted", USER_DEFINED_STRING),
      NearbyPermissionGranted("NearbyPermissionGranted", USER_DEFINED_STRING),
      StoragePermissionGranted("StoragePermissionGranted", USER_DEFINED_STRING),
      NotificationsPermissionGranted("NotificationsPermissionGranted", USER_DEFINED_STRING),
      OsVersion("OsVersion", USER_DEFINED_STRING),
      IsLocationEnabled("IsLocationEnabled", USER_DEFINED_STRING),
      RingVolume("RingVolume", USER_DEFINED_INTEGER),
      MusicVolume("MusicVolume", USER_DEFINED_INTEGER),
      NotificationsVolume("NotificationsVolume", USER_DEFINED_INTEGER),
      ChargerConnectionTimePerDay("ChargerConnectionTimePerDay", USER_DEFINED_INTEGER),
      IsHotelsFan("IsHotelsFan", USER_DEFINED_STRING),
      IsDeliveryUser("IsDeliveryUser", USER_DEFINED_STRING),
      IsUsingDigitalPayment("IsUsingDigitalPayment", USER_DEFINED_STRING),
      IsRunner("IsRunner", USER_DEFINED_STRING),
      IsCyclist("IsCyclist", USER_DEFINED_STRING),
      IsMusicLover("IsMusicLover", USER_DEFINED_STRING),
      IsMovieLover("IsMovieLover", USER_DEFINED_STRING),
      IsGymLover("IsGymLover", USER_DEFINED_STRING),
      RequestedPackages("RequestedPackages", USER_DEFINED_STRING),
      NumAudioAppsInstalled("NumAudioAppsInstalled", USER_DEFINED_INTEGER),
      NumVideoAppsInstalled("NumVideoAppsInstalled", USER_DEFINED_INTEGER),
      NumMapsAppsInstalled("NumMapsAppsInstalled", USER_DEFINED_INTEGER),
      NumGamesAppsInstalled("NumGamesAppsInstalled", USER_DEFINED_INTEGER),
      NumImageAppsInstalled("NumImageAppsInstalled", USER_DEFINED_INTEGER),
      NumSocialAppsInstalled("NumSocialAppsInstalled", USER_DEFINED_INTEGER),
      NumProductivityAppsInstalled("NumProductivityAppsInstalled", USER_DEFINED_INTEGER),
      NumNewsAppsInstalled("NumNewsAppsInstalled", USER_DEFINED_INTEGER),
      TotalAppsInstalled("TotalAppsInstalled", USER_DEFINED_INTEGER),
      IsShopper("IsShopper", USER_DEFINED_STRING),
      IsRestLover("IsRestLover", USER_DEFINED_STRING),
      IsQSRUser("IsQSRUser", USER_DEFINED_STRING),
      IsCarOwner("IsCarOwner", USER_DEFINED_STRING),
      IsBookReader("IsBookReader", USER_DEFINED_STRING),
      NumPrivateAppsInstalled("NumPrivateAppsInstalled", USER_DEFINED_INTEGER),
      IsTechie("IsTechie", USER_DEFINED_STRING),
      CurrentlyDriving("CurrentlyDriving", USER_DEFINED_STRING),
      TotalSystemApps("TotalSystemApps", USER_DEFINED_INTEGER),
      IsPrivacySensitive("IsPrivacySensitive", USER_DEFINED_STRING),
      NumDangerousPermissions("NumDangerousPermissions", USER_DEFINED_INTEGER),
      NumDangerousPermissionsGranted("NumDangerousPermissionsGranted", USER_DEFINED_INTEGER),
      HasNewPhoneLastMonth("HasNewPhoneLastMonth", USER_DEFINED_STRING),
      PhoneAgeDays("PhoneAgeDays", USER_DEFINED_INTEGER),
      /**
       * The registered name here is AppInstallsRate, which differs from the identifier. deepMsList
       * and Name() return AppInstallsRate, while the built-in name() returns AppsInstallsRate.
       */
      AppsInstallsRate("AppInstallsRate", USER_DEFINED_DECIMAL),
      AppsUninstallRate("AppsUninstallRate", USER_DEFINED_DECIMAL),
      IsHeavyUser("IsHeavyUser", USER_DEFINED_STRING),
      IsLightUser("IsLightUser", USER_DEFINED_STRING),
      EarlyWake("EarlyWake", USER_DEFINED_STRING),
      LateWake("LateWake", USER_DEFINED_STRING),
      EarlySleep("EarlySleep", USER_DEFINED_STRING),
      LateSleep("LateSleep", USER_DEFINED_STRING),
      HomeLeaveTimeMorning("HomeLeaveTimeMorning", USER_DEFINED_INTEGER),
      HomeArrivalTimeEvening("HomeArrivalTimeEvening", USER_DEFINED_INTEGER),
      WorkArrivalTimeMorning("WorkArrivalTimeMorning", USER_DEFINED_INTEGER),
      WorkLeaveTimeEvening("WorkLeaveTimeEvening", USER_DEFINED_INTEGER),
      HomeWorkCommuteTime("HomeWorkCommuteTime", USER_DEFINED_INTEGER),
      WorkHomeCommuteTime("WorkHomeCommuteTime", USER_DEFINED_INTEGER),
      DrivingDurationWeekly("DrivingDurationWeekly", USER_DEFINED_INTEGER),
      DrivingDurationDaily("DrivingDurationDaily", USER_DEFINED_INTEGER),
      DrivingEventsDaily("DrivingEventsDaily", USER_DEFINED_INTEGER),
      DrivingEventsWeekly("DrivingEventsWeekly", USER_DEFINED_INTEGER),
      DrivingDaysWeekly("DrivingDaysWeekly", USER_DEFINED_INTEGER),
      BankingServices("BankingServices", USER_DEFINED_STRING),
      MedicalServiceProvider("MedicalServiceProvider", USER_DEFINED_STRING),
      CreditCardProvider("CreditCardProvider", USER_DEFINED_STRING),
      InsuranceCompany("InsuranceCompany", USER_DEFINED_STRING),
      IsHeavyDriver("IsHeavyDriver", USER_DEFINED_STRING),
      IsLightDriver("IsLightDriver", USER_DEFINED_STRING),
      IsNightDriver("IsNightDriver", USER_DEFINED_STRING),
      IsEarlyDriver("IsEarlyDriver", USER_DEFINED_STRING),
      IsCasualDriver("IsCasualDriver", USER_DEFINED_STRING),
      IsCommutingDriver("IsCommutingDriver", USER_DEFINED_STRING),
      DeepMsVersionCode("DeepMsVersionCode", USER_DEFINED_INTEGER),
      LastHourSteps("LastHourSteps", USER_DEFINED_INTEGER),
      DaysSinceAbroad("DaysSinceAbroad", USER_DEFINED_INTEGER),
      HomeStayDays("HomeStayDays", USER_DEFINED_INTEGER),
      HomeDuration("HomeDuration", USER_DEFINED_INTEGER),
      HomeDurationEvenings("HomeDurationEvenings", USER_DEFINED_INTEGER),
      HomeDurationWeekDays("HomeDurationWeekDays", USER_DEFINED_INTEGER),
      HomeDurationWeekEnds("HomeDurationWeekEnds", USER_DEFINED_INTEGER),
      WorkDurationWeekEnds("WorkDurationWeekEnds", USER_DEFINED_INTEGER),
      WorkDuration("WorkDuration", USER_DEFINED_INTEGER),
      DrivingDurationYesterday("DrivingDurationYesterday", USER_DEFINED_INTEGER),
      CarBrandName("CarBrandName", USER_DEFINED_STRING),
      LongerThanCommonDriveDuration("LongerThanCommonDriveDuration", USER_DEFINED_INTEGER),
      IsPublicTransportUser("IsPublicTransportUser",USER_DEFINED_STRING),
      UserGender("UserGender",USER_DEFINED_STRING),
      TimeBeforeEnterWork("TimeBeforeEnterWork", USER_DEFINED_INTEGER),
      TimeBeforeEnterHome("TimeBeforeEnterHome", USER_DEFINED_INTEGER),
      TimeBeforeNightStart("TimeBeforeNightStart", USER_DEFINED_INTEGER),
      CarMacAddress("CarMacAddress", USER_DEFINED_STRING),
      SecondaryCarModelName("SecondaryCarModelName", USER_DEFINED_STRING),
      SecondaryCarBrandName("SecondaryCarBrandName", USER_DEFINED_STRING),
      SecondaryCarMacAddress("SecondaryCarMacAddress", USER_DEFINED_STRING),
      NumPhonesAtHome("NumPhonesAtHome", USER_DEFINED_INTEGER),
      NumPcsAtHome("NumPcsAtHome", USER_DEFINED_INTEGER),
      NumTvsAtHome("NumTvsAtHome", USER_DEFINED_INTEGER),
      NumPrintersAtHome("NumPrintersAtHome", USER_DEFINED_INTEGER),
      HouseholdSize("HouseholdSize", USER_DEFINED_INTEGER),
      IsHomeDetected("IsHomeDetected", USER_DEFINED_STRING),
      IsWorkDetected("IsWorkDetected", USER_DEFINED_STRING),
      HomeCityName("HomeCityName", USER_DEFINED_STRING),
      /**
       * Postal codes are integer-typed, so a code given as a String is ignored by every setter. A
       * code parsed to int loses its leading zeros: the text 0123 arrives as 123.
       */
      HomePostalCode("HomePostalCode", USER_DEFINED_INTEGER),
      WorkCityName("WorkCityName", USER_DEFINED_STRING),
      WorkPostalCode("WorkPostalCode", USER_DEFINED_INTEGER),
      CameraPhotosDaily("CameraPhotosDaily", USER_DEFINED_DECIMAL),
      CameraVideosDaily("CameraVideosDaily", USER_DEFINED_DECIMAL),
      VideoFilesDaily("VideoFilesDaily", USER_DEFINED_DECIMAL),
      ImageFilesDaily("ImageFilesDaily", USER_DEFINED_DECIMAL),
      LastAppOpenPoiName("LastAppOpenPoiName", USER_DEFINED_STRING),
      LastAppOpenGeofencePoiName("LastAppOpenGeofencePoiName", USER_DEFINED_STRING),
      LastAppOpenGeofencePoiType("LastAppOpenGeofencePoiType", USER_DEFINED_STRING),

      /**
       * Count and weight pairs. Each AppCount entry is integer-typed and each AppWeight entry is
       * decimal-typed, so the same setValue(int) call records a count as an integer and a weight
       * as a widened double.
       */
      IsSingleAppCount("IsSingleAppCount", USER_DEFINED_INTEGER),
      IsSingleAppWeight("IsSingleAppWeight", USER_DEFINED_DECIMAL),
      IsRideShareAppCount("IsRideShareAppCount", USER_DEFINED_INTEGER),
      IsRideShareAppWeight("IsRideShareAppWeight", USER_DEFINED_DECIMAL),
      IsTravelerAppCount("IsTravelerAppCount", USER_DEFINED_INTEGER),
      IsTravelerAppWeight("IsTravelerAppWeight", USER_DEFINED_DECIMAL),
      IsMicroMobilityAppCount("IsMicroMobilityAppCount", USER_DEFINED_INTEGER),
      IsMicroMobilityAppWeight("IsMicroMobilityAppWeight", USER_DEFINED_DECIMAL),
      IsParentAppCount("IsParentAppCount", USER_DEFINED_INTEGER),
      IsParentAppWeight("IsParentAppWeight", USER_DEFINED_DECIMAL),
      IsFrequentFlyerAppCount("IsFrequentFlyerAppCount", USER_DEFINED_INTEGER),
      IsFrequentFlyerAppWeight("IsFrequentFlyerAppWeight", USER_DEFINED_DECIMAL),
      IsHotelsFanAppCount("IsHotelsFanAppCount", USER_DEFINED_INTEGER),
      IsHotelsFanAppWeight("IsHotelsFanAppWeight", USER_DEFINED_DECIMAL),
      IsDeliveryUserAppCount("IsDeliveryUserAppCount", USER_DEFINED_INTEGER),
      IsDeliveryUserAppWeight("IsDeliveryUserAppWeight", USER_DEFINED_DECIMAL),
      IsUsingDigitalPaymentAppCount("IsUsingDigitalPaymentAppCount", USER_DEFINED_INTEGER),
      IsUsingDigitalPaymentAppWeight("IsUsingDigitalPaymentAppWeight", USER_DEFINED_DECIMAL),
      IsRunnerAppCount("IsRunnerAppCount", USER_DEFINED_INTEGER),
      IsRunnerAppWeight("IsRunnerAppWeight", USER_DEFINED_DECIMAL),
      IsCyclistAppCount("IsCyclistAppCount", USER_DEFINED_INTEGER),
      IsCyclistAppWeight("IsCyclistAppWeight", USER_DEFINED_DECIMAL),
      IsMusicLoverAppCount("IsMusicLoverAppCount", USER_DEFINED_INTEGER),
      IsMusicLoverAppWeight("IsMusicLoverAppWeight", USER_DEFINED_DECIMAL),
      IsMovieLoverAppCount("IsMovieLoverAppCount", USER_DEFINED_INTEGER),
      IsMovieLoverAppWeight("IsMovieLoverAppWeight", USER_DEFINED_DECIMAL),
      IsGymLoverAppCount("IsGymLoverAppCount", USER_DEFINED_INTEGER),
      IsGymLoverAppWeight("IsGymLoverAppWeight", USER_DEFINED_DECIMAL),
      IsShopperAppCount("IsShopperAppCount", USER_DEFINED_INTEGER),
      IsShopperAppWeight("IsShopperAppWeight", USER_DEFINED_DECIMAL),
      IsRestLoverAppCount("IsRestLoverAppCount", USER_DEFINED_INTEGER),
      IsRestLoverAppWeight("IsRestLoverAppWeight", USER_DEFINED_DECIMAL),
      IsQSRUserAppCount("IsQSRUserAppCount", USER_DEFINED_INTEGER),
      IsQSRUserAppWeight("IsQSRUserAppWeight", USER_DEFINED_DECIMAL),
      IsBookReaderAppCount("IsBookReaderAppCount", USER_DEFINED_INTEGER),
      IsBookReaderAppWeight("IsBookReaderAppWeight", USER_DEFINED_DECIMAL),
      IsPublicTransportUserAppCount("IsPublicTransportUserAppCount", USER_DEFINED_INTEGER),
      IsPublicTransportUserAppWeight("IsPublicTransportUserAppWeight", USER_DEFINED_DECIMAL),
      UserGenderWomenAppCount("UserGenderWomenAppCount", USER_DEFINED_INTEGER),
      UserGenderWomenAppWeight("UserGenderWomenAppWeight", USER_DEFINED_DECIMAL),
      IsCarOwnerAppCount("IsCarOwnerAppCount", USER_DEFINED_INTEGER),
      IsCarOwnerAppWeight("IsCarOwnerAppWeight", USER_DEFINED_DECIMAL),
      IsTechieAppCount("IsTechieAppCount", USER_DEFINED_INTEGER),
      IsTechieAppWeight("IsTechieAppWeight", USER_DEFINED_DECIMAL),
      TotalDaysSinceAppFirstInstallTime("TotalDaysSinceAppFirstInstallTime",USER_DEFINED_INTEGER),
      TotalDaysSinceJedaiFirstInstallTime("TotalDaysSinceJedaiFirstInstallTime",USER_DEFINED_INTEGER),
      PreviosDayMaxBatteryPctPerHour("PreviosDayMaxBatteryPctPerHour", USER_DEFINED_DECIMAL),
      PreviosDayMinBatteryPctPerHour("PreviosDayMinBatteryPctPerHour", USER_DEFINED_DECIMAL),
      TotalNumOfAppSessions("TotalNumOfAppSessions", USER_DEFINED_INTEGER),
      TimePhoneOnTable("TimePhoneOnTable", USER_DEFINED_INTEGER),
      TimePhoneUpSideDown("TimePhoneUpSideDown", USER_DEFINED_INTEGER),
      IsStockInvest("IsStockInvest", USER_DEFINED_STRING),
      IsStockInvestAppCount("IsStockInvestAppCount", USER_DEFINED_INTEGER),
      IsStockInvestAppWeight("IsStockInvestAppWeight", USER_DEFINED_DECIMAL),

      /**
       * Change flags are string-typed. Boolean-like values have to be passed as text, and the
       * numeric overloads ignore these entries.
       */
      IsWakeupChanged("IsWakeupChanged", USER_DEFINED_STRING),
      IsMobileProviderChanged("IsMobileProviderChanged", USER_DEFINED_STRING),


      TimeSinceCarChange("TimeSinceCarChange", USER_DEFINED_INTEGER),
      RingVolumeRatio("RingVolumeRatio", USER_DEFINED_DECIMAL),
      MusicVolumeRatio("MusicVolumeRatio", USER_DEFINED_DECIMAL),
      NotificationsVolumeRatio("NotificationsVolumeRatio", USER_DEFINED_DECIMAL),
      LmsCpuTimeLastDay("LmsCpuTimeLastDay", USER_DEFINED_DECIMAL),
      ProcessCpuTimeLastDay("ProcessCpuTimeLastDay", USER_DEFINED_DECIMAL),
      ProcessRestartsLastDay("ProcessRestartsLastDay", USER_DEFINED_INTEGER),



      TotalCustomPlaceVisitDays("TotalCustomPlaceVisitDays",  USER_DEFINED_INTEGER),
      LastCustomPlaceVisitHour("LastCustomPlaceVisitHour",  USER_DEFINED_INTEGER),
      LastCustomPlaceDailyVisitDuration("LastCustomPlaceDailyVisitDuration", USER_DEFINED_INTEGER),
      LastCustomPlaceVisitHomeDistance("LastCustomPlaceVisitHomeDistance",  USER_DEFINED_INTEGER),
      LastCustomPlaceVisitWorkDistance("LastCustomPlaceVisitWorkDistance",  USER_DEFINED_INTEGER),

      CurrentTimeZone("CurrentTimeZone",USER_DEFINED_STRING),
      NumAudibleNotificationsPerDay("NumAudibleNotificationsPerDay", USER_DEFINED_INTEGER),
      CarBrandNameRaw("CarBrandNameRaw", USER_DEFINED_STRING),
      SecondaryCarBrandNameRaw("SecondaryCarBrandNameRaw", USER_DEFINED_STRING),
      PhoneDeviceRaw("PhoneDeviceRaw", USER_DEFINED_STRING),
      UserGenderMenAppCount("UserGenderMenAppCount", USER_DEFINED_INTEGER),
      UserGenderMenAppWeight("UserGenderMenAppWeight", USER_DEFINED_DECIMAL),
      SecondsSinceSeenWifiDevice("SecondsSinceSeenWifiDevice", USER_DEFINED_INTEGER),
      ChurnProbabilityModel("ChurnProbabilityModel", USER_DEFINED_DECIMAL),
      /**
       * Reserved entries follow the same string, count and weight pattern as the groups above.
       * Like any other entry, each is registered under its identifier text.
       */
      Reserved0("Reserved0", USER_DEFINED_STRING),
      Reserved0AppCount("Reserved0AppCount", USER_DEFINED_INTEGER),
      Reserved0AppWeight("Reserved0AppWeight", USER_DEFINED_DECIMAL),
      Reserved1("Reserved1", USER_DEFINED_STRING),
      Reserved1AppCount("Reserved1AppCount", USER_DEFINED_INTEGER),
      Reserved1AppWeight("Reserved1AppWeight", USER_DEFINED_DECIMAL),
      Reserved2("Reserved2", USER_DEFINED_STRING),
      Reserved2AppCount("Reserved2AppCount", USER_DEFINED_INTEGER),
      Reserved2AppWeight("Reserved2AppWeight", USER_DEFINED_DECIMAL),
      Reserved3("Reserved3", USER_DEFINED_STRING),
      Reserved3AppCount("Reserved3AppCount", USER_DEFINED_INTEGER),
      Reserved3AppWeight("Reserved3AppWeight", USER_DEFINED_DECIMAL),
      Reserved4("Reserved4", USER_DEFINED_STRING),
      Reserved4AppCount("Reserved4AppCount", USER_DEFINED_INTEGER),
      Reserved4AppWeight("Reserved4AppWeight", USER_DEFINED_DECIMAL),
      Reserved5("Reserved5", USER_DEFINED_STRING),
      Reserved5AppCount("Reserved5AppCount", USER_DEFINED_INTEGER),
      Reserved5AppWeight("Reserved5AppWeight", USER_DEFINED_DECIMAL),
      Reserved6("Reserved6", USER_DEFINED_STRING),
      Reserved6AppCount("Reserved6AppCount", USER_DEFINED_INTEGER),
      Reserved6AppWeight("Reserved6AppWeight", USER_DEFINED_DECIMAL),
      /**
       * String-typed, so whatever text the caller builds is passed through unchanged, apart from
       * null becoming the empty string.
       */
      PackageNamesLsh("PackageNamesLsh", USER_DEFINED_STRING),

      TraceRouteHome("TraceRouteHome", USER_DEFINED_STRING),
      TraceRouteWork("TraceRouteWork", USER_DEFINED_STRING),
      TraceRouteWork2("TraceRouteWork2", USER_DEFINED_STRING),
      IsUsbDebuggingEnabled("IsUsbDebuggingEnabled", USER_DEFINED_STRING),

      TotalDaysSinceAppLastUpdateTime("TotalDaysSinceAppLastUpdateTime",USER_DEFINED_INTEGER),
      /**
       * Wi-Fi and Bluetooth proximity durations and counts are all integer-typed. A duration given
       * as a long is narrowed by the long overloads.
       */
      WifiProximityLastDayDuration("WifiProximityLastDayDuration",USER_DEFINED_INTEGER),
      WifiProximityLastDayCount("WifiProximityLastDayCount",USER_DEFINED_INTEGER),
      WifiProximityLastWeekDuration("WifiProximityLastWeekDuration",USER_DEFINED_INTEGER),
      WifiProximityLastWeekCount("WifiProximityLastWeekCount",USER_DEFINED_INTEGER),
      WifiProximityLastMonthDuration("WifiProximityLastMonthDuration",USER_DEFINED_INTEGER),
      WifiProximityLastMonthCount("WifiProximityLastMonthCount",USER_DEFINED_INTEGER),
      BtProximityLastDayDuration("BtProximityLastDayDuration",USER_DEFINED_INTEGER),
      BtProximityLastDayCount("BtProximityLastDayCount",USER_DEFINED_INTEGER),
      BtProximityLastWeekDuration("BtProximityLastWeekDuration",USER_DEFINED_INTEGER),
      BtProximityLastWeekCount("BtProximityLastWeekCount",USER_DEFINED_INTEGER),
      BtProximityLastMonthDuration("BtProximityLastMonthDuration",USER_DEFINED_INTEGER),
      BtProximityLastMonthCount("BtProximityLastMonthCount",USER_DEFINED_INTEGER),
      IsNewsLover("IsNewsLover",USER_DEFINED_STRING),
      IsNewsLoverAppCount("IsNewsLoverAppCount",USER_DEFINED_INTEGER),
      IsNewsLoverAppWeight("IsNewsLoverAppWeight",USER_DEFINED_DECIMAL),

      AppVersionName("AppVersionName",USER_DEFINED_STRING),
      AppVersionCode("AppVersionCode",USER_DEFINED_INTEGER),

      EdgeNetworkLshWork("EdgeNetworkLshWork",USER_DEFINED_STRING),
      EdgeNetworkLshWork2("EdgeNetworkLshWork2",USER_DEFINED_STRING),
      EdgeNetworkLshHome("EdgeNetworkLshHome",USER_DEFINED_STRING),

      /**
       * Integer-typed session duration. Only the int and long setters record it.
       */
      AppSessionDuration("AppSessionDuration", USER_DEFINED_INTEGER),

      IsMultiLanguage("IsMultiLanguage", USER_DEFINED_STRING),
      Multilingual("Multilingual", USER_DEFINED_STRING),
      BestMomentsHours("BestMomentsHours", USER_DEFINED_STRING),

      /**
       * The two self-notification rates are decimal-typed, while the duration entry two lines down
       * is integer-typed. A float therefore records the rates but is ignored for the duration.
       */
      SelfNotificationsLast7Days("SelfNotificationsLast7Days",USER_DEFINED_DECIMAL),
      SelfNotificationsLastDay("SelfNotificationsLastDay",USER_DEFINED_DECIMAL),
      SelfNotificationsDuration("SelfNotificationsDuration",USER_DEFINED_INTEGER),
      NumDaysAbroad("NumDaysAbroad", USER_DEFINED_INTEGER),
      InternationalTravels("InternationalTravels", USER_DEFINED_INTEGER),

      NumCountriesVisited("NumCountriesVisited", USER_DEFINED_INTEGER),
      ProximityScreenDisabled("ProximityScreenDisabled", USER_DEFINED_INTEGER),

      HomeWifiAverageRssiLevel("HomeWifiAverageRssiLevel", USER_DEFINED_INTEGER),
      HomeWifiMedianRssiLevel("HomeWifiMedianRssiLevel", USER_DEFINED_INTEGER),
      /**
       * Wi-Fi signal-band percentages are decimal-typed and accept int, long, float or double
       * values.
       */
      HomeWifiRSSIAbove50Percentage("HomeWifiRSSIAbove50Percentage", USER_DEFINED_DECIMAL),
      HomeWifiRSSIBetween50And60Percentage("HomeWifiRSSIBetween50And60Percentage", USER_DEFINED_DECIMAL),
      HomeWifiRSSIBetween60And70Percentage("HomeWifiRSSIBetween60And70Percentage", USER_DEFINED_DECIMAL),
      HomeWifiRSSIBetween70And80Percentage("HomeWifiRSSIBetween70And80Percentage", USER_DEFINED_DECIMAL),
      HomeWifiRSSIBelow80Percentage("HomeWifiRSSIBelow80Percentage", USER_DEFINED_DECIMAL),

      HomeWifiQualityLevelAlways("HomeWifiQualityLevelAlways", USER_DEFINED_STRING),
      HomeWifiQualityLevelInUse("HomeWifiQualityLevelInUse", USER_DEFINED_STRING),

      /**
       * Link speed entries are integer-typed. The percentage bands that follow are decimal-typed.
       */
      HomeWifiMaxLinkSpeed("HomeWifiMaxLinkSpeed", USER_DEFINED_INTEGER),
      HomeWifiAverageLinkSpeed("HomeWifiAverageLinkSpeed", USER_DEFINED_INTEGER),

      HomeWifiBelow300LinkSpeedPercentage("HomeWifiBelow300LinkSpeedPercentage", USER_DEFINED_DECIMAL),
      HomeWifi300To900LinkSpeedPercentage("HomeWifi300To900LinkSpeedPercentage", USER_DEFINED_DECIMAL),
      HomeWifi900To1800LinkSpeedPercentage("HomeWifi900To1800LinkSpeedPercentage", USER_DEFINED_DECIMAL),
      HomeWifi1800To3600LinkSpeedPercentage("HomeWifi1800To3600LinkSpeedPercentage", USER_DEFINED_DECIMAL),
      HomeWifi3600To7800LinkSpeedPercentage("HomeWifi3600To7800LinkSpeedPercentage", USER_DEFINED_DECIMAL),
      HomeWifi7800To15600LinkSpeedPercentage("HomeWifi7800To15600LinkSpeedPercentage", USER_DEFINED_DECIMAL),
      HomeWifiAbove15600LinkSpeedPercentage("HomeWifiAbove15600LinkSpeedPercentage", USER_DEFINED_DECIMAL),
      HomeWifiAverageFrequency("HomeWifiAverageFrequency", USER_DEFINED_INTEGER),

      ChargingMinBatteryLevel("ChargingMinBatteryLevel",  USER_DEFINED_INTEGER),
      ChargingMaxBatteryLevel("ChargingMaxBatteryLevel",  USER_DEFINED_INTEGER),


      /**
       * Registered as NetProviderHomeISP, with a capital ISP unlike the identifier. The Work and
       * Cellular groups below spell their ISP names the same way.
       */
      NetProviderHomeIsp("NetProviderHomeISP", USER_DEFINED_STRING),
      NetProviderHomeASNName("NetProviderHomeASNName", USER_DEFINED_STRING),
      /**
       * The ASN number is the only integer-typed entry in each provider group. Every other field
       * in the group is string-typed and must go through setValue(String).
       */
      NetProviderHomeASNNumber("NetProviderHomeASNNumber", USER_DEFINED_INTEGER),
      NetProviderHomeASNOrganization("NetProviderHomeASNOrganization", USER_DEFINED_STRING),
      NetProviderHomeConnectionType("NetProviderHomeConnectionType", USER_DEFINED_STRING),
      NetProviderHomeUserType("NetProviderHomeUserType", USER_DEFINED_STRING),
      NetProviderHomeCityName("NetProviderHomeCityName", USER_DEFINED_STRING),
      NetProviderHomeCountryName("NetProviderHomeCountryName", USER_DEFINED_STRING),
      NetProviderHomeCountryIsoCode("NetProviderHomeCountryIsoCode", USER_DEFINED_STRING),
      NetProviderHomeContinentName("NetProviderHomeContinentName", USER_DEFINED_STRING),
      NetProviderHomeContinentCode("NetProviderHomeContinentCode", USER_DEFINED_STRING),
      NetProviderHomeSubdivisionName("NetProviderHomeSubdivisionName", USER_DEFINED_STRING),
      NetProviderHomeSubdivisionIsoCode("NetProviderHomeSubdivisionIsoCode", USER_DEFINED_STRING),
      /**
       * String-typed even though it holds a yes or no answer, so it must be set as text.
       */
      NetProviderHomeIsInEuropeanUnion("NetProviderHomeIsInEuropeanUnion", USER_DEFINED_STRING),
      NetProviderHomeLocationTimeZone("NetProviderHomeLocationTimeZone", USER_DEFINED_STRING),

      NetProviderWorkIsp("NetProviderWorkISP", USER_DEFINED_STRING),
      NetProviderWorkASNName("NetProviderWorkASNName", USER_DEFINED_STRING),
      NetProviderWorkASNNumber("NetProviderWorkASNNumber", USER_DEFINED_INTEGER),
      NetProviderWorkASNOrganization("NetProviderWorkASNOrganization", USER_DEFINED_STRING),
      NetProviderWorkConnectionType("NetProviderWorkConnectionType", USER_DEFINED_STRING),
      NetProviderWorkUserType("NetProviderWorkUserType", USER_DEFINED_STRING),
      NetProviderWorkCityName("NetProviderWorkCityName", USER_DEFINED_STRING),
      NetProviderWorkCountryName("NetProviderWorkCountryName", USER_DEFINED_STRING),
      NetProviderWorkCountryIsoCode("NetProviderWorkCountryIsoCode", USER_DEFINED_STRING),
      NetProviderWorkContinentName("NetProviderWorkContinentName", USER_DEFINED_STRING),
      NetProviderWorkContinentCode("NetProviderWorkContinentCode", USER_DEFINED_STRING),
      NetProviderWorkSubdivisionName("NetProviderWorkSubdivisionName", USER_DEFINED_STRING),
      NetProviderWorkSubdivisionIsoCode("NetProviderWorkSubdivisionIsoCode", USER_DEFINED_STRING),
      NetProviderWorkIsInEuropeanUnion("NetProviderWorkIsInEuropeanUnion", USER_DEFINED_STRING),
      NetProviderWorkLocationTimeZone("NetProviderWorkLocationTimeZone", USER_DEFINED_STRING),

      NetProviderCellularIsp("NetProviderCellularISP", USER_DEFINED_STRING),
      NetProviderCellularASNName("NetProviderCellularASNName", USER_DEFINED_STRING),
      NetProviderCellularASNNumber("NetProviderCellularASNNumber", USER_DEFINED_INTEGER),
      NetProviderCellularASNOrganization("NetProviderCellularASNOrganization", USER_DEFINED_STRING),
      NetProviderCellularConnectionType("NetProviderCellularConnectionType", USER_DEFINED_STRING),
      NetProviderCellularUserType("NetProviderCellularUserType", USER_DEFINED_STRING),
      NetProviderCellularCityName("NetProviderCellularCityName", USER_DEFINED_STRING),
      NetProviderCellularCountryName("NetProviderCellularCountryName", USER_DEFINED_STRING),
      NetProviderCellularCountryIsoCode("NetProviderCellularCountryIsoCode", USER_DEFINED_STRING),
      NetProviderCellularContinentName("NetProviderCellularContinentName", USER_DEFINED_STRING),
      NetProviderCellularContinentCode("NetProviderCellularContinentCode", USER_DEFINED_STRING),
      NetProviderCellularSubdivisionName("NetProviderCellularSubdivisionName", USER_DEFINED_STRING),
      NetProviderCellularSubdivisionIsoCode("NetProviderCellularSubdivisionIsoCode", USER_DEFINED_STRING),
      NetProviderCellularIsInEuropeanUnion("NetProviderCellularIsInEuropeanUnion", USER_DEFINED_STRING),
      NetProviderCellularLocationTimeZone("NetProviderCellularLocationTimeZone", USER_DEFINED_STRING),

      /**
       * Quality and variance are decimal-typed, while the histogram and heat map are string-typed
       * and must be prebuilt as text by the caller.
       */
      CellularConnectionQuality("CellularConnectionQuality", USER_DEFINED_DECIMAL),
      CellularConnectionQualityVariance("CellularConnectionQualityVariance", USER_DEFINED_DECIMAL),
      CellularConnectionQualityHistogram("CellularConnectionQualityHistogram", USER_DEFINED_STRING),
      CellularConnectionQualityHeatMap("CellularConnectionQualityHeatMap", USER_DEFINED_STRING),
      CellularConnectionQualityNoReception("CellularConnectionQualityNoReception", USER_DEFINED_DECIMAL),

      NumActiveSimCards("NumActiveSimCards", USER_DEFINED_INTEGER),
      CellularNetworkGenerationHistogram("CellularNetworkGenerationHistogram", USER_DEFINED_STRING),
      CellularNetworkGenerationMostFrequent("CellularNetworkGenerationMostFrequent", USER_DEFINED_STRING),
      /**
       * Unlike the HomeWifi percentage entries, this percentage is integer-typed. setValue(float)
       * and setValue(double) therefore ignore it.
       */
      CellularNetworkGenerationMostFrequentPercentage("CellularNetworkGenerationMostFrequentPercentage", USER_DEFINED_INTEGER),

      NumOfHotspotActivations("NumOfHotspotActivations", USER_DEFINED_INTEGER),
      NetTrafficMobileTotalUsage("NetTrafficMobileTotalUsage", USER_DEFINED_INTEGER),
      NetTrafficWifiTotalUsage("NetTrafficWifiTotalUsage", USER_DEFINED_INTEGER),
      /**
       * Per-day usage series are string-typed, unlike the integer totals just above. The series
       * must be flattened to text before it is recorded.
       */
      NetTrafficMobileUsagePerDay("NetTrafficMobileUsagePerDay", USER_DEFINED_STRING),
      NetTrafficWifiUsagePerDay("NetTrafficWifiUsagePerDay", USER_DEFINED_STRING),
      HoursSinceLastMobileDataUsage("HoursSinceLastMobileDataUsage", USER_DEFINED_INTEGER),

      NetTrafficMobileTypicalUsagePer6HourBlocks("NetTrafficMobileTypicalUsagePer6HourBlocks", USER_DEFINED_STRING),
      NetTrafficWifiTypicalUsagePer6HourBlocks("NetTrafficWifiTypicalUsagePer6HourBlocks", USER_DEFINED_STRING),
      NetTrafficWifiTypicalUsagePerWeekday("NetTrafficWifiTypicalUsagePerWeekday", USER_DEFINED_STRING),
      NetTrafficMobileTypicalUsagePerWeekday("NetTrafficMobileTypicalUsagePerWeekday", USER_DEFINED_STRING),

      NumSimCardsSupported("NumSimCardsSupported", USER_DEFINED_INTEGER),
      ActiveSimCardsCount("ActiveSimCardsCount", USER_DEFINED_INTEGER),
      CellularProvidersNames("CellularProvidersNames", USER_DEFINED_STRING),
      DataSimSwapCount("DataSimSwapCount", USER_DEFINED_INTEGER),
      DataUsedPerSimProvider("DataUsedPerSimProvider", USER_DEFINED_STRING),
      NetworkInterfacesNames("NetworkInterfacesNames", USER_DEFINED_STRING),
      AutoTimeEnabled("AutoTimeEnabled", USER_DEFINED_STRING),
      /**
       * Last constant. It is also the last name deepMsList returns, and any entry appended after
       * it becomes the new tail of that list.
       */
      AutoTimeZoneEnabled("AutoTimeZoneEnabled", USER_DEFINED_STRING)

      ;


        /**
         * Registered stat name. It is passed to the wrapper, to SdkStatsHelper and to the Name
         * column of stats_data.
         */
        private final String Name;
        /**
         * One of the three type tag constants. The setters rely on it being that exact reference,
         * because they compare tags with ==.
         */
        private final String MsType;
        /**
         * Enum constructors run once per constant during class initialisation, so Name and MsType
         * never change afterwards.
         */
        MsEntry(String name, String msType) {
            this.Name = name;
            this.MsType = msType;
        }
        /**
         * Static form of Name(). A null argument throws NullPointerException at the field access.
         */
        public static String nameOf(MsEntry msEntry) {
            return msEntry.Name;
        }

        /**
         * Returns the type tag that every setValue overload checks before it records anything.
         */
        public String MsType()
        {
            return MsType;
        }
        /**
         * Returns the registered name. This can differ from the enum's built-in name():
         * AppsInstallsRate returns AppInstallsRate.
         */
        public String Name()
        {
            return Name;
        }

        /**
         * Records a string entry with no indexes under the overall range. It first pushes the
         * value to the wrapper singleton. Then, only if StatsDatabase.writeStatsEnabled is
         * nonzero, it queues a stats_data row. The row is inserted asynchronously, so it may not
         * be readable right after this returns. For integer or decimal entries the method does
         * nothing.
         */
        public void setValue(Context context, String stringValue) {
            if(this.MsType() == USER_DEFINED_STRING) {
                // Null becomes the empty string, so neither the wrapper nor the table ever
                // receives a null value from this overload.
                String processedValue = stringValue != null ? stringValue : "";
                String ms_name = this.Name;

                // The wrapper call happens whatever writeStatsEnabled holds. The flag gates only
                // the local row below.
                JedAIApiWrapperThreadSafe.getInstance().setUserDefinedStringStats(ms_name, processedValue, null, null, TimeRange.fromString("overall"));
                // The database instance is fetched before the flag is checked, so getInstance runs
                // even when no row is written.
                StatsDatabase db = StatsDatabase.getInstance(context);
                if (StatsDatabase.writeStatsEnabled != 0) {
                    ContentValues entry = new ContentValues();
                    // Each row stores both the epoch time from System.currentTimeMillis and the
                    // value returned by DeepMs.currentLocalTimeMillis.
                    entry.put("TimeStamp", System.currentTimeMillis());
                    entry.put("TimeStampLocal",DeepMs.currentLocalTimeMillis());
                    entry.put("Name", ms_name);
                    // Unindexed values are stored with empty index columns rather than nulls. This
                    // matches how the indexed overload stores a null index.
                    entry.put("Index1", "");
                    entry.put("Index2", "");
                    // The TimeRange column gets the literal text overall, the same text handed to
                    // TimeRange.fromString above.
                    entry.put("TimeRange", "overall");
                    entry.put("StringValue", processedValue);
                    db.insertAsync("stats_data", entry);
                }
            }
        }


        /**
         * Same flow as the overload above, but with caller-supplied indexes and time range. The
         * range string goes through TimeRange.fromString for the wrapper and is stored verbatim in
         * the row, so both use the same text.
         */
        public void setValue(Context context, String stringValue, String index1, String index2, String timeRangeStr) {
            if(this.MsType() == USER_DEFINED_STRING) {
                String processedValue = stringValue != null ? stringValue : "";
                // The wrapper receives index1 and index2 as given, possibly null. Only the local
                // row replaces nulls with empty strings below.
                JedAIApiWrapperThreadSafe.getInstance().setUserDefinedStringStats(this.Name, processedValue, index1, index2, TimeRange.fromString(timeRangeStr));

                String processedIndex1 = index1 != null ? index1 : "";
                String processedIndex2 = index2 != null ? index2 : "";

                StatsDatabase db = StatsDatabase.getInstance(context);
                if (StatsDatabase.writeStatsEnabled != 0) {
                    ContentValues entry = new ContentValues();
                    entry.put("TimeStamp", System.currentTimeMillis());
                    entry.put("TimeStampLocal",DeepMs.currentLocalTimeMillis());
                    entry.put("Name", this.Name);
                    entry.put("Index1", processedIndex1);
                    entry.put("Index2", processedIndex2);
                    // timeRangeStr is not defaulted here, so a null argument reaches the row as a
                    // null TimeRange column.
                    entry.put("TimeRange", timeRangeStr);
                    entry.put("StringValue", processedValue);
                    db.insertAsync("stats_data", entry);
                }
            }
        }

        /**
         * Integer entries go to SdkStatsHelper.recordIndexedIntegerStat with null indexes and the
         * overall range. Decimal entries are widened to double and go to recordDecimalStat.
         * String-typed entries are ignored.
         */
        public void setValue(Context context, int intValue) {
            if(this.MsType() == USER_DEFINED_INTEGER) {
                SdkStatsHelper.recordIndexedIntegerStat(context, this.Name, intValue, null, null, "overall");
            }
            else if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, (double) intValue, (String) null, (String) null, "overall");
            }
        }

        /**
         * Indexed form of the int setter. The indexes and range string are passed to
         * SdkStatsHelper untouched, nulls included.
         */
        public void setValue(Context context, int intValue, String index1, String index2, String timeRangeStr) {
            if(this.MsType() == USER_DEFINED_INTEGER) {
                SdkStatsHelper.recordIndexedIntegerStat(context, this.Name, intValue, index1, index2, timeRangeStr);
            }
            else if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, (double) intValue, index1, index2, timeRangeStr);
            }
        }

        /**
         * (int) longValue keeps only the low 32 bits: 4294967297L becomes 1, and 2147483648L
         * becomes -2147483648. The decimal path converts the full long to double instead, so it
         * does not wrap.
         */
        public void setValue(Context context, long longValue) {
            if(this.MsType() == USER_DEFINED_INTEGER) {
                SdkStatsHelper.recordIndexedIntegerStat(context, this.Name, (int) longValue, null, null, "overall");
            }
            else if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, (double) longValue, null, null, "overall");
            }
        }

        /**
         * Indexed long setter without a range parameter. It always records under overall, with the
         * same 32-bit narrowing for integer entries.
         */
        public void setValue(Context context, long longValue, String index1, String index2) {
            if(this.MsType() == USER_DEFINED_INTEGER) {
                SdkStatsHelper.recordIndexedIntegerStat(context, this.Name, (int) longValue, index1, index2, "overall");
            }
            else if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, (double) longValue, index1, index2, "overall");
            }
        }

        /**
         * Only decimal entries record a float, and an integer-tagged entry given a float is
         * skipped silently. Widening to double keeps the float's binary value, so 0.1f arrives as
         * about 0.10000000149.
         */
        public void setValue(Context context, float floatValue) {
            if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, (double) floatValue, (String) null, (String) null, "overall");
            }
        }

        /**
         * Indexed float setter. It applies the same decimal-only rule and the same widening as the
         * overload above.
         */
        public void setValue(Context context, float floatValue, String index1, String index2, String timeRangeStr) {
            if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, (double) floatValue, index1, index2, timeRangeStr);
            }
        }

        /**
         * Double values go to SdkStatsHelper unchanged. Integer-tagged entries are skipped rather
         * than rounded.
         */
        public void setValue(Context context, double doubleValue) {
            if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, doubleValue, (String) null, (String) null, "overall");
            }
        }

        /**
         * Indexed double setter. The indexes and range string are forwarded as given, and the
         * method does nothing for non-decimal entries.
         */
        public void setValue(Context context, double doubleValue, String index1, String index2, String timeRangeStr) {
            if(this.MsType() == USER_DEFINED_DECIMAL)
            {
                SdkStatsHelper.recordDecimalStat(context, this.Name, doubleValue, index1, index2, timeRangeStr);
            }
        }
    }

    /**
     * Builds a list of every entry's registered name in declaration order, starting with
     * LastAppOpenContext and then CurrentContext. Each call allocates a fresh ArrayList, so a
     * caller can modify the result without affecting later calls.
     */
    public static List<String> deepMsList(){
        ArrayList<String>ms_list=new ArrayList<>();
        for (MsEntry msEntry:MsEntry.values()
        ) {
            ms_list.add(MsEntry.nameOf(msEntry));
        }
        return ms_list;
    }






    /**
     * Uppercase text literal for false. Like the category fields, it is a plain static that any
     * class in the package can reassign.
     */
    static String DeepFalse = "FALSE";

    /**
     * Uppercase text literal for true, the counterpart of DeepFalse.
     */
    static String DeepTrue = "TRUE";

    /**
     * Text literal Man, written with an initial capital, unlike the uppercase true and false
     * literals.
     */
    static String DeepMan = "Man";

    /**
     * Text literal Woman, in the same casing as DeepMan.
     */
    static String DeepWoman = "Woman";

    /**
     * Uppercase text literal UNKNOWN. It differs in case from the lowercase unknown alias values
     * used by the categories above.
     */
    static String DeepUnknown= "UNKNOWN";
}
