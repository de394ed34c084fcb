/*
 * Wraps eight named SharedPreferences stores, each opened lazily through SharedPrefsHelper, behind
 * typed getters and setters for settings, sync times, onboarding flags, auth tokens and per-user
 * data. Each key lives in one fixed store, and the store decides its lifetime: clear() wipes only
 * the user store plus the main and secure tokens, while the installation id, base URLs and device
 * flags in the general store survive. The main and driver access tokens are written to the store
 * obtained through getSecured with a Bearer prefix. getToken and getRefreshToken move any legacy
 * plain value there on their first read. The main base URL is also held in a volatile memory cache
 * that setBaseUrl updates before writing, and two user sets are kept as Gson JSON strings that are
 * rewritten whole on each change.
 */
package com.altevik.android.common.prefs

import android.content.Context
import androidx.core.util.Pair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.altevik.android.common.entity.FeedbackEntity
import java.util.UUID

/**
 * Needs the Context only to open the stores; it is held for the object's lifetime and used by each
 * lazy store on first access.
 */
class SharedPrefsDataManager(private val context: Context) {
    /**
     * The key strings are the names under which values are persisted, so changing a value here
     * makes previously stored data unreachable; some values differ from their constant names, such
     * as PARTNERS_ADDRESSES_SYNC_TIME, whose key ends in 3.
     */
    companion object {
        private const val LAST_SAVED_VERSION_NAME = "LAST_SAVED_VERSION_NAME"
        private const val CHANGED_LOGIN_PREFIX = "CHANGED_"
        private const val APP_FIRST_OPENED = "APP_FIRST_OPENED"
        private const val PIN_SSL = "PIN_SSL"
        /**
         * Used by isPinSslEnabled when PIN_SSL was never written, so the check stays on until
         * setPinSslEnabled stores false.
         */
        private const val VALUE_PIN_SSL_DEFAULT = true
        private const val REGISTRATION_DONE_2 = "REGISTRATION_DONE_2"
        private const val SERVICE_DESK_ONBOARDING_PASSED_PREFIX = "SERVICE_DESK_ONBOARDING_PASSED_"
        private const val GAME_ONBOARDING_PASSED = "GAME_ONBOARDING_PASSED"
        private const val CLOUD_MESSAGING_TOKEN = "CLOUD_MESSAGING_TOKEN"
        private const val CLOUD_MESSAGING_SUBSCRIBED = "CLOUD_MESSAGING_SUBSCRIBED"
        private const val TOKEN = "token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val REFRESH_TOKEN_FAILED = "refresh_token_failed"
        private const val BASE_FISHKA_URL = "BASE_FISHKA_URL"
        private const val PARTNERS_ADDRESSES_SYNC_TIME = "PARTNERS_ADDRESSES_SYNC_TIME3"
        /**
         * Returned by getAddressesSyncTime until setAddressesSyncTime stores a time of its own.
         */
        private const val PARTNERS_ADDRESSES_DEFAULT_SYNC_TIME = 1574160923973L
        private const val SERVICE_DESK_LOCATIONS_LAST_SYNC_COMMON = "chatbot_service_desk_locations_last_sync"
        private const val SOFT_UPDATE_TIME = "soft_update_time"
        private const val CANCELED_SOFT_UPDATE_APP_VERSION = "canceled_soft_update_app_version"
        private const val LAST_FUEL_TYPES_SYNC_TIME = "LAST_FUEL_TYPES_SYNC_TIME"
        private const val LAST_TRANSACTION_TIME = "LAST_TRANSACTION_TIME"
        private const val EXCHANGE_POINTS_PARTNERS_VIEW_TYPE = "EXCHANGE_POINTS_PARTNERS_VIEW_TYPE_GRID"
        private const val OKKO_DRIVER_LOGGED_IN = "OKKO_DRIVER_LOGGED_IN"
        private const val OKKO_DRIVER_CURRENT_DRIVER_ID = "OKKO_DRIVER_CURRENT_DRIVER_ID"
        /**
         * Fallback for both getDefaultBaseUrl and getDriverBaseUrl, so the main and driver base
         * URLs start out equal.
         */
        private const val PRODUCTION_SERVER = "https://api.example/"
        private const val BASE_PAYLINK_URL = "BASE_PAYLINK_URL"
        private const val DEFAULT_BASE_PAYLINK_URL = "https://paylink.example"
        private const val FREE_COFFEE_REGISTRATION_DONE = "REGISTRATION_DONE"
        private const val FREE_COFFEE_ENABLED = "FREE_COFFEE_ENABLED"
        private const val APPSFLYER_CAMPAIGN = "APPSFLYER_CAMPAIGN"
        private const val BASE_DRIVER_URL = "BASE_DRIVER_URL"
        private const val AF_SUB_1 = "APPSFLYER_AF_SUB_1"
        private const val BATCH_ID = "BATCH_ID"
        private const val USER_ID = "USER_ID"
        private const val AUTO_SYNC_ENABLED = "auto_sync_enabled"
        private const val TESTING_PHONE = "TESTING_PHONE"
        private const val IS_TOKA_LINK = "IS_TOKA_LINK"
        private const val TOKA_CHARGING = "TOKA_CHARGING"
        private const val DEEP_LINK_VALUE = "DEEP_LINK_VALUE"
        private const val SHORT_DEEP_LINK_VALUE = "SHORT_DEEP_LINK_VALUE"
        private const val NEW_DEVICE_ID = "NEW_DEVICE_ID"
        private const val WEBCLIENT_FINGERPRINT = "WEBCLIENT_FINGERPRINT"
        private const val IS_TRUSTED = "IS_TRUSTED"
        /**
         * Alias of the common key string, so getAzkLocationsLastSyncTime reads and writes the
         * chatbot store entry under that shared name.
         */
        private const val CHATBOT_SERVICE_DESK_LOCATIONS_LAST_SYNC = SERVICE_DESK_LOCATIONS_LAST_SYNC_COMMON
        private const val SERVICE_DESK_SESSION_ID = "SERVICE_DESC_SESSION_ID"
        private const val DRIVER_TOKEN = "driver_token"
        private const val DRIVER_REFRESH_TOKEN = "driver_refresh_token"
        private const val DRIVER_TOKEN_TIME = "driver_token_time"
        private const val SECURE_TOKEN = "SECURE_TOKEN"
        private const val SECURE_BIOMETRIC_TOKEN = "SECURE_BIOMETRIC_TOKEN"
        private const val INSTALLATION_ID = "INSTALLATION_ID"
        private const val FISHKA_TOKEN = "fishka_token"
        private const val FISHKA_REFRESH_TOKEN = "fishka_refresh_token"
        private const val TOKEN_SET_TIME = "set_token_time"
        private const val REFRESH_TOKEN_SET_TIME = "set_refresh_token_time"
        private const val USER_PREFS = "com.fishka.prefs.user"
        private const val USERS_WITHOUT_PINCODE = "USERS_WITHOUT_PINCODE"
        private const val USERS_WITH_LONG_PASSWORD = "USERS_WITH_LONG_PASSWORD"
        private const val SECURE_PREFS = "secure_shared_preferences"
        private const val REG_USER_PREFS = "com.fishka.prefs"
        private const val REG_FENRONOR_PREFS = "Fenronor_shared_preferences"
        private const val CHATBOT_PREFS = "com.fishka.chatbot.prefs"
        private const val DRIVER_PREFS = "Okko_driver_shared_preferences"
        private const val DRONOPAD_PREFS = "dronogad_game_shared_preferences"
        private const val FIRST_TRANSACTION_TIME = "FIRST_TRANSACTION_TIME"
        private const val FIRST_PAYED_TRANSACTION_TIME = "FIRST_PAYED_TRANSACTION_TIME "

        private const val LAUNCH_COUNT = "LAUNCH_COUNT"
        private const val LAST_DICTIONARY_SYNC_TIME = "LAST_DICTIONARIES_SYNC_TIME"
        private const val TUTORIAL_COMPLETED_2 = "tutorial_completed2"
        private const val FEEDBACK_COMMENT = "FEEDBACK_COMMENT"
        private const val FEEDBACK_STAR_COUNT = "FEEDBACK_STAR_COUNT"
        private const val FUEL_COUPONS_LOADED = "FUEL_COUPONS_LOADED"
        private const val GOODS_COUPONS_LOADED = "GOODS_COUPONS_LOADED"
        private const val LAST_KEYPAY = "LAST_KEYPAY"
        private const val PROMOCODES_LIST_VIEW = "PROMOCODES_LIST_VIEW"
        private const val FISHKA_CARD_LAST_UPDATED_TIME = "fishka_card_last_updated_time"
        private const val LAST_FILLING_FUEL_CODE = "LAST_FILLING_FUEL_CODE"
        private const val LAST_FILLING_FUEL_VALUE = "LAST_FILLING_FUEL_VALUE"
    }

