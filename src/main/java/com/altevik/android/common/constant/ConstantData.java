/*
 * Collects the shared constants: backend base addresses with test and production variants, storage
 * key texts, HTTP header names, relative endpoint paths grouped by backend service, and the codes
 * in Methods2FA. Everything sits in nested interfaces. Every field is therefore implicitly public,
 * static and final, every nested type is implicitly static, and nothing here holds state or runs
 * code. Several paths are built by concatenating a shorter constant with a suffix, which the
 * compiler folds into a single literal. These are compile-time constants, so classes that read
 * them get the values inlined, and a changed value takes effect only in classes recompiled against
 * it.
 */
package com.altevik.android.common.constant;

/**
 * Serves only as a namespace: it declares no fields of its own, so implementing it adds nothing
 * but access to the nested interfaces by their simple names.
 */
public interface ConstantData {

    /**
     * The relative paths in API.CalledMethod carry no host, so they only become requests once
     * joined to a base such as these. Most bases end in a slash, so a path without a leading slash
     * is appended under them. Under standard relative-URL resolution, a path that starts with a
     * slash replaces whatever path the base has.
     */
    interface URLS {
        //DRIVER
        String DRIVER_PROD_URL = "https://api-host.example/";
        /**
         * DRIVER_TEST_URL differs from DRIVER_PROD_URL only by one extra leading host label, and
         * the MAIN pair below follows the same pattern. Nothing in this interface chooses between
         * them, so the choice is made wherever these are read.
         */
        String DRIVER_TEST_URL = "https://test.api-host.example/";

        //MAIN
        String FISHKA_PROD_URL = "https://api-host.example/";
        String FISHKA_TEST_URL = "https://test.api-host.example/";

        //PAYLINK
        String PAYLINK_PROD_URL = "https://exec.taslink.com.ua";
        /**
         * Unlike the pairs above, these two bases differ in more than one host label, and the
         * production one has no trailing slash. Resolving a relative path such as "a/b" against it
         * still yields "/a/b" at that host, because an empty base path is treated as the root.
         */
        String PAYLINK_TEST_URL = "https://paylink.taslink.com.ua/";

        /**
         * Holds a bare token with no scheme or host, unlike its neighbours, so it can only be
         * compared with a URL or searched for inside one, not requested on its own.
         */
        String PAYMENT_REDIRECT_SUCCESS = "payment_pay_success";

        /**
         * The only base here that uses the http scheme and names an explicit port, 8080.
         */
        String FISHKA_LOCAL_PROD_URL = "http://local-host.example:8080/";

        String FISHKA_NOTIFICATION_ANALYTICS_URL = "https://push.api-host.example/";

        String ALTEVIK_URL = "https://site-host.example/";

        String FISHKA_OKKO_PAY = "https://test-pay2.api-host.example/";
    }

    interface FishkaCard {
        /**
         * Declared long, so any arithmetic a caller does with it runs in long, for example
         * multiplying by 1000 to get 300000. Like every field here it is inlined into readers at
         * compile time.
         */
        long FISHKA_CARD_UPLDATED_TIME_INTERVAL_IN_SEC = 300;
    }

    /**
     * When these strings are used as storage keys, the value, not the constant name, identifies an
     * entry. Renaming a constant keeps saved data reachable, while editing a value leaves whatever
     * was saved under the old text unreachable. All values in this group are distinct and
     * case-sensitive, so for example "driver_token" and "token" address separate entries.
     */
    interface SharedPrefs {
        String LAST_DICTIONARIES_SYNC_TIME = "LAST_DICTIONARIES_SYNC_TIME";
        String LAST_FUEL_TYPES_SYNC_TIME = "LAST_FUEL_TYPES_SYNC_TIME";
        /**
         * The value carries a 2 suffix that the constant name lacks, so it addresses a different
         * entry from the unsuffixed text. Readers must use this constant rather than retype the
         * name.
         */
        String PARTNERS_ADDRESSES_SYNC_TIME = "PARTNERS_ADDRESSES_SYNC_TIME2";

        String FIRST_PAYED_TRANSACTION_TIME = "FIRST_PAYED_TRANSACTION_TIME ";
        String ID = "id";

        String AUTO_SYNC_ENABLED = "auto_sync_enabled";

        String REFRESH_TOKEN_FAILED = "refresh_token_failed";

        String APPSFLYER_AF_SUB_1 = "APPSFLYER_AF_SUB_1";
        /**
         * This key's text omits the word FULL that its constant name has, while the short
         * deep-link key below keeps its name as its value. The two texts therefore never collide.
         */
        String APPSFLYER_FULL_DEEP_LINK_VALUE = "APPSFLYER_DEEP_LINK_VALUE";
        String APPSFLYER_SHORT_DEEP_LINK_VALUE = "APPSFLYER_SHORT_DEEP_LINK_VALUE";
        String APPSFLYER_CAMPAIGN = "APPSFLYER_CAMPAIGN";

