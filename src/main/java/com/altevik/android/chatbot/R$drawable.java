/*
 * Declares int constants that identify drawable resources: icons, an onboarding arrow and a
 * success image. They sit in an abstract class that holds only static fields, so the class works
 * as a namespace and is not instantiated directly.
 */
package com.altevik.android.chatbot;

public abstract class R$drawable {
    /**
     * Each field is a compile-time constant, so Java copies its value into any code that reads it.
     * Changing a value here leaves already-compiled readers with the old number.
     */
    public static final int chat_icon = 2131231361;

    public static final int ic_ai_sparkle = 2131231502;

    public static final int ic_alert_blue = 2131231504;

    public static final int ic_arrow_back = 2131231508;

    public static final int ic_arrow_up = 2131231513;

    public static final int ic_camera = 2131231539;

    public static final int ic_clear = 2131231563;

    /**
     * ic_clear and ic_clear_gray have separate ids, as do the paperclip and pin pairs, so each
     * variant is requested through its own field.
     */
    public static final int ic_clear_gray = 2131231566;

    public static final int ic_close_back = 2131231571;

    public static final int ic_close_bottom_sheet = 2131231573;

    public static final int ic_close_small = 2131231577;

    public static final int ic_dropdown = 2131231626;

    public static final int ic_file_attached = 2131231644;

    public static final int ic_files = 2131231645;

    public static final int ic_galery = 2131231692;

    public static final int ic_geminy_stars = 2131231695;

    public static final int ic_mic = 2131231753;

    public static final int ic_mic_small = 2131231754;

    public static final int ic_paperclip = 2131231768;

    public static final int ic_paperclip_white = 2131231769;

    public static final int ic_pin_big = 2131231793;

    public static final int ic_pin_small = 2131231807;

    public static final int ic_promt_yellow = 2131231824;

    public static final int ic_search = 2131231843;

    public static final int ic_shevron_right = 2131231861;

    public static final int ic_stop = 2131231871;

    public static final int img_chatbot_success = 2131231924;

    public static final int onboarding_arrow = 2131232053;
}
