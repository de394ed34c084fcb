/*
 * Lists int identifiers of drawable resources, one constant per image, which Android drawable
 * lookups such as ContextCompat.getDrawable turn into Drawable objects. The class holds no state
 * and no logic. Each field is a static final int with a constant initializer, so its value is
 * copied into each class that reads it, and a changed value here reaches that class only after it
 * is compiled again. Constants are declared in name order and their values rise in the same order,
 * so no two share a number.
 */
package com.altevik.android.okko_driver;

/**
 * Declared abstract so it cannot be instantiated; it serves only as a namespace for the constants
 * below.
 */
public abstract class R$drawable {
  /**
   * Compile-time constants like this one may serve as case labels in a switch over a drawable id.
   */
  public static final int bg_check = 2131231277;
  
  public static final int bg_green_grad = 2131231301;
  
  public static final int bg_round_gray = 2131231328;
  
  public static final int ic_address_16 = 2131231500;
  
  public static final int ic_alert_blue = 2131231504;
  
  public static final int ic_arrow_back = 2131231508;
  
  public static final int ic_arrow_next = 2131231512;
  
  public static final int ic_bottom_arrow = 2131231530;
  
  public static final int ic_cancel = 2131231540;
  
  public static final int ic_change_account = 2131231546;
  
  public static final int ic_charge_station_16 = 2131231547;
  
  public static final int ic_charging_plug = 2131231552;
  
  /**
   * ic_checkbox_active and ic_checkbox_inactive differ by 5 (2131231558 minus 2131231553), so code
   * that toggles between them must name both constants rather than add to or subtract from one.
   */
  public static final int ic_checkbox_active = 2131231553;
  
  public static final int ic_checkbox_inactive = 2131231558;
  
  public static final int ic_close = 2131231570;
  
  public static final int ic_close_suggestion = 2131231578;
  
  public static final int ic_company = 2131231581;
  
  public static final int ic_conector_lightning = 2131231582;
  
  public static final int ic_correct = 2131231584;
  
  public static final int ic_coupon_fuel_100_pulls = 2131231585;
  
  public static final int ic_coupon_fuel_95 = 2131231587;
  
  public static final int ic_coupon_fuel_95_pulls = 2131231589;
  
  public static final int ic_coupon_fuel_adblue = 2131231591;
  
  public static final int ic_coupon_fuel_dp_euro = 2131231595;
  
  public static final int ic_coupon_fuel_dp_pulls = 2131231597;
  
  public static final int ic_coupon_fuel_gas = 2131231599;
  
  public static final int ic_crossale_transaction = 2131231608;
  
  public static final int ic_cvv = 2131231611;
  
  public static final int ic_disable = 2131231613;
  
  public static final int ic_disable_coupon = 2131231614;
  
  public static final int ic_electric_charge = 2131231629;
  
  public static final int ic_electricity = 2131231630;
  
  public static final int ic_ellipse_point = 2131231631;
  
  public static final int ic_empty_state_transaction = 2131231632;
  
  public static final int ic_equalse = 2131231634;
  
  public static final int ic_failure = 2131231641;
  
  public static final int ic_filter_2 = 2131231647;
  
  public static final int ic_filter_enabled = 2131231648;
  
  public static final int ic_fishka_branding_oval_2_green_small = 2131231656;
  
  public static final int ic_fishka_branding_oval_3_green_big = 2131231660;
  
  /**
   * ic_flash_off and ic_flash_on happen to be consecutive, 2131231667 and 2131231668, but code
   * should still name each one rather than compute one from the other.
   */
  public static final int ic_flash_off = 2131231667;
  
  public static final int ic_flash_on = 2131231668;
  
  public static final int ic_fuel_gun = 2131231672;
  
  public static final int ic_fuel_type_a_95 = 2131231674;
  
  public static final int ic_fuel_type_adblue = 2131231676;
  
  public static final int ic_fuel_type_euro_dp = 2131231679;
  
  public static final int ic_fuel_type_gas = 2131231681;
  
  public static final int ic_fuel_type_pulls_100 = 2131231683;
  
  public static final int ic_fuel_type_pulls_95 = 2131231685;
  
  public static final int ic_fuel_type_pulls_dp = 2131231687;
  
  public static final int ic_fuelt_type_charge = 2131231691;
  
  public static final int ic_gas_station_16 = 2131231694;
  
  public static final int ic_group = 2131231712;
  
  public static final int ic_hide_password = 2131231715;
  
  public static final int ic_location = 2131231733;
  
  public static final int ic_login_suggestioin_valid = 2131231734;
  
  public static final int ic_login_suggestioin_wrong = 2131231735;
  
  /**
   * The five ic_menu_ ids run from 2131231748 to 2131231752 without a gap, yet each addresses a
   * separate image, and the order carries no meaning for lookups.
   */
  public static final int ic_menu_cards = 2131231748;
  
  public static final int ic_menu_coupons = 2131231749;
  
  public static final int ic_menu_exit = 2131231750;
  
  public static final int ic_menu_password = 2131231751;
  
  public static final int ic_menu_transactions = 2131231752;
  
  public static final int ic_minus = 2131231755;
  
  public static final int ic_partner_okko = 2131231775;
  
  public static final int ic_plus = 2131231818;
  
  public static final int ic_promt_yellow = 2131231824;
  
  /**
   * ic_radio_active and ic_radio_inactive are 3 apart, 2131231827 and 2131231830, so each state's
   * image is reached only through its own name.
   */
  public static final int ic_radio_active = 2131231827;
  
  public static final int ic_radio_inactive = 2131231830;
  
  public static final int ic_reverse = 2131231836;
  
  public static final int ic_scann = 2131231842;
  
  public static final int ic_show_password = 2131231862;
  
  public static final int ic_show_suggestion = 2131231863;
  
  public static final int ic_success = 2131231872;
  
  public static final int ic_tank = 2131231875;
  
  public static final int ic_top_arrow = 2131231886;
  
  public static final int ic_uah = 2131231891;
  
  /**
   * A number such as 2131231904 can change when resources are added or removed, so persisted data
   * should hold something other than the raw id.
   */
  public static final int ic_wrong = 2131231904;
  
  public static final int im_check = 2131231905;
  
  public static final int im_disable = 2131231906;
  
  public static final int im_payment_process_green = 2131231910;
  
  public static final int im_refuel_process = 2131231914;
  
  public static final int img_driver_error_sent = 2131231926;
  
  /**
   * logo_okko_driver is the last name in order and holds the highest value declared here,
   * 2131231979.
   */
  public static final int logo_okko_driver = 2131231979;
}