        String LAST_ORDER_ID = "LAST_ORDER_ID";

        String LAST_FILLING_FUEL_CODE = "LAST_FILLING_FUEL_CODE";
        String LAST_FILLING_FUEL_VALUE = "LAST_FILLING_FUEL_VALUE";
        String LAST_FUEL_COUPON_ORDER_ID = "LAST_FUEL_COUPON_ORDER_ID";
        /**
         * Driver and main tokens and their refresh tokens each have their own key. TOKEN and
         * REFRESH_TOKEN further down are separate entries again, so writing one never overwrites
         * another.
         */
        String DRIVER_REFRESH_TOKEN = "driver_refresh_token";
        String FISHKA_REFRESH_TOKEN = "fishka_refresh_token";
        String DRIVER_TOKEN = "driver_token";
        String FISHKA_TOKEN = "fishka_token";
        String PHONE_NUMBER = "phone_number";
        String PASSWORD1 = "PASSWORD1";
        String CREDIT_CARD_COLORS = "credit_card_colors";

        String CLOUD_MESSAGING_TOKEN = "CLOUD_MESSAGING_TOKEN";
        String CLOUD_MESSAGING_SUBSCRIBED = "CLOUD_MESSAGING_SUBSCRIBED";
        String BASE_DRIVER_URL = "BASE_DRIVER_URL";
        String BASE_FISHKA_URL = "BASE_FISHKA_URL";
        String BASE_PAYLINK_URL = "BASE_PAYLINK_URL";

        String TOKEN_IS_SECURED = "token_is_secured";
        String REFRESH_TOKEN = "refresh_token";
        String TOKEN = "token";
        /**
         * TOKEN_TIME and REFRESH_TOKEN_TIME store under texts prefixed with set_, while
         * DRIVER_TOKEN_TIME has no such prefix. The stored text cannot be read off the constant
         * name alone.
         */
        String DRIVER_TOKEN_TIME = "driver_token_time";
        String TOKEN_TIME = "set_token_time";
        String REFRESH_TOKEN_TIME = "set_refresh_token_time";
        String FIRST_TRANSACTION_TIME = "FIRST_TRANSACTION_TIME";
        String LAST_TRANSACTION_TIME = "LAST_TRANSACTION_TIME";
        String HAVE_SEEN_OKKOPELKA_TUTORIAL = "HAVE_SEEN_OKKOPELKA_TUTORIAL";
        String HAVE_SENT_OKKOPELKA_EVENT = "HAVE_SENT_OKKOPELKA_EVENT";

        String LOGIN = "LOGIN";
        String INSTALLATION_ID = "INSTALLATION_ID";
        String USER_ID = "USER_ID";
        String ACCOUNT_ID = "ACCOUNT_ID";
        String FAVORITE_CARD_ID = "favorite_card_id";
        String UUID = "UUID";
        String LAST_SAVED_VERSION_NAME = "LAST_SAVED_VERSION_NAME";
        String REMOTE_APP_VERSION = "remote_app_version";
        String CANCELED_SOFT_UPDATE_APP_VERSION = "canceled_soft_update_app_version";
        String SOFT_UPDATE_TIME = "soft_update_time";

        String FUEL_COUPONS_LOADED = "FUEL_COUPONS_LOADED";
        String GOODS_COUPONS_LOADED = "GOODS_COUPONS_LOADED";

        String LAUNCH_COUNT = "LAUNCH_COUNT";
        String APP_FIRST_OPENED = "APP_FIRST_OPENED";
        String FEEDBACK_STAR_COUNT = "FEEDBACK_STAR_COUNT";
        String FEEDBACK_COMMENT = "FEEDBACK_COMMENT";
        /**
         * tutorial_completed2 and REGISTRATION_DONE_2 are keys distinct from any unsuffixed text.
         * Data saved under REGISTRATION_DONE is therefore not visible through REGISTRATION_DONE_2,
         * and vice versa.
         */
        String TUTORIAL_COMPLETED2 = "tutorial_completed2";
        String REGISTRATION_DONE_2 = "REGISTRATION_DONE_2";
        String REGISTRATION_DONE = "REGISTRATION_DONE";

        String GOOGLE_MERCHANT_ID = "GOOGLE_MERCHANT_ID";
        String GOOGLE_GETEWAY = "GOOGLE_GETEWAY";

        String MACRO_MERCHANT_ID = "MACRO_MERCHANT_ID";
        String MACRO_MERCHANT_ID_P2P = "MACRO_MERCHANT_ID_P2P";

