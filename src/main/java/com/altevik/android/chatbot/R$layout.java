/*
 * Declares int constants that identify three activity layout resources: application success, chat
 * bot and service desc.
 */
package com.altevik.android.chatbot;

public abstract class R$layout {
    public static final int activity_application_success = 2131558432;

    public static final int activity_chat_bot = 2131558447;

    public static final int activity_service_desc = 2131558527;
}
