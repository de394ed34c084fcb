/*
 * Maps each string resource name to a fixed integer ID, which Android code passes to calls such as
 * Context.getString or TextView.setText to fetch the localized text. Each member is a public
 * static final int with a literal value, so callers read it without an instance and Java treats it
 * as a constant variable. The IDs rise in step with the alphabetical order of the names, and no
 * two are equal, so each int stands for exactly one string resource.
 */
package com.altevik.android.okko_driver;

/**
 * Being abstract, the class cannot be instantiated directly. It only holds static constants, and
 * its members share no methods or state.
 */
public abstract class R$string {
   /**
    * Each value is a compile-time constant, so Java copies the number into every class that reads
    * it when that class is built. Changing a value here without rebuilding those classes leaves
    * them holding the old ID.
    */
   public static final int account_changed_text = 2132017226;
   public static final int active_card = 2132017230;
   public static final int active_coupon = 2132017231;
   public static final int active_state = 2132017232;
   public static final int add_account = 2132017233;
   /**
    * The values are not contiguous. Between add_account at 2132017233 and all_states at 2132017303
    * no constant exists in this class, so code must never compute a neighbouring ID by adding one
    * to a known value.
    */
   public static final int all_states = 2132017303;
   public static final int amper = 2132017305;
   public static final int apply = 2132017312;
   public static final int available_balance = 2132017320;
   public static final int available_balance_uah = 2132017321;
   public static final int available_litres = 2132017322;
   public static final int back_to_fishka = 2132017324;
   public static final int basket = 2132017334;
   public static final int big_latin_liter = 2132017336;
   public static final int button_clearly = 2132017357;
   /**
    * For example, passing cancel to getString resolves ID 2132017375 against the current
    * configuration. The same int is accepted by any call taking a plain int, since the Java type
    * does not record which kind of resource it names.
    */
   public static final int cancel = 2132017375;
   /**
    * Field names must be used exactly as spelled, including cant_contein_digits and
    * cant_conteins_specs_and_spaces. Each name is a distinct member, so a corrected spelling would
    * not resolve to any field.
    */
   public static final int cant_contains_cyrilic = 2132017379;
   public static final int cant_contein_digits = 2132017380;
   public static final int cant_conteins_specs_and_spaces = 2132017381;
   public static final int cant_start_from_digit = 2132017382;
   public static final int card_payment = 2132017384;
   public static final int card_type_litres = 2132017385;
   public static final int card_type_uah = 2132017386;
   /**
    * card_type_uah and card_type_uah_ differ only by the trailing underscore but hold different
    * IDs, 2132017386 and 2132017387. They select two separate resources and are not
    * interchangeable.
    */
   public static final int card_type_uah_ = 2132017387;
   public static final int cards = 2132017388;
   public static final int cards_and_coupons = 2132017389;
   public static final int chaging_process_prompt = 2132017394;
   public static final int change_account = 2132017395;
   public static final int change_passord_menu = 2132017396;
   public static final int change_password = 2132017397;
   public static final int change_password_subtitle = 2132017398;
   public static final int change_password_title = 2132017399;
   public static final int changle_login_subtitle = 2132017401;
   public static final int charged_for_charging = 2132017405;
   public static final int charged_kwt = 2132017406;
   public static final int charging = 2132017407;
   public static final int charging_check = 2132017408;
   /**
    * charging_check_ is a separate member from charging_check just above it, with ID 2132017409
    * against 2132017408, so each reference fetches its own resource.
    */
   public static final int charging_check_ = 2132017409;
   public static final int charging_details = 2132017410;
   public static final int charging_finished = 2132017411;
   public static final int charging_in_process = 2132017412;
   public static final int charging_persent = 2132017413;
   public static final int charging_time = 2132017414;
   public static final int charging_time_value = 2132017415;
   public static final int charging_title = 2132017416;
   public static final int check_process = 2132017466;
   public static final int chose_connector = 2132017468;
   public static final int chose_payment_method = 2132017472;
   public static final int clear_filter = 2132017474;
   public static final int complete = 2132017502;
   public static final int confirm = 2132017505;
   public static final int confirme_otp = 2132017509;
   public static final int connect = 2132017510;
   public static final int connector_off = 2132017515;
   public static final int coupon_count = 2132017521;
   public static final int coupones = 2132017523;
   /**
    * coupones and coupons sit next to each other with IDs 2132017523 and 2132017524. Both are real
    * members, so a reference gets whichever resource its spelling names.
    */
   public static final int coupons = 2132017524;
   public static final int cross_sale_prompt = 2132017527;
   public static final int cross_sale_transaction_title = 2132017530;
   public static final int current_stream = 2132017532;
   public static final int digit = 2132017555;
   public static final int disable_card = 2132017556;
   public static final int disable_card_button = 2132017557;
   public static final int disable_card_question_subtitle = 2132017558;
   public static final int disable_card_question_title = 2132017559;
   public static final int disable_coupon = 2132017560;
   public static final int disable_coupon_button = 2132017561;
   public static final int disable_coupon_question_subtitle = 2132017562;
   public static final int disable_coupon_question_title = 2132017563;
   public static final int disabled_card = 2132017564;
   public static final int disabled_coupon = 2132017565;
   public static final int electric_card = 2132017574;
   public static final int enter = 2132017581;
   public static final int enter_to_system = 2132017582;
   public static final int enter_to_the_system = 2132017583;
   public static final int error_message_insufficient_funds = 2132017591;
   public static final int error_message_insufficient_litters = 2132017592;
   public static final int error_message_less_then_2_litres = 2132017593;
   /**
    * error_message_less_then_2_litres_2 has its own ID, 2132017594, one above
    * error_message_less_then_2_litres. Swapping the two in a caller would show the other resource
    * without any error.
    */
   public static final int error_message_less_then_2_litres_2 = 2132017594;
   public static final int error_unknown = 2132017598;
   public static final int error_unknown_card = 2132017599;
   public static final int error_unknown_card_type = 2132017600;
   public static final int exit = 2132017605;
   public static final int fill_to_full_tank = 2132017710;
   public static final int filtres = 2132017711;
   public static final int forgot_password = 2132017734;
   public static final int from = 2132017736;
   public static final int fuel_amount = 2132017737;
   public static final int fuel_type = 2132017742;
   public static final int fuel_types = 2132017744;
   public static final int full_tank_dialog_description = 2132017745;
   public static final int full_tank_dialog_title = 2132017746;
   public static final int give_camera_pirmission_subtitle = 2132017758;
   public static final int give_camera_pirmission_title = 2132017759;
   public static final int go_to_main = 2132017760;
   public static final int hologram_coupon = 2132017781;
   public static final int info_message_if_capacity_overloaded = 2132017800;
   public static final int insert_the_gun = 2132017802;
   /**
    * kWt_, kwt and kwt_ are three distinct members because Java names are case-sensitive.
    * Uppercase W sorts before lowercase w, which is why kWt_ holds the smallest of the three IDs:
    * 2132017815, against 2132017817 and 2132017818.
    */
   public static final int kWt_ = 2132017815;
   public static final int kwt = 2132017817;
   public static final int kwt_ = 2132017818;
   public static final int kwt_hour = 2132017819;
   public static final int label_amount = 2132017820;
   public static final int label_and = 2132017821;
   public static final int label_price = 2132017822;
   public static final int label_show_receipt = 2132017823;
   public static final int limit = 2132017837;
   public static final int limits = 2132017838;
   public static final int litres = 2132017840;
   public static final int litres_card = 2132017842;
   public static final int litres_value = 2132017843;
   public static final int login = 2132017847;
   public static final int login_title_default = 2132017848;
   /**
    * The jump from login_title_default at 2132017848 to name_ at 2132018035 is another gap with no
    * constants. The numeric distance between two IDs therefore says nothing about how many strings
    * lie between them in this class.
    */
   public static final int name_ = 2132018035;
   public static final int new_login = 2132018039;
   public static final int new_login_dialog_subtitle = 2132018040;
   public static final int new_login_dialog_title = 2132018041;
   public static final int new_login_subtitle = 2132018042;
   public static final int new_password = 2132018043;
   public static final int new_password_dialog_title = 2132018044;
   public static final int next = 2132018045;
   public static final int next_ = 2132018046;
   public static final int nominal = 2132018052;
   public static final int not_active_state = 2132018053;
   public static final int object_type = 2132018059;
   public static final int open_settings = 2132018067;
   public static final int otp_subtitle = 2132018075;
   public static final int password = 2132018078;
   public static final int password_changed_subtitle = 2132018079;
   public static final int payment_process = 2132018088;
   public static final int payment_with_card = 2132018093;
   public static final int payment_with_coupon = 2132018094;
   public static final int personal_data = 2132018100;
   public static final int placeholder_empty_transactions = 2132018106;
   public static final int port = 2132018117;
   public static final int power = 2132018118;
   public static final int price = 2132018119;
   public static final int printed_coupon = 2132018123;
   public static final int quantity = 2132018149;
   public static final int receipt_original_on_cashbox = 2132018155;
   public static final int refuel_process = 2132018160;
   public static final int refuel_success = 2132018161;
   public static final int remaining = 2132018165;
   public static final int remember_me = 2132018166;
   public static final int renew_password_title = 2132018167;
   public static final int repeat_login = 2132018168;
   public static final int repeat_password = 2132018169;
   /**
    * Because the fields are constant variables, they may serve as case labels in a switch over a
    * resource ID. Each label stays unique, since no two values in the class repeat.
    */
   public static final int reverse = 2132018171;
   public static final int save = 2132018176;
   public static final int scann = 2132018179;
   public static final int send_code_again = 2132018191;
   public static final int send_error = 2132018194;
   public static final int set_filter = 2132018221;
   public static final int share_check_ = 2132018226;
   public static final int shop = 2132018227;
   public static final int show_details = 2132018230;
   public static final int show_qr_code = 2132018232;
   public static final int show_qr_code_and_svv = 2132018233;
   /**
    * small_latin_liter and big_latin_liter are separate members, 2132018266 and 2132017336, placed
    * far apart by alphabetical order rather than next to each other.
    */
   public static final int small_latin_liter = 2132018266;
   public static final int sms_timer = 2132018267;
   public static final int spec_simbol = 2132018275;
   public static final int start_charging = 2132018276;
   public static final int state = 2132018278;
   public static final int state_failed = 2132018280;
   public static final int state_success = 2132018283;
   public static final int stream = 2132018285;
   public static final int super_coupon = 2132018287;
   public static final int swipe_right_to_complete = 2132018293;
   public static final int tarif = 2132018300;
   public static final int text_unidentified_server_error = 2132018485;
   public static final int title_address = 2132018519;
   public static final int title_amount_of_replenishment_uan2 = 2132018523;
   public static final int title_card_number = 2132018555;
   public static final int title_card_type = 2132018561;
   public static final int title_check_internet_connection_and_try_again = 2132018579;
   public static final int title_close = 2132018591;
   public static final int title_error = 2132018636;
   public static final int title_list_of_goods = 2132018712;
   public static final int title_number_of_liters = 2132018752;
   public static final int title_object_type = 2132018753;
   public static final int title_pay = 2132018792;
   public static final int title_period = 2132018812;
   public static final int title_period_description = 2132018813;
   public static final int title_server_error_token_expired = 2132018886;
   public static final int title_server_not_responding_error = 2132018887;
   public static final int title_thirty_days = 2132018915;
   public static final int title_today = 2132018925;
   public static final int title_yesterday = 2132018991;
   public static final int to = 2132018996;
   public static final int toka_charg_prompt = 2132019001;
   public static final int toka_price = 2132019002;
   public static final int total_price = 2132019009;
   public static final int total_to_pay = 2132019011;
   public static final int transactions = 2132019015;
   public static final int type_cards = 2132019022;
   public static final int type_coupons = 2132019023;
   /**
    * uah, uah_, uah_card, unit_uah and value_grn are five distinct IDs between 2132019025 and
    * 2132019053. The class holds only numbers and no text, so the name is the only link a caller
    * has to the text each one fetches.
    */
   public static final int uah = 2132019025;
   public static final int uah_ = 2132019026;
   public static final int uah_card = 2132019027;
   public static final int unavailable = 2132019029;
   public static final int under_fill_prompt_card = 2132019030;
   public static final int under_fill_prompt_coupons = 2132019031;
   public static final int under_fill_prompt_coupons_less_2_litres = 2132019032;
   public static final int unit_items = 2132019033;
   public static final int unit_liters = 2132019034;
   public static final int unit_uah = 2132019035;
   public static final int used = 2132019050;
   public static final int valid = 2132019051;
   public static final int value_grn = 2132019053;
   public static final int value_kwt = 2132019054;
   public static final int value_liters = 2132019055;
   public static final int voltage = 2132019060;
   public static final int warning_payment_message = 2132019061;
   public static final int working_on_your_problem = 2132019065;
   public static final int you_dont_have_cards = 2132019068;
   public static final int you_dont_have_coupons = 2132019069;
   public static final int you_dont_have_filterer_coupons = 2132019070;
   public static final int you_have_no_cards = 2132019071;
   public static final int your_card_is_disabled = 2132019077;
   public static final int your_charging_done = 2132019078;
   public static final int your_charging_in_progress = 2132019079;
   public static final int your_coupon_is_disabled = 2132019081;
   public static final int your_cvv = 2132019082;
   public static final int your_message_sent = 2132019083;
   /**
    * your_qr_code_for_payment holds the largest ID in the class, 2132019085. It closes the
    * ascending run that starts at account_changed_text with 2132017226.
    */
   public static final int your_qr_code_for_payment = 2132019085;
}
