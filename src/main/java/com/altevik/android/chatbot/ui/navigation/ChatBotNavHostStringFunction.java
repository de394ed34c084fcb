/*
 * Function1 that casts its argument to String, passes it to invoke$emptyMessageAction and returns
 * that result; a non-String argument throws ClassCastException.
 */
package com.altevik.android.chatbot.ui.navigation;

import kotlin.jvm.functions.Function1;

public final class ChatBotNavHostStringFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyMessageAction((String)p1);
    }
}
