/*
 * Lists int identifiers of Android id resources: the kind passed to View.findViewById, or used to
 * tell views, menu items and navigation entries apart. Every field is a static final int fixed by
 * a constant, so readers compile the number in directly, and a changed value reaches them only
 * when they are compiled again. Declarations follow character order, in which uppercase sorts
 * before lowercase, and the values rise along that order, so every value in the class is distinct.
 */
package com.altevik.android.okko_driver;

public abstract class R$id {
  /**
   * Mixed-case names such as LoginOkkoDriverFragment are ordinary constant names here, and
   * references must match their case exactly because Java names are case-sensitive.
   */
  public static final int LoginOkkoDriverFragment = 2131361814;
  
  /**
   * MainDriverFragment (2131361817) and MenuDriverFragment (2131361818) differ by one, while
   * ScanDriverFragment sits at 2131361835, so values need not be consecutive.
   */
  public static final int MainDriverFragment = 2131361817;
  
  public static final int MenuDriverFragment = 2131361818;
  
  public static final int ScanDriverFragment = 2131361835;
  
  /**
   * add_account and add_driver_account are distinct ids, 2131361936 and 2131361937. Looking up the
   * wrong one yields a different view, or null from findViewById when no view carries it.
   */
  public static final int add_account = 2131361936;
  
  public static final int add_driver_account = 2131361937;
  
  public static final int amount_title = 2131361954;
  
  public static final int auth_host = 2131361979;
  
  /**
   * Because each field is final with a constant value, a switch over a clicked view's getId() can
   * use these names as case labels.
   */
  public static final int btn_action = 2131362044;
  
  public static final int btn_back = 2131362051;
  
  public static final int btn_check_close = 2131362072;
  
  public static final int btn_check_share = 2131362074;
  
  public static final int btn_check_show = 2131362075;
  
  /**
   * btn_dialog_close and btn_dialog_error_send are separate ids, 2131362111 and 2131362114. A view
   * has a single id, so a view found by one is never the view found by the other.
   */
  public static final int btn_dialog_close = 2131362111;
  
  public static final int btn_dialog_error_send = 2131362114;
  
  public static final int btn_filter = 2131362128;
  
  public static final int btn_go = 2131362138;
  
  public static final int btn_to_main = 2131362266;
  
  public static final int btn_to_save = 2131362267;
  
  public static final int btn_transaction_check_close = 2131362272;
  
  public static final int card_details_fragment = 2131362307;
  
  public static final int card_payment_fragment = 2131362311;
  
  public static final int card_selection_fragment = 2131362312;
  
  /**
   * The names ending in _host, such as auth_host, cards_host and cashbox_payment_host, are plain
   * ids like the rest; nothing in this class links one id to another.
   */
  public static final int cards_host = 2131362313;
  
  public static final int cashbox_payment_host = 2131362315;
  
  public static final int cl_transaction_check = 2131362369;
  
  public static final int compose_view = 2131362393;
  
  public static final int container_under_filling = 2131362412;
  
  public static final int coupons_details_fragment = 2131362420;
  
  public static final int coupons_host = 2131362421;
  
  public static final int cqrcmv_payments = 2131362425;
  
  public static final int cross_sale_check = 2131362428;
  
  public static final int cross_sale_host = 2131362429;
  
  public static final int dbv_payments = 2131362463;
  
  public static final int design_bottom_sheet = 2131362476;
  
  public static final int enter_login = 2131362544;
  
  public static final int enter_password = 2131362545;
  
  public static final int etxt_map_bottom_sheet_search = 2131362551;
  
  public static final int fiscal = 2131362628;
  
  public static final int fl_progress = 2131362652;
  
  public static final int flashLight = 2131362655;
  
  public static final int image_dialog_error_bottom_sheet = 2131362745;
  
  public static final int iv_selected = 2131362884;
  
  public static final int layout_chose_account_dialog = 2131362932;
  
  public static final int ll_items_container = 2131362984;
  
  public static final int nav_host_navigation_okko_driver = 2131363115;
  
  /**
   * findViewById returns null for an id absent from the searched tree, so a lookup of nav_view
   * must run on the view hierarchy that actually contains it.
   */
  public static final int nav_view = 2131363116;
  
  public static final int navigation_driver_main = 2131363123;
  
  public static final int navigation_fishka = 2131363124;
  
  public static final int navigation_menu = 2131363127;
  
  public static final int navigation_scan = 2131363129;
  
  public static final int on_scann_error_progress = 2131363159;
  
  /**
   * The open-prefixed constants, openCardDetails through openShop, lie between 2131363162 and
   * 2131363175, but each is identified by its own name and compared by equality.
   */
  public static final int openCardDetails = 2131363162;
  
  public static final int openCardSelection = 2131363163;
  