    /**
     * Each store is opened by SharedPrefsHelper on first access through Kotlin's synchronized
     * lazy, so constructing this class touches no storage; this user store is the one clear()
     * wipes.
     */
    private val userSharedPrefs by lazy {
        SharedPrefsHelper.get(context, USER_PREFS)
    }
    private val generalSharedPrefs by lazy {
        SharedPrefsHelper.get(context, REG_USER_PREFS)
    }
    private val fenronorSharedPrefs by lazy {
        SharedPrefsHelper.get(context, REG_FENRONOR_PREFS)
    }
    private val chatbotSharedPrefs by lazy {
        SharedPrefsHelper.get(context, CHATBOT_PREFS)
    }
    /**
     * The only store whose name is written inline; its keys are the method strings callers pass to
     * saveReportTime.
     */
    private val reportsSharedPrefs by lazy {
        SharedPrefsHelper.get(context, "com.fishka.reports.prefs")
    }
    private val okkoDriverSharedPrefs by lazy {
        SharedPrefsHelper.get(context, DRIVER_PREFS)
    }
    private val dronopadSharedPrefs by lazy {
        SharedPrefsHelper.get(context, DRONOPAD_PREFS)
    }
    /**
     * The one store obtained through getSecured. Tokens, the driver id, sessions and the batch id
     * live here, and initSecureSharedPrefs can force its creation early.
     */
    private val secureSharedPrefs by lazy {
        SharedPrefsHelper.getSecured(context, SECURE_PREFS)
    }