        /**
         * The key text is just BATCH_ID, without the CROSS_SALE part of the constant name.
         */
        String CROSS_SALE_BATCH_ID = "BATCH_ID";
        String OKKO_PAY_DRIVER_SESSION = "OKKO_PAY_DRIVER_SESSION";
        String OKKO_PAY_DRIVER_SESSION_TIME = "OKKO_PAY_DRIVER_SESSION_TIME";

        String OKKO_PAY_SESSION = "OKKO_PAY_SESSION";
        String OKKO_PAY_SESSION_TIME = "OKKO_PAY_SESSION_TIME";


        String FREE_COFFEE_ENABLED = "FREE_COFFEE_ENABLED";
        String FISHKA_CARD_LAST_UPDATED_TIME = "fishka_card_last_updated_time";

        String GAME_ONBOARDING_PASSED = "GAME_ONBOARDING_PASSED";

        String WEBCLIENT_FINGERPRINT = "WEBCLIENT_FINGERPRINT";

        String PIN_SSL = "PIN_SSL";

        String USERS_WITH_LONG_PASSWORD = "USERS_WITH_LONG_PASSWORD";

        String UNSEEN_PRIZES_OKKOPELKA = "UNSEEN_PRIZES_OKKOPELKA";

        String P2P_FEE = "p2p_fee";
        String P2P_FEE_PLUS = "p2p_fee_plus";
        String PROMOCODES_LIST_VIEW = "PROMOCODES_LIST_VIEW";
        String SECURE_TOKEN = "SECURE_TOKEN";
        String SECURE_BIOMETRIC_TOKEN = "SECURE_BIOMETRIC_TOKEN";
        /**
         * Stored as IS_TRUSTED; the DEVICE part of the constant name is not in the key.
         */
        String IS_DEVICE_TRUSTED = "IS_TRUSTED";
        String PROMOCODES_VIEW_CHANGED = "PROMOCODES_VIEW_CHANGED";
        String LAST_SHOP_ID = "LAST_SHOP_ID";

        String CLIENT_ID = "client_id";

        String USERS_WITHOUT_PINCODE = "USERS_WITHOUT_PINCODE";
        String NEW_DEVICE_ID = "NEW_DEVICE_ID";
        String USER_LOGIN_SOURCE = "user_login_source";

        /**
         * The first three keys here drop the common prefix of their constant names, while the last
         * two keep it in full, so none of these key texts can be inferred from the name.
         */
        String OKKO_DRIVER_LOGIN_CHANGED = "CHANGED_";
        String OKKO_DRIVER_IS_TOKA_LINK = "IS_TOKA_LINK";
        String OKKO_DRIVER_TOKA_CHARGING = "TOKA_CHARGING";
        String OKKO_DRIVER_CURRENT_DRIVER_ID = "OKKO_DRIVER_CURRENT_DRIVER_ID";
        String OKKO_DRIVER_LOGGED_IN = "OKKO_DRIVER_LOGGED_IN";
    }

    /**
     * Mixes four kinds of value: one numeric constant, HTTP header names, two header-line
     * templates, and, in nested interfaces, endpoint paths and two-factor method codes.
     */
    interface API {

        /**
         * The L suffix is required: the literal exceeds the int maximum of 2147483647, so without
         * it the declaration would not compile.
         */
        long DB_INIT_TIME = 1574160923973L;

        /**
         * HTTP compares header names without regard to case, so X-User-Id and x-user-id name the
         * same header on the wire. Java String comparisons of these constants remain
         * case-sensitive.
         */
        String CORRELATION_ID = "X-Correlation-Id";
        String TOKEN = "Authorization";
        /**
         * Uses the single-line "name: value" form, with the name part equal to TOKEN;
         * SIGNATURE_HEADER below does the same with SIGNATURE. Each line and its name constant are
         * separate literals, so changing one means changing the other too.
         */
        String TOKEN_HEADER = "Authorization: token for replace";
        String SIGNATURE = "Signature";
        String SIGNATURE_HEADER = "Signature: signature for replace";
        String USER_ID = "X-User-Id";
        String DRIVER_ID = "X-Driver-Id";
        String PLATFORM = "X-App-Platform";
        String VERSION = "X-App-Version";

