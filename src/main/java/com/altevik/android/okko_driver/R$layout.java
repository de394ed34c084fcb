/*
 * Lists int identifiers of layout resources, which LayoutInflater.inflate or
 * Activity.setContentView take to build a view tree from the stored layout. Each value is a
 * compile-time constant copied into the code that uses it. Every id in the program is a plain int,
 * so passing one of these where a view id or drawable id is expected still compiles, and the
 * mistake shows only when the lookup runs.
 */
package com.altevik.android.okko_driver;

public abstract class R$layout {
  /**
   * activity_auth_okko_driver holds the lowest value here, 2131558435, and the values then rise in
   * name order through layout_loading_button_2.
   */
  public static final int activity_auth_okko_driver = 2131558435;
  
  public static final int activity_cards = 2131558439;
  
  public static final int activity_cashbox_payment = 2131558440;
  
  public static final int activity_coupons = 2131558458;
  
  public static final int activity_cross_sale = 2131558460;
  
  public static final int activity_navigation_okko_driver = 2131558496;
  
  public static final int activity_payment = 2131558513;
  
  public static final int activity_toka_charging = 2131558535;
  
  public static final int activity_toka_payment = 2131558536;
  
  public static final int activity_transactions = 2131558540;
  
  public static final int cross_check_item = 2131558567;
  
  public static final int dialog_back_to_fishka = 2131558593;
  
  public static final int dialog_choose_account = 2131558595;
  
  public static final int dialog_cross_sale = 2131558606;
  
  public static final int dialog_logout = 2131558614;
  
  public static final int dialog_new_auth = 2131558615;
  
  /**
   * Inflating a layout by id builds a new view tree each time, so views from one inflation are not
   * shared with another.
   */
  public static final int dialog_server_driver_error_bottom_sheet = 2131558627;
  
  public static final int fragment_card_details = 2131558651;
  
  public static final int fragment_coupons_details = 2131558655;
  
  public static final int fragment_coupons_list = 2131558656;
  
  public static final int fragment_cross_sale_check = 2131558657;
  
  public static final int fragment_cross_sale_transaction_check = 2131558658;
  
  public static final int fragment_crossale = 2131558659;
  
  public static final int fragment_driver_cards = 2131558663;
  
  public static final int fragment_driver_main = 2131558664;
  
  public static final int fragment_driver_menu = 2131558665;
  
  public static final int fragment_driver_scann = 2131558666;
  
  /**
   * fragment_login_okko_driver_compose and fragment_login_okko_driver_toolbar are consecutive,
   * 2131558672 and 2131558673, yet name two separate layouts; inflating the wrong one yields a
   * different view tree.
   */
  public static final int fragment_login_okko_driver_compose = 2131558672;
  
  public static final int fragment_login_okko_driver_toolbar = 2131558673;
  
  public static final int fragment_payment_card = 2131558684;
  
  public static final int fragment_payment_check = 2131558685;
  
  public static final int fragment_payment_coupon = 2131558686;
  
  public static final int fragment_payment_process = 2131558687;
  
  public static final int fragment_payment_type = 2131558688;
  
  public static final int fragment_toka = 2131558703;
  
  public static final int fragment_toka_fiscal = 2131558704;
  
  public static final int fragment_toka_total_check = 2131558705;
  
  public static final int fragment_total_check = 2131558706;
  
  public static final int fragment_transactions = 2131558707;
  
  public static final int fragment_transactions_details = 2131558708;
  
  public static final int item_account = 2131558712;
  
  public static final int layout_img_loading_button_2 = 2131558832;
  
  /**
   * layout_loading_button_2 holds the highest value in the class, 2131558838.
   */
  public static final int layout_loading_button_2 = 2131558838;
}