    /**
     * Created only when one of the two JSON-encoded user sets is read or written.
     */
    private val gson by lazy {
        Gson()
    }

    // Memory cache
    @Volatile
    private var cachedBaseUrl: String? = null


    @JvmOverloads
    fun clear(blocking: Boolean = false) {
        userSharedPrefs.clear(blocking)
        setToken(null)
        setSecureToken(null)
    }

    /**
     * Resets both flags that isFreeCoffeeEnabled requires, so it reports false until
     * saveFreeCoffeeEnabled and saveRegistrationDone have both been called again.
     */
    fun clearFreeCoffee() {
        fenronorSharedPrefs.putBoolean(FREE_COFFEE_ENABLED, false)
        fenronorSharedPrefs.putBoolean(FREE_COFFEE_REGISTRATION_DONE, false)
    }

    /**
     * Removes from the driver store the two per-user keys, built as <userId>_session and
     * <userId>_session_cross_sale, along with the current driver id key.
     */
    fun clearSensitiveInformation(userId: String) {
        okkoDriverSharedPrefs.remove("${userId}_session")
        okkoDriverSharedPrefs.remove("${userId}_session_cross_sale")
        okkoDriverSharedPrefs.remove(OKKO_DRIVER_CURRENT_DRIVER_ID)
    }

    fun getAddressesSyncTime(): Long =
        generalSharedPrefs.getLong(PARTNERS_ADDRESSES_SYNC_TIME, PARTNERS_ADDRESSES_DEFAULT_SYNC_TIME)
    fun setAddressesSyncTime(time: Long) { generalSharedPrefs.putLong(PARTNERS_ADDRESSES_SYNC_TIME, time) }

    /**
     * Feature flags use the caller's key directly in the user store, so clear() resets them;
     * setFeature stores a null enable as false.
     */
    fun getFeature(key: String) = userSharedPrefs.getBoolean(key)
    fun setFeature(key: String, enable: Boolean?) { userSharedPrefs.putBoolean(key, enable ?: false) }

    fun getAfSub1() = generalSharedPrefs.getString(AF_SUB_1)
    fun setAfSub1(value: String?) { generalSharedPrefs.putString(AF_SUB_1, value) }

    /**
     * Once cachedBaseUrl is set the store is not read again, so a value written under
     * BASE_FISHKA_URL by anything other than setBaseUrl goes unseen for the life of this instance.
     * On a cache miss the stored URL, or the production default when the helper returns null, is
     * both returned and cached.
     */
    fun getBaseUrl() = cachedBaseUrl ?: getDefaultBaseUrl().let { defaultUrl ->
        generalSharedPrefs.getString(BASE_FISHKA_URL, defaultUrl)?.also { cachedBaseUrl = it } ?: defaultUrl.also { cachedBaseUrl = it }
    }

    /**
     * The cache is updated before the write, so getBaseUrl returns the new URL at once even when
     * blocking is false; passing null empties the cache and makes the next getBaseUrl read the
     * store again.
     */
    fun setBaseUrl(url: String?, blocking: Boolean) {
        cachedBaseUrl = url
        generalSharedPrefs.putString(BASE_FISHKA_URL, url, blocking)
    }

    fun isAutoSyncEnabled() = generalSharedPrefs.getBoolean(AUTO_SYNC_ENABLED)

    fun setAutoSyncEnabled(enable: Boolean) { generalSharedPrefs.putBoolean(AUTO_SYNC_ENABLED, enable) }

    fun getAzkLocationsLastSyncTime() = chatbotSharedPrefs.getLong(CHATBOT_SERVICE_DESK_LOCATIONS_LAST_SYNC)
    fun setAzkLocationsLastSyncTime(value: Long) {
        chatbotSharedPrefs.putLong(CHATBOT_SERVICE_DESK_LOCATIONS_LAST_SYNC, value)
    }

    fun getServiceDescSessionId() = chatbotSharedPrefs.getString(SERVICE_DESK_SESSION_ID)
    fun setServiceDescSessionId(value: String?) { chatbotSharedPrefs.putString(SERVICE_DESK_SESSION_ID, value) }

    fun getCampaign() = generalSharedPrefs.getString(APPSFLYER_CAMPAIGN)
    fun setCampaign(value: String?) { generalSharedPrefs.putString(APPSFLYER_CAMPAIGN, value) }

    fun getCloudMessagingToken() = userSharedPrefs.getString(CLOUD_MESSAGING_TOKEN)
    fun setCloudMessagingToken(token: String?) { userSharedPrefs.putString(CLOUD_MESSAGING_TOKEN, token) }

    fun isCloudMessagingSubscribed() = userSharedPrefs.getBoolean(CLOUD_MESSAGING_SUBSCRIBED)
    fun setCloudMessagingSubscribed(subscribed: Boolean) {
        userSharedPrefs.putBoolean(CLOUD_MESSAGING_SUBSCRIBED, subscribed)
    }

    fun setFishkaCardLastUpdatedTime(time: Long) {
        generalSharedPrefs.putLong(FISHKA_CARD_LAST_UPDATED_TIME, time)
    }