        /**
         * Paths are relative and carry no host. Two joining styles coexist. Bases such as
         * PAYMENT_SERVICE end in a slash and their suffixes begin without one, while
         * AUTH_SERVICE_V1 ends without a slash and its suffixes begin with one. Pairing a suffix
         * with the other style of base gives a doubled or missing separator, for example
         * "auth-service/api/v1biometric/login".
         */
        interface CalledMethod {
            //AUTH SERVICE//
            String AUTH_SERVICE = "auth-service/";
            String AUTH_SERVICE_V1 = "auth-service/api/v1";
            String AUTH_SERVICE_V2 = "auth-service/api/v2";
            String REGISTER_PHONE = "auth-service/signup_send_code";
            String CHECK_CODE_FOR_PHONE_REGISTRATION = "auth-service/signup_check_code";
            String CHECK_OTP = "auth-service/api/v2/otp/check";
            String FILL_USER_DATA = "auth-service/signup_create_preregisted";
            String REGISTER_USER_DATA = "auth-service/signup_create";
            String LOGIN = "auth-service/login";
            /**
             * Folds at compile time to "auth-service/api/v1/biometric/login"; LOGIN_2 likewise
             * becomes "auth-service/api/v2/login".
             */
            String BIOMETRIC_LOGIN = AUTH_SERVICE_V1 + "/biometric/login";
            String BIOMETRIC_REGISTER = AUTH_SERVICE_V1 + "/biometric/register";
            String LOGIN_2 = AUTH_SERVICE_V2 + "/login";
            String AUTHORIZED_DEVICE = "auth-service/user/settings/authorized_device";
            String AUTHORIZED_DEVICES = "auth-service/user/settings/authorized_devices";
            /**
             * Holds exactly the same text as LEADERBOARD further down. The two are separate
             * literals, so editing one leaves the other unchanged. The leading slash means that,
             * under relative resolution, it starts at the host root, and the {game} segment must
             * be filled in before the path is usable.
             */
            String ANONYMITY = "/fishkaplay-service/api/v2/fishkaplays/{game}/leaderboard";
            String CAR_DETAILS = "/fishkaplay-service/api/v2/fishkaplays/{game}/car_details";
            String LOGIN_SOCIAL_NETWORKS = "auth-service/login_sn";
            String LOGOUT = "auth-service/logout";
            String OTP = "auth-service/otp";
            String OTP_2 = "auth-service/api/v2/otp";
            String REFRESH_TOKEN = "auth-service/login_refresh_token";
            String REGISTER_SOCIAL_NETWORKS = "auth-service/signup_sn";
            String REGISTRATION = "auth-service/api/v2/registration";
            String RESET_PASSWORD = "auth-service/reset_password";
            String RESTORE_PASSWORD = "auth-service/restore_password_send_code";
            String RESTORE_PASSWORD_CHECK_CODE = "auth-service/restore_password_check_code";
            String CHECK_PASSWORD = "auth-service/check_pass";
            String TWO_FACTOR = "auth-service/user/settings/2fa";
            String USER_SETTINGS = "auth-service/user/settings";

            //CARDS SERVICE
            String CARDS_SERVICE = "cardholder-service/";
            String CARD = "cardholder-service/card";
            String CARDS = "cardholder-service/cards";
            String RELATED_CARD = "cardholder-service/fishka_card";
            String RELATED_CARDS = "cardholder-service/fishka_cards";
            String DISCOUNT_PARTNERS = "cardholder-service/discount_partner";

            //OFFERS SERVICE
            String OFFERS_SERVICE = "offers-service/";
            String NEW_OFFERS = "offers-service/api/v2/offers";
            String OFFERS_LIST = "offers-service/offer/all";
            String OFFER = "offers-service/offer/";
            String PRESENTS = "offers-service/gifts";
            String ADD_PROMOCODES = "offers-service/promocodes";
            String FUEL_DISCOUNTS = "offers-service/api/v5/personal_discounts";
            String CHARITY = "offers-service/charity";
            String CHARITY_COUNTERS = "offers-service/api/v2/charity_counters";
            /**
             * Identical text to CHARITY, but a separate literal, so changes to one do not carry
             * over to the other.
             */
            String GAME_CHARITY = "offers-service/charity";