  public static final int openCards = 2131363164;
  
  public static final int openChargingProcess = 2131363165;
  
  public static final int openCouponDetails = 2131363166;
  
  public static final int openCoupons = 2131363167;
  
  public static final int openEnterPassword = 2131363168;
  
  public static final int openFiscal = 2131363170;
  
  public static final int openLogin = 2131363171;
  
  public static final int openPaymentCard = 2131363172;
  
  public static final int openPaymentCoupon = 2131363173;
  
  public static final int openPaymentTypes = 2131363174;
  
  public static final int openShop = 2131363175;
  
  public static final int otp = 2131363191;
  
  public static final int pay = 2131363208;
  
  public static final int payment_card_fragment = 2131363209;
  
  public static final int payment_check = 2131363210;
  
  public static final int payment_coupon_fragment = 2131363211;
  
  public static final int payment_host = 2131363212;
  
  public static final int payment_process = 2131363213;
  
  public static final int payment_process_fragment = 2131363214;
  
  public static final int payment_success_fragment = 2131363215;
  
  public static final int piv_transactions_history = 2131363229;
  
  public static final int prepayment_fragment = 2131363257;
  
  public static final int prk_container = 2131363270;
  
  public static final int receipt_fragment = 2131363334;
  
  public static final int request = 2131363344;
  
  public static final int reverse_container = 2131363348;
  
  public static final int selected_line = 2131363461;
  
  public static final int show_transaction_details = 2131363475;
  
  public static final int snackbar_anchor = 2131363497;
  
  public static final int startShop = 2131363541;
  
  /**
   * If several views in one tree carry the id title, findViewById returns whichever it meets
   * first, so the view the search starts from decides the result.
   */
  public static final int title = 2131363623;
  
  public static final int toka_host_charging = 2131363637;
  
  public static final int toka_host_payment = 2131363638;
  
  public static final int total_check = 2131363651;
  
  public static final int transactions_host = 2131363656;
  
  public static final int tv_account_email = 2131363694;
  
  public static final int tv_account_name = 2131363695;
  
  public static final int txt_acquirer = 2131363736;
  
  public static final int txt_address = 2131363747;
  
  public static final int txt_cash_register = 2131363774;
  
  public static final int txt_code = 2131363825;
  
  public static final int txt_code_aut = 2131363826;
  
  public static final int txt_date = 2131363867;
  
  public static final int txt_dialog_description = 2131363869;
  
  /**
   * txt_dialog_error_bottom_sheet_description and txt_dialog_error_bottom_sheet_title are
   * consecutive, 2131363870 and 2131363871, and separate from txt_dialog_description and
   * txt_dialog_title despite the shared prefix.
   */
  public static final int txt_dialog_error_bottom_sheet_description = 2131363870;
  
  public static final int txt_dialog_error_bottom_sheet_title = 2131363871;
  
  public static final int txt_dialog_title = 2131363875;
  
  public static final int txt_epz = 2131363886;
  
  public static final int txt_fuel_amount = 2131363902;
  
  public static final int txt_fuel_name = 2131363927;
  
  public static final int txt_fuel_type = 2131363938;
  
  public static final int txt_fuel_type_title = 2131363939;
  
  public static final int txt_goods_count = 2131363946;
  
  public static final int txt_goods_name = 2131363952;
  
  public static final int txt_kwt_hour = 2131363995;
  
  public static final int txt_operation_type = 2131364038;
  
  public static final int txt_payment_form = 2131364075;
  
  public static final int txt_pdv = 2131364079;
  
  public static final int txt_prk = 2131364109;
  
  public static final int txt_qantity = 2131364118;
  
  public static final int txt_real_filling = 2131364121;
  
  public static final int txt_rrn = 2131364133;
  
  public static final int txt_sum = 2131364141;
  
  public static final int txt_tarif = 2131364144;
  
  public static final int txt_total_sum = 2131364150;
  
  public static final int txt_transaction_code = 2131364165;
  
  /**
   * txt_transactions_history_date_from and txt_transactions_history_date_to are 2131364181 and
   * 2131364182. Swapping them compiles without error because both are plain int, so such a mistake
   * shows only at run time.
   */
  public static final int txt_transactions_history_date_from = 2131364181;
  
  public static final int txt_transactions_history_date_to = 2131364182;
  
  public static final int txt_type_marker = 2131364183;
  
  public static final int txt_under_fill_prompt = 2131364184;
  
  public static final int txt_wallet = 2131364187;
  
  public static final int under_check_prompt = 2131364191;
  
  public static final int under_fill_prompt = 2131364192;
  
  /**
   * user_id is the last name in order and holds the highest value in the class, 2131364199.
   */
  public static final int user_id = 2131364199;
}