    fun getLastSoftUpdateTime() = generalSharedPrefs.getLong(SOFT_UPDATE_TIME)
    fun setLastSoftUpdateTime(lastTime: Long) { generalSharedPrefs.putLong(SOFT_UPDATE_TIME, lastTime) }

    fun getLastCanceledSoftUpdateVersion() = generalSharedPrefs.getInt(CANCELED_SOFT_UPDATE_APP_VERSION)
    fun setLastCanceledSoftUpdateVersion(version: Int) {
        generalSharedPrefs.putInt(CANCELED_SOFT_UPDATE_APP_VERSION, version)
    }

    fun getLastDictionariesSyncTime() = generalSharedPrefs.getLong(LAST_DICTIONARY_SYNC_TIME)
    fun setLastDictionariesSyncTime(lastTime: Long) {
        generalSharedPrefs.putLong(LAST_DICTIONARY_SYNC_TIME, lastTime)
    }

    /**
     * This sync time lives in the user store, unlike the sync times kept in the general store, so
     * clear() resets it.
     */
    fun getLastUpdateFuelPricesTime() = userSharedPrefs.getLong(LAST_FUEL_TYPES_SYNC_TIME)
    fun setLastUpdateFuelPricesTime(time: Long) {
        userSharedPrefs.putLong(LAST_FUEL_TYPES_SYNC_TIME, time)
    }

    /**
     * Both first-transaction getters return -1 when nothing is stored under their key, which tells
     * "never set" apart from a real timestamp.
     */
    fun getFirstTransactionTime() = userSharedPrefs.getLong(FIRST_TRANSACTION_TIME, -1)
    fun setFirstTransactionTime(firstTransactionTime: Long) = userSharedPrefs.putLong(FIRST_TRANSACTION_TIME, firstTransactionTime)

    fun getFirstPayedTransactionTime() = userSharedPrefs.getLong(FIRST_PAYED_TRANSACTION_TIME, -1)
    fun setFirstPayedTransactionTime(firstPayedTransactionTime: Long) = userSharedPrefs.putLong(FIRST_PAYED_TRANSACTION_TIME, firstPayedTransactionTime)