            //PAYMENT SERVICE
            String PAYMENT_SERVICE = "payment-service/";
            /**
             * Extends PAYMENT_SERVICE and itself ends in a slash, so every entry built on it
             * appends a bare segment with no leading slash.
             */
            String OKKO_PAY = PAYMENT_SERVICE + "okkopay/";
            String PAYMENT = PAYMENT_SERVICE + "payment/";
            String CREATE_COUPON_ORDER = PAYMENT_SERVICE + "order/fuel_coupon";
            String CREATE_COUPON_ORDER_V2 = PAYMENT_SERVICE + "api/v2/fuel_coupons";
            String CREATE_COUPON_ORDER_V3 = PAYMENT_SERVICE + "api/v3/fuel_coupons";
            String OKKO_PAY_REGISTER_PHONE = OKKO_PAY + "auth_reg_mobile";
            String OKKO_PAY_OTP = OKKO_PAY + "otp";
            String OKKO_PAY_MR_QR_INVOICE = OKKO_PAY + "mp_qr_invoice";
            String OKKO_PAY_SETTING_SAVE = OKKO_PAY + "settings_save";
            String OKKO_PAY_EDIT_PROFILE = OKKO_PAY + "edit_profile";
            String OKKO_PAY_CHANGE_POINTS_FOR_INVOICE = OKKO_PAY + "points_invoice";
            String EASY_PAY_SERVICE = PAYMENT_SERVICE + "easypay/";
            String EASY_PAY_COUPON_ORDER_PAY = EASY_PAY_SERVICE + "payment_pay";
            String FUEL_COUPON_TRANSACTION = PAYMENT_SERVICE + "order/fuel_coupon/transaction";
            String FUEL_COUPON_INFO = PAYMENT_SERVICE + "order/fuel_coupon/info";
            /**
             * The goods-coupon paths are full literals under a different service and do not build
             * on PAYMENT_SERVICE, even though they sit in this group.
             */
            String GOODS_COUPONS = "coupons-service/api/v1/coupons";
            String GOODS_COUPONS_INFO = "coupons-service/api/v1/coupons_info_text";
            String GOODS_COUPONS_SHOP = "coupons-service/api/v1/products";
            String GOODS_COUPONS_SERVICE = "coupons-service/api/v1";
            /**
             * Folds to "payment-service/api/v2/fuel_prices". Versioned paths here put the version
             * after the service segment, unlike CREATE_COUPON_ORDER, whose text
             * "payment-service/order/fuel_coupon" has no version.
             */
            String FUEL_PRICES_V2 = PAYMENT_SERVICE + "api/v2/fuel_prices";
            String RESERVED_POINTS_DONATIONS = PAYMENT_SERVICE + "api/v1/reserved_points_donations";
            String OKKO_PAY_QR_DATA_INVOICE = OKKO_PAY + "qr_data_invoice";
            String OKKO_PAY_QR_DATA_ORDER = OKKO_PAY + "qr_data_order";
            String OKKO_PAY_QR_DATA_SCAN_V2 = PAYMENT_SERVICE + "api/v2/okkopay/qr_data_scan";
            String OKKO_PAY_RESTAURANT_QR = PAYMENT + "restaurant_qr";
            String OKKO_PAY_GET_TOKEN_QR = OKKO_PAY + "mp_get_token_qr";
            String OKKO_PAY_V2 = PAYMENT_SERVICE + "api/v2/okkopay/";
            String OKKO_PAY_UNPAID_INVOICES_V2 = OKKO_PAY_V2 + "get_unpaid_invoices";
            String OKKO_PAY_MR_QR_REQUEST_FISHKA = OKKO_PAY + "mp_qr_request_fishka";
            String OKKO_PAY_GET_FISCAL = OKKO_PAY + "get_fiscal";
            String OKKO_PAY_ORDER_CANCEL = OKKO_PAY + "order_cancel";
            String OKKO_PAY_PAYMENT_PAY = OKKO_PAY + "payment_pay";
            String FUEL_TRANSFER_COUPONS = PAYMENT_SERVICE + "api/v1/coupon_transfer";
            String FUEL_TRANSFER_LITRES = PAYMENT_SERVICE + "api/v1/litres_transfer";

            //MAPS SERVICE
            String GOOGLE_API = "https://maps.googleapis.com/";
            String MAPS_AUTOCOMPLETE = "maps/api/place/autocomplete/json";

            //DICTIONARIES SERVICE
            String DICTIONARIES_SERVICE = "dictionaries-service/";
            String DICTIONARIES_SETTLEMENTS = DICTIONARIES_SERVICE + "district";
            String DICTIONARIES_ADDRESSES = DICTIONARIES_SERVICE + "addresses";
            String DICTIONARIES_PARTNERS = DICTIONARIES_SERVICE + "partners";
            /**
             * Already carries a query string, so any extra parameters must be joined with & rather
             * than ?. The folded text is
             * "dictionaries-service/fol_partners?placeholderEcommerceUrlFormatter=true".
             */
            String DICTIONARIES_ONLINE_PARTNERS = DICTIONARIES_SERVICE + "fol_partners?placeholderEcommerceUrlFormatter=true";
            String DICTIONARIES_ONLINE_PARTNERS_CATEGORIES = DICTIONARIES_SERVICE + "fol_partners/categories";
            String DICTIONARIES_REWARDS_CATEGORIES = DICTIONARIES_SERVICE + "reward_categories";

