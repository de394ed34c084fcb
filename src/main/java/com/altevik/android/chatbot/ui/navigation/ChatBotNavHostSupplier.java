/*
 * Function0 that dispatches to one of seven empty-action helpers in
 * ChatBotNavHostKt$ChatBotNavHost$1$1$1, chosen by the id given at construction, and returns that
 * helper's result. The id-to-helper mapping does not follow the numeric suffixes: id 1 calls
 * emptyAction4, id 4 calls emptyAction2, id 5 calls emptyAction7.
 */
package com.altevik.android.chatbot.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class ChatBotNavHostSupplier implements Function0 {
    public final int id;

    public ChatBotNavHostSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.id) {
            case 0:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyAction();
                break;
            case 1:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyAction4();
                break;
            case 2:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyAction5();
                break;
            case 3:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyAction3();
                break;
            case 4:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyAction2();
                break;
            case 5:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyAction7();
                break;
            // Ids 6 and above, and all negative ids, reach emptyAction6.
            default:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$1.invoke$emptyAction6();
        }

        return result;
    }
}