    fun setLastTransactionTime(time: Long) {
        userSharedPrefs.putLong(LAST_TRANSACTION_TIME, time)
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    fun getExchangePointsPartnersViewTypeGrid() =
        generalSharedPrefs.getBoolean(EXCHANGE_POINTS_PARTNERS_VIEW_TYPE, true)
    fun setExchangePointsPartnersViewType(viewType: Boolean) {
        generalSharedPrefs.putBoolean(EXCHANGE_POINTS_PARTNERS_VIEW_TYPE, viewType)
    }

    /**
     * No method here sets this back to false, and clearSensitiveInformation leaves it alone, so
     * once set it stays true for as long as the driver store keeps it.
     */
    fun getDriverLoggedInOnes() = okkoDriverSharedPrefs.getBoolean(OKKO_DRIVER_LOGGED_IN)

    fun setDriverLoggedInOnes() { okkoDriverSharedPrefs.putBoolean(OKKO_DRIVER_LOGGED_IN, true) }

    /**
     * Read from the secure store, which is where setCurrentDriverId writes it.
     */
    fun getCurrentDriverId() = secureSharedPrefs.getString(OKKO_DRIVER_CURRENT_DRIVER_ID)

    fun setCurrentDriverId(currentDriverId: String?) {
        secureSharedPrefs.putString(OKKO_DRIVER_CURRENT_DRIVER_ID, currentDriverId)
    }

    fun getTestingPhone() = userSharedPrefs.getString(TESTING_PHONE)

    fun getFullDeepLinkValue() = generalSharedPrefs.getString(DEEP_LINK_VALUE, null)

    fun setFullDeepLinkValue(value: String?) { generalSharedPrefs.putString(DEEP_LINK_VALUE, value) }

    fun getShortDeepLinkValue() = generalSharedPrefs.getString(SHORT_DEEP_LINK_VALUE, null)

    fun setShortDeepLinkValue(value: String?) {
        generalSharedPrefs.putString(SHORT_DEEP_LINK_VALUE, value)
    }

    fun setUseNewDeviceId(newDeviceId: Boolean) {
        generalSharedPrefs.putBoolean(NEW_DEVICE_ID, newDeviceId)
    }

    fun setWebclientFingerprint(json: String?) {
        generalSharedPrefs.putString(WEBCLIENT_FINGERPRINT, json)
    }

    /**
     * Defaults to false; calling setDeviceIsTrusted with no argument stores true.
     */
    fun isDeviceTrusted() = generalSharedPrefs.getBoolean(IS_TRUSTED, false)

    fun setDeviceIsTrusted(value: Boolean = true) {
        generalSharedPrefs.putBoolean(IS_TRUSTED, value)
    }

    /**
     * Defaults to true, so the new device id is used until setUseNewDeviceId(false) is stored.
     */
    fun useNewDeviceId() = generalSharedPrefs.getBoolean(NEW_DEVICE_ID, true)

    fun isTokaLink() = okkoDriverSharedPrefs.getBoolean(IS_TOKA_LINK)

    fun setTokaLink(value: Boolean) {
        okkoDriverSharedPrefs.putBoolean(IS_TOKA_LINK, value)
    }

    fun getCurrentTokaChargingProcess() = secureSharedPrefs.getString(TOKA_CHARGING)

    /**
     * The three parts are joined with underscores into one string, e.g. station s1, port p2 and
     * token t9 become s1_p2_t9, which is exactly what getCurrentTokaChargingProcess returns.
     */
    fun saveCurrentTokaChargingProcess(stationId: String, portId: String, token: String) {
        secureSharedPrefs.putString(TOKA_CHARGING, "${stationId}_${portId}_$token")
    }

    fun clearTokaChargingProcess() {
        secureSharedPrefs.putString(TOKA_CHARGING, null)
    }

    fun getDriverTokenUpdateTime() = okkoDriverSharedPrefs.getLong(DRIVER_TOKEN_TIME)

    /**
     * Takes no argument: the stored value is always System.currentTimeMillis() at the moment of
     * the call.
     */
    fun setDriverTokenUpdateTime() {
        okkoDriverSharedPrefs.putLong(DRIVER_TOKEN_TIME, System.currentTimeMillis())
    }

    fun getDriverToken() = secureSharedPrefs.getString(DRIVER_TOKEN)

    /**
     * Null or empty clears the key; any other token is stored with a Bearer prefix, so
     * setDriverToken("abc") makes getDriverToken return Bearer abc.
     */
    fun setDriverToken(token: String?) {
        if (token == null || token.isEmpty()) secureSharedPrefs.remove(DRIVER_TOKEN)
        else secureSharedPrefs.putString(DRIVER_TOKEN, "Bearer $token")
    }

    fun getDriverRefreshToken() = secureSharedPrefs.getString(DRIVER_REFRESH_TOKEN)

    /**
     * Unlike setDriverToken, this stores the refresh token exactly as given, including null. Its
     * set time goes into the driver store under REFRESH_TOKEN_SET_TIME, which getTokensLifeTime
     * does not read, since that method reads the user store.
     */
    fun setDriverRefreshToken(token: String?) {
        secureSharedPrefs.putString(DRIVER_REFRESH_TOKEN, token)
        okkoDriverSharedPrefs.putLong(REFRESH_TOKEN_SET_TIME, System.currentTimeMillis())
    }

    /**
     * Reading the lazy property forces the secure store to be created now, so any setup cost of
     * getSecured is paid at a point the caller picks instead of on the first token access.
     */
    fun initSecureSharedPrefs() {
        secureSharedPrefs
    }

    fun getSecureToken() = secureSharedPrefs.getString(SECURE_TOKEN, null)

    fun setSecureToken(token: String?) {
        secureSharedPrefs.putString(SECURE_TOKEN, token)
    }

    fun getSecureBiometricToken(): String? {
        return secureSharedPrefs.getString(SECURE_BIOMETRIC_TOKEN, null)
    }

    fun setSecureBiometricToken(token: String?) {
        secureSharedPrefs.putString(SECURE_BIOMETRIC_TOKEN, token)
    }

    // An empty or missing secure token falls back to the legacy plain value, which is moved over
    fun getToken(): String? =
        secureSharedPrefs.getString(FISHKA_TOKEN)
                ?.takeIf { it.isNotEmpty() }
                ?: userSharedPrefs.getString(TOKEN).also {
                    // Runs whenever the secure value is missing or empty, even when the legacy
                    // value is null, so after one call the legacy key is removed and later calls
                    // return whatever the secure key then holds. A migrated value is returned and
                    // stored as found, without the Bearer prefix that setToken adds.
                    secureSharedPrefs.putString(FISHKA_TOKEN, it)
                    userSharedPrefs.remove(TOKEN)
                }

    /**
     * Null and empty both clear the token from both keys but leave TOKEN_SET_TIME unchanged. A
     * real token is stored as Bearer <token>, the legacy key is dropped so it cannot be migrated
     * later, and the set time is stamped for getTokensLifeTime.
     */
    fun setToken(token: String?) {
        if (token == null || token.isEmpty()) {
            secureSharedPrefs.remove(FISHKA_TOKEN)
            userSharedPrefs.remove(TOKEN)
        }
        else {
            secureSharedPrefs.putString(FISHKA_TOKEN, "Bearer $token")
            userSharedPrefs.remove(TOKEN)
            userSharedPrefs.putLong(TOKEN_SET_TIME, System.currentTimeMillis())
        }
    }

    fun getRefreshToken(): String? =
        secureSharedPrefs.getString(FISHKA_REFRESH_TOKEN)
                ?.takeIf { it.isNotEmpty() }
                ?: userSharedPrefs.getString(REFRESH_TOKEN).also {
                    // Same migration as in getToken, and it too runs even when the legacy refresh
                    // token is null.
                    secureSharedPrefs.putString(FISHKA_REFRESH_TOKEN, it)
                    userSharedPrefs.remove(REFRESH_TOKEN)
                }

    /**
     * Any call, including one with null, counts as a fresh refresh token: it stamps
     * REFRESH_TOKEN_SET_TIME in the user store and resets the failed flag so isRefreshFailed reads
     * false.
     */
    fun setRefreshToken(token: String?) {
        secureSharedPrefs.putString(FISHKA_REFRESH_TOKEN, token)
        userSharedPrefs.putLong(REFRESH_TOKEN_SET_TIME, System.currentTimeMillis())
        setRefreshFailed(false)
        userSharedPrefs.remove(REFRESH_TOKEN)
    }

    fun isRefreshFailed() = userSharedPrefs.getBoolean(REFRESH_TOKEN_FAILED, false)
    fun setRefreshFailed(isRefreshFailed: Boolean) {
        userSharedPrefs.putBoolean(REFRESH_TOKEN_FAILED, isRefreshFailed)
    }

    fun getDefaultBaseUrl(): String {
        return PRODUCTION_SERVER
    }

    /**
     * Generated once as a random UUID when the stored id is missing or empty, then kept in the
     * general store. clear() leaves that store alone, so the same id survives logout.
     */
    fun getInstallationId(): String {
        var value: String? = generalSharedPrefs.getString(INSTALLATION_ID, "")
        if (value == null || value.isEmpty()) {
            value = UUID.randomUUID().toString()
            generalSharedPrefs.putString(INSTALLATION_ID, value)
        }

        return value
    }

    /**
     * The elvis covers a null from the helper, so the result is never null and falls back to the
     * production server.
     */
    fun getDriverBaseUrl() = okkoDriverSharedPrefs.getString(BASE_DRIVER_URL, PRODUCTION_SERVER) ?: PRODUCTION_SERVER

    fun setDriverBaseUrl(url: String?, blocking: Boolean) {
        okkoDriverSharedPrefs.putString(BASE_DRIVER_URL, url, blocking)
    }

    /**
     * As with the driver URL, the elvis guarantees a non-null result that falls back to the
     * default pay link URL.
     */
    fun getPayLinkBaseUrl() = generalSharedPrefs.getString(BASE_PAYLINK_URL, DEFAULT_BASE_PAYLINK_URL)
        ?: DEFAULT_BASE_PAYLINK_URL

    fun setPayLinkBaseUrl(url: String?, blocking: Boolean) {
        generalSharedPrefs.putString(BASE_PAYLINK_URL, url, blocking)
    }

    /**
     * Kept in the secure store, with null returned when no batch id was saved.
     */
    fun getBatchId() = secureSharedPrefs.getString(BATCH_ID, null)

    fun setBatchId(id: String?) {
        secureSharedPrefs.putString(BATCH_ID, id)
    }

    /**
     * Nothing here increments the count; the stored value is whatever setLaunchCount last wrote.
     */
    fun getLaunchCount() = generalSharedPrefs.getInt(LAUNCH_COUNT)

    fun setLaunchCount(count: Int) {
        generalSharedPrefs.putInt(LAUNCH_COUNT, count)
    }

    /**
     * Also supplies the default user id for the service desk onboarding methods below.
     */
    fun getUserId() = generalSharedPrefs.getLong(USER_ID)

    fun setUserId(id: Long) {
        generalSharedPrefs.putLong(USER_ID, id)
    }

    /**
     * Returns how many milliseconds ago the token (first) and the refresh token (second) were set;
     * if either stamp reads as 0, both ages are reported as 0. Example: token set at 1_000,
     * refresh token at 500 and now at 4_000 give Pair(3_000, 3_500).
     */
    fun getTokensLifeTime(): Pair<Long, Long> {
        val refreshLifeTime = userSharedPrefs.getLong(REFRESH_TOKEN_SET_TIME)
        val tokenLifeTime = userSharedPrefs.getLong(TOKEN_SET_TIME)
        val zero = 0L

        return if (tokenLifeTime == 0L || refreshLifeTime == 0L) {
            Pair(zero, zero)
        } else {
            val currentTime = System.currentTimeMillis()
            val tokenLifeDeltaMillis = currentTime - tokenLifeTime
            val refreshLifeDeltaMillis = currentTime - refreshLifeTime

            Pair(tokenLifeDeltaMillis, refreshLifeDeltaMillis)
        }
    }

    fun saveRegistrationDone() {
        fenronorSharedPrefs.putBoolean(FREE_COFFEE_REGISTRATION_DONE, true)
    }

    /**
     * Makes the onboarding flag per user, e.g. user 42 gets the key
     * SERVICE_DESK_ONBOARDING_PASSED_42 in the chatbot store.
     */
    private fun getOnboardingKeyForUser(userId: Long) =
        "$SERVICE_DESK_ONBOARDING_PASSED_PREFIX$userId"

    /**
     * The default argument is evaluated at call time from the stored user id; an explicit null
     * writes nothing.
     */
    fun setServiceDeskOnboardingPassed(userId: Long? = getUserId()) {
        if (userId != null) {
            val key = getOnboardingKeyForUser(userId)
            chatbotSharedPrefs.putBoolean(key, true)
        }
    }

    /**
     * A null user id reports false without reading the store.
     */
    fun isServiceDeskOnboardingPassed(userId: Long? = getUserId()) =
            if (userId != null) {
                val key = getOnboardingKeyForUser(userId)
                chatbotSharedPrefs.getBoolean(key)
            } else {
                false
            }

    /**
     * The shake game's onboarding, shown once on this device.
     */
    fun setGameOnboardingPassed() {
        dronopadSharedPrefs.putBoolean(GAME_ONBOARDING_PASSED, true)
    }

    fun isGameOnboardingPassed(): Boolean = dronopadSharedPrefs.getBoolean(GAME_ONBOARDING_PASSED)

    fun isRegistrationDone2(): Boolean {
        return generalSharedPrefs.getBoolean(REGISTRATION_DONE_2)
    }

    fun saveRegistrationDone2(value: Boolean) {
        generalSharedPrefs.putBoolean(REGISTRATION_DONE_2, value)
    }

    fun saveFreeCoffeeEnabled() {
        fenronorSharedPrefs.putBoolean(FREE_COFFEE_ENABLED, true)
    }

    /**
     * True only when both flags are set; saveFreeCoffeeEnabled and saveRegistrationDone each set
     * one of them.
     */
    fun isFreeCoffeeEnabled(): Boolean {
        return fenronorSharedPrefs.getBoolean(FREE_COFFEE_ENABLED) &&
                fenronorSharedPrefs.getBoolean(FREE_COFFEE_REGISTRATION_DONE)
    }

    fun isPinSslEnabled(): Boolean {
        return generalSharedPrefs.getBoolean(PIN_SSL, VALUE_PIN_SSL_DEFAULT)
    }

    /**
     * The blocking flag is passed through to the helper, as it is by the base URL setters.
     */
    fun setPinSslEnabled(value: Boolean, blocking: Boolean) {
        generalSharedPrefs.putBoolean(PIN_SSL, value, blocking)
    }

    /**
     * The phone or card string itself is the key in the user store, so each number keeps its own
     * time and clear() wipes them all; a null argument returns 0 without reading anything.
     */
    fun getLastSmsRequestTime(phoneOrCard: String?): Long {
        return phoneOrCard?.let { userSharedPrefs.getLong(it) } ?: 0L
    }

    /**
     * A null phoneOrCard writes nothing.
     */
    fun setLastSmsRequestTime(phoneOrCard: String?, time: Long) {
        phoneOrCard?.let { userSharedPrefs.putLong(phoneOrCard, time) }
    }

    /**
     * A missing session reads as an empty string rather than null. Session and timestamp keys are
     * derived from userId, e.g. 7_session and 7_timeStamp.
     */
    fun getOkkoPaySession(userId: String): String {
        return secureSharedPrefs.getString("${userId}_session") ?: ""
    }

    fun setOkkoPaySession(userId: String, session: String?, time: Long) {
        secureSharedPrefs.putString("${userId}_session", session)
        secureSharedPrefs.putLong("${userId}_timeStamp", time)
    }

    fun getOkkoPaySessionTimeStamp(userId: String): Long {
        return secureSharedPrefs.getLong("${userId}_timeStamp")
    }

    fun getOkkoPaySessionCrossSale(userId: String): String {
        return secureSharedPrefs.getString("${userId}_session_cross_sale") ?: ""
    }

    /**
     * Uses its own _session_cross_sale and _timeStamp_cross_sale suffixes, so the cross-sale
     * session and its time are kept apart from the main session of the same user.
     */
    fun setOkkoPaySessionCrossSale(userId: String, session: String?, time: Long) {
        secureSharedPrefs.putString("${userId}_session_cross_sale", session)
        secureSharedPrefs.putLong("${userId}_timeStamp_cross_sale", time)
    }

    fun getOkkoPayCrossSaleSessionTimeStamp(userId: String): Long {
        return secureSharedPrefs.getLong("${userId}_timeStamp_cross_sale")
    }

    /**
     * With nothing stored, the comparison is against null and yields false, so a first run counts
     * as a new version until saveCurrentVersion is called.
     */
    fun isVersionEqualsToLastSaved(version: String): Boolean {
        return version == userSharedPrefs.getString(LAST_SAVED_VERSION_NAME, null)
    }

    fun saveCurrentVersion(versionName: String?) {
        userSharedPrefs.putString(LAST_SAVED_VERSION_NAME, versionName)
    }

    fun isOpenedBefore(): Boolean {
        return fenronorSharedPrefs.getBoolean(APP_FIRST_OPENED)
    }

    fun saveAppWasOpened() {
        fenronorSharedPrefs.putBoolean(APP_FIRST_OPENED, true)
    }

    /**
     * Each login gets its own key, e.g. abc becomes CHANGED_abc in the driver store, and only true
     * is ever written.
     */
    fun setLoginChanged(changedLogin: String) {
        okkoDriverSharedPrefs.putBoolean(CHANGED_LOGIN_PREFIX + changedLogin, true)
    }

    // A stored star count of -1 means there is no unsent feedback
    fun getNotSendFeedback(): FeedbackEntity? =
        generalSharedPrefs.getInt(FEEDBACK_STAR_COUNT, -1).takeIf { it != -1 }?.let { starCount ->
            FeedbackEntity().apply {
                // The comment is read only after a star count other than -1 has been found.
                comment = generalSharedPrefs.getString(FEEDBACK_COMMENT)
                this.starCount = starCount
            }
        }

    /**
     * Null removes both keys, so getNotSendFeedback then returns null; a feedback whose starCount
     * is -1 is stored but also reads back as null.
     */
    fun setNotSendFeedback(feedback: FeedbackEntity?) {
        if (feedback != null) {
            generalSharedPrefs.putString(FEEDBACK_COMMENT, feedback.comment)
            generalSharedPrefs.putInt(FEEDBACK_STAR_COUNT, feedback.starCount)
        } else {
            generalSharedPrefs.remove(FEEDBACK_COMMENT)
            generalSharedPrefs.remove(FEEDBACK_STAR_COUNT)
        }
    }

    /**
     * Both coupon flags default to false, are only ever set to true and live in the user store, so
     * clear() is the only reset in this class.
     */
    fun setCouponsLoaded() {
        return userSharedPrefs.putBoolean(FUEL_COUPONS_LOADED, true)
    }

    fun isCouponsLoadedAtLeastOneTime(): Boolean {
        return userSharedPrefs.getBoolean(FUEL_COUPONS_LOADED, false)
    }

    fun setGoodsCouponsLoaded() {
        return userSharedPrefs.putBoolean(GOODS_COUPONS_LOADED, true)
    }

    fun isGoodsCouponsLoadedAtLeastOneTime(): Boolean {
        return userSharedPrefs.getBoolean(GOODS_COUPONS_LOADED, false)
    }

    fun getLastKeypay(): String? =
        userSharedPrefs.getString(LAST_KEYPAY, null)
    fun setLastKeypay(keypay: String?) {
        userSharedPrefs.putString(LAST_KEYPAY, keypay)
    }

    fun getPromoCodesListViewType(): Boolean =
        generalSharedPrefs.getBoolean(PROMOCODES_LIST_VIEW, true)
    fun setPromoCodesListViewType(listView: Boolean) {
        generalSharedPrefs.putBoolean(PROMOCODES_LIST_VIEW, listView)
    }

    fun getLastFillingFuelValue(): Float =
        generalSharedPrefs.getFloat(LAST_FILLING_FUEL_VALUE, 0f)

    /**
     * The fuel code and value are written together; getLastFillingFuelValue returns 0 when no
     * value is stored.
     */
    fun setLastFillingFuelData(lastFuelCode: String?, lastFuelValue: Float) {
        generalSharedPrefs.putString(LAST_FILLING_FUEL_CODE, lastFuelCode)
        generalSharedPrefs.putFloat(LAST_FILLING_FUEL_VALUE, lastFuelValue)
    }

    fun isTutorialCompleted(): Boolean {
        return generalSharedPrefs.getBoolean(TUTORIAL_COMPLETED_2)
    }

    fun setTutorialCompleted(completed: Boolean) {
        generalSharedPrefs.putBoolean(TUTORIAL_COMPLETED_2, completed)
    }

    /**
     * The method string is the key in the reports store, so each method keeps one latest time, and
     * getReportTime returns 0 for a method never saved.
     */
    fun saveReportTime(method: String, time: Long) {
        reportsSharedPrefs.putLong(method, time)
    }

    fun getReportTime(method: String): Long = reportsSharedPrefs.getLong(method, 0L)

    /**
     * Decodes the JSON array written by setUserHasPincode into a fresh HashSet of user ids; no
     * stored string, or JSON that decodes to null, gives an empty set. Gson throws on malformed
     * JSON instead of returning an empty set.
     */
    private fun getUsersWithoutPincode(): HashSet<Long> {
        val json = generalSharedPrefs.getString(USERS_WITHOUT_PINCODE)
        if (json != null) {
            val type = object : TypeToken<HashSet<Long>>() {}.type
            val set: HashSet<Long>? = gson.fromJson(json, type)
            if (set != null)
                return set
        }
        return HashSet()
    }

    /**
     * Reads, changes and rewrites the whole set: with [5] stored, (7, false) writes [5,7] and then
     * (5, true) writes [7]. Adding an id that is already present, or removing one that is absent,
     * rewrites the same set, and a null user id does nothing.
     */
    fun setUserHasPincode(userId: Long?, hasPincode: Boolean) {
        if (userId != null) {
            val users = getUsersWithoutPincode()
            if (!hasPincode)
                users.add(userId)
            else
                users.remove(userId)
            generalSharedPrefs.putString(USERS_WITHOUT_PINCODE, gson.toJson(users))
        }
    }

    /**
     * Same decoding as getUsersWithoutPincode, except the entries are digit strings.
     */
    fun getUsersWithLongPassword(): HashSet<String> {
        val json = generalSharedPrefs.getString(USERS_WITH_LONG_PASSWORD)
        if (json != null) {
            val type = object : TypeToken<HashSet<String>>() {}.type
            val set: HashSet<String>? = gson.fromJson(json, type)
            if (set != null)
                return set
        }
        return HashSet()
    }

    // Logins are stored by their digits only
    fun setHasLongPasswordFor(login: String?, hasLongPassword: Boolean) {
        if (login != null) {
            val users = getUsersWithLongPassword()
            // Every non-digit is stripped, e.g. +1 (23) 4-5 becomes 12345, so logins that differ
            // only in formatting share one entry.
            val loginDigits = login.replace("[^0-9]".toRegex(), "")
            if (hasLongPassword)
                users.add(loginDigits)
            else
                users.remove(loginDigits)
            generalSharedPrefs.putString(USERS_WITH_LONG_PASSWORD, gson.toJson(users))
        }
    }
}