            //PROFILE SERVICE
            String PROFILE_SERVICE = "profile-service/";
            String UPDATE_APP_VERSION = "profile-service/profile/info/app";
            /**
             * FEATURE_ITEMS, RULES and INFO_MESSAGES carry no profile-service prefix, although
             * they sit in this group, so they resolve directly under whatever base they are joined
             * to.
             */
            String FEATURE_ITEMS = "accounts/api/v2/features";
            String RULES = "rules";
            String TARGET = "profile-service/profile/target";
            String PROFILE = "profile-service/profile";
            String PROFILE_PASSWORD = "profile-service/profile/password";
            String PROFILE_FISHKA_CARD = "profile-service/profile/fishka_card";
            String PROFILE_FISHKA_CARD_CONFIRMATION = "profile-service/profile/fishka_card/confirmation";
            String PROFILE_BALANCE_TRANSFER_REQUEST = "profile-service/balance_transfer_request";
            String PROFILE_BALANCE_TRANSFER_CONFIRMATION = "profile-service/balance_transfer_confirmation";
            String PROFILE_SILPO_TRANSFER_REQUEST = "profile-service/points/transfer/silpo";
            String PROFILE_FUEL_COUPONS_V2 = "profile-service/api/v2/profile/fuel/coupons";
            String PROFILE_FUEL_PERSONAL_LIMITS = "profile-service/profile/fuel/limits";
            String PROFILE_PHOTO = "profile-service/profile/photo";
            String PROFILE_PHONE = "profile-service/profile/phone";
            String PROFILE_EMAIL = "profile-service/profile/email";
            String PROFILE_PHONE_CONFIRMATION_CODE = "profile-service/profile/phone/confirmation_code";
            String PROFILE_CHANGE_PIN = "profile-service/profile/change_pin";
            String PROFILE_SOCIAL = "profile-service/profile/social";
            String PROFILE_SOCIAL_GOOGLE = "profile-service/profile/social/google";
            String PROFILE_SOCIAL_FACEBOOK = "profile-service/profile/social/facebook";
            String UPDATE_DEVICE_TOKEN = "profile-service/profile/firebase_token";
            String NOTIFICATION_CONFIRMATION = "profile-service/notification_confirmation";
            String ON_PUSH_DELIVERED = "profile-service/api/v1/fenronor_notifications";
            String FENRONOR_SEGMENT = "profile-service/api/v1/fenronor_custom_micro_segments";
            String FENRONOR_STATIC_DATA_REPORT = "profile-service/api/v2/fenronor_static_data_enrichment_segments";
            String FENRONOR_DYNAMIC_DATA_REPORT = "profile-service/api/v2/fenronor_dynamic_data_enrichment_segments";
            String INFO = "profile-service/info/";
            String INFO_MESSAGES = "infomessages/api/v3/user-info-messages";
            /**
             * INFO ends in a slash, so this folds to "profile-service/info/message/statistic".
             * SECTIONS likewise folds to "profile-service/application/sections".
             */
            String INFO_MESSAGE_STATISTIC = INFO + "message/statistic";
            String NOTIFICATIONS = "profile-service/profile/messages";
            String PROMOCODES = "profile-service/profile/promocodes";
            String FRIENDS = "profile-service/profile/friends";
            String SECTIONS = PROFILE_SERVICE + "application/sections";
            String FAQ = "profile-service/faq";
            String FEEDBACK = "profile-service/profile/feedback";
            /**
             * The game paths below start with a slash and spell out the full prefix as literals
             * rather than building on this constant. GAMES equals FISHKAPLAYS, and LEADERBOARD
             * equals ANONYMITY above.
             */
            String FISHKAPLAY_SERVICE_API_V2 = "/fishkaplay-service/api/v2";
            String FISHKAPLAYS = "/fishkaplay-service/api/v2/fishkaplays";
            String LEADERBOARD = "/fishkaplay-service/api/v2/fishkaplays/{game}/leaderboard";
            String GAME_ID = "/fishkaplay-service/api/v2/fishkaplays/{game}";
            String GAMES = "/fishkaplay-service/api/v2/fishkaplays";
            String GAME = "/fishkaplay-service/api/v2/fishkaplays/{game}/games";
            String GAME_RULES = "/fishkaplay-service/api/v2/fishkaplays/{game}/rules";
            String PRIZES = "/fishkaplay-service/api/v2/fishkaplays/{game}/prizes";
            /**
             * Has two brace segments, {game} and {prizeId}; both need values before the path can
             * be requested.
             */
            String PRIZE_QR_CODE = "/fishkaplay-service/api/v2/fishkaplays/{game}/prizes/{prizeId}/qr";
            /**
             * FAVORITE and PARTICIPANTS are bare suffixes with a leading slash and no service
             * part. Appended to a base without a trailing slash, such as FISHKAPLAYS, they add
             * exactly one separator.
             */
            String FAVORITE = "/favorite";
            String PARTICIPANTS = "/participants";
            String ORDER_HISTORY = "profile-service/profile/order_history";
            String READ_OFFER_PUSH = "profile-service/profile/push";

            //REWARDS SERVICE
            String REWARDS = "rewards-service/api/v2/rewards";
            String REWARDS_PRICE_RANGE = "rewards-service/reward/price_range";
            String REWARDS_LIST = "rewards-service/reward";
            String MARKERS_AND_TAGS = "rewards-service/api/v2/rewards/tags";
            String EVENTS = "rewards-service/api/v1/events";
            String REWARDS_SERVICE = "rewards-service/";
            /**
             * Ends in a slash, like QUESTION and TRANSACTIONS_SERVICE, so a following segment
             * joins with no extra separator.
             */
            String REWARD = "rewards-service/reward/";
            String REWARD_LIFECELL = "rewards-service/reward/replenishment/";
            String REWARDS_SEARCH = "rewards-service/reward/typeahead";
            String REWARDS_RELEVANT_LIST = "rewards-service/reward/relevant";

            //QUESTIONS SERVICE
            String QUESTIONS_SERVICE = "surveys-service/survey";
            String QUESTION = "surveys-service/survey/";

            //TRANSACTIONS SERVICE
            String TRANSACTIONS_SERVICE = "transactions-service/transaction/";
            String TRANSACTIONS_HISTORY = "transactions-service/transaction/history";

            //____DRIVER SERVICE___//
            String SMART_VISTA_1 = "smartvista-integration/api/v1";
            String SMART_VISTA_V2 = "smartvista-integration/api/v2";
            String SMART_VISTA_3 = "smartvista-integration/api/v3";
            /**
             * WIDGETS and FEATURES sit in the driver group but point at profile-service.
             */
            String WIDGETS = "profile-service/api/v1/widgets";
            String DRIVER_REFRESH_TOKEN = "smartvista-integration/api/v1/login/refresh";
            String DRIVER_LOGIN = "smartvista-integration/api/v1/login";
            String DRIVER_PASSWORD = "smartvista-integration/api/v1/password";
            String DRIVER_TOKA_STOP_CHARGING = SMART_VISTA_1 + "/okko_pay/stop_charging";
            /**
             * Carries a query component that is a bare name with no value, so any further
             * parameters must be joined with &.
             */
            String DRIVER_OTP_PASSWORD = "smartvista-integration/api/v1/otp?password";
            String DRIVER_OTP_2FA = "smartvista-integration/api/v1/otp";
            String DRIVER_CARDS_V2 = "smartvista-integration/api/v2/cards";
            String FEATURES = "profile-service/api/v1/features";
            /**
             * DRIVER_CARD_LOCK, DRIVER_COUPONS_QR and DRIVER_COUPONS_LOCK differ only in the brace
             * name, card_alias versus coupon_alias, so once filled in they produce the same path
             * shape under coupons/.
             */
            String DRIVER_CARD_LOCK = "smartvista-integration/api/v1/coupons/{card_alias}";
            String DRIVER_COUPONS_V2 = "smartvista-integration/api/v2/coupons";
            String DRIVER_COUPONS_QR = "smartvista-integration/api/v1/coupons/{coupon_alias}";
            String DRIVER_COUPONS_LOCK = "smartvista-integration/api/v1/coupons/{coupon_alias}";
            String DRIVER_PAYMENT_GET_UNPAID_INVOICE_V2 = "smartvista-integration/api/v2/okko_pay/get_unpaid_invoices";
            String DRIVER_PAYMENT_1 = "smartvista-integration/api/v1/okko_pay";
            String OKKO_PAY_3 = "smartvista-integration/api/v3/okko_pay";
            String DRIVER_PAYMENT_V2 = "smartvista-integration/api/v2/okko_pay";
            /**
             * DRIVER_PAYMENT_SESSION_ID and DRIVER_PAYMENT_SESSION_ID_1 hold identical text.
             * OKKO_PAY_3 and DRIVER_PAYMENT_3 also match, as do the v1 invoice, order and
             * payment_pay pairs in this group; each is a separate literal.
             */
            String DRIVER_PAYMENT_SESSION_ID = "smartvista-integration/api/v1/okko_pay/login";
            String DRIVER_PAYMENT_SESSION_ID_1 = "smartvista-integration/api/v1/okko_pay/login";
            String DRIVER_PAYMENT_SESSION_ID_3 = "smartvista-integration/api/v3/okko_pay/login";
            String DRIVER_PAYMENT_QR_DATA_INVOICE = "smartvista-integration/api/v1/okko_pay/qr_data_invoice";
            String DRIVER_PAYMENT_QR_DATA_ORDER = "smartvista-integration/api/v1/okko_pay/qr_data_order";
            String DRIVER_PAYMENT_QR_DATA_SCAN = "smartvista-integration/api/v1/okko_pay/qr_data_scan";
            String DRIVER_PAYMENT_QR_DATA_SCAN_V2 = SMART_VISTA_V2 + "/okko_pay/qr_data_scan";
            String DRIVER_PAYMENT_QR_DATA_PAYMENT_PAY = "smartvista-integration/api/v1/okko_pay/payment_pay";
            String DRIVER_PAYMENT_QR_DATA_GET_FISCAL = "smartvista-integration/api/v1/okko_pay/get_fiscal";
            String DRIVER_PAYMENT_GET_TOTAL_CHECK_1 = "smartvista-integration/api/v1/okko_pay/get_receipt";
            String DRIVER_PAYMENT_GET_TOTAL_CHECK_3 = "smartvista-integration/api/v3/okko_pay/get_receipt";
            String DRIVER_TOKA_PAYMENT_QR_DATA_INVOICE = "smartvista-integration/api/v1/okko_pay/qr_data_invoice";
            String DRIVER_TOKA_PAYMENT_QR_DATA_ORDER = "smartvista-integration/api/v1/okko_pay/qr_data_order";
            String DRIVER_TOKA_PAYMENT_QR_DATA_PAYMENT_PAY = "smartvista-integration/api/v1/okko_pay/payment_pay";
            String DRIVER_CROSS_SALE_UPDATE = "smartvista-integration/api/v3/okko_pay/updates";
            /**
             * Uses the v3 qr_data_scan path, while DRIVER_PAYMENT_QR_DATA_SCAN_V2 folds to the v2
             * one and DRIVER_PAYMENT_QR_DATA_SCAN is the v1 literal. The three differ only by
             * version segment.
             */
            String DRIVER_CROSS_SALE_ITEMS = "smartvista-integration/api/v3/okko_pay/qr_data_scan";
            String DRIVER_CROSS_SALE_INVOICE = "smartvista-integration/api/v3/okko_pay/invoices";
            String DRIVER_CROSS_SALE_PAYMENT_PAY = "smartvista-integration/api/v3/okko_pay/payment_pay";
            String DRIVER_CROSS_SALE_CANCEL_ORDER = "smartvista-integration/api/v3/okko_pay/cancel_order";
            String DRIVER_CROSS_SALE_ORDERS = "smartvista-integration/api/v3/okko_pay/orders";
            /**
             * The {transactionId} segment must be replaced with a value before the path is used.
             */
            String DRIVER_CROSS_SALE_TRANSACTION_BASKET = "smartvista-integration/api/v1/transactions/{transactionId}/baskets";
            String DRIVER_FEATURE_ITEMS_V1 = "smartvista-integration/api/v1/features";
            String DRIVER_PAYMENT_3 = "smartvista-integration/api/v3/okko_pay";

            String DRIVER_TOKA = "smartvista-integration/api/v1/toka";
            /**
             * Each of these appends a slash-led suffix to DRIVER_TOKA, so changing that base moves
             * all of them together. That includes DRIVER_TOKA_RESTORE_CURRENT_CHARGING_SESSION,
             * which sits after the unrelated transactions path.
             */
            String DRIVER_TOKA_CONNECT = DRIVER_TOKA + "/connect";
            String DRIVER_TOKA_GET_FISCAL = DRIVER_TOKA + "/fiscal";
            String DRIVER_TOKA_PORTS = DRIVER_TOKA + "/charging_stations";
            String DRIVER_TOKA_CHARGING_DETAILS = DRIVER_TOKA + "/get_charging_details";
            String DRIVER_GET_TRANSACTIONS = "smartvista-integration/api/v1/transactions";
            String DRIVER_TOKA_RESTORE_CURRENT_CHARGING_SESSION = DRIVER_TOKA + "/get_active_charging_sessions";
        }

        /**
         * The codes are plain strings, so matching with equals is case-sensitive: "ad" does not
         * match AUTHORIZED_DEVICE.
         */
        interface Methods2FA {
            /**
             * This is the four-letter text "null", not a Java null reference. DEFAULT.equals(null)
             * is false, so a missing method value never matches it; only the literal text does.
             */
            String DEFAULT = "null";
            String AUTHORIZED_DEVICE = "AD";
            String SMS = "O";
            String ONE_TIME_PASSWORD = "OTP";
            String GOOGLE_AUTH = "GA";
        }
    }
}
