/*
 * Kotlin Function0 that runs one of two navigation helpers on a stored NavHostController, chosen
 * by id: 0 calls navigateToAzkMap, any other value calls navigateBack.
 */
package com.altevik.android.chatbot.ui.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class ChatBotNavHostControllerAction implements Function0 {
    public final int id;
    public final NavHostController controller;

    public ChatBotNavHostControllerAction(NavHostController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Any id other than 0, negatives included, falls through to the back action.
        switch(this.id) {
            case 0:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$2.invoke$navigateToAzkMap(this.controller);
                break;
            default:
                result = ChatBotNavHostKt$ChatBotNavHost$1$1$3.invoke$navigateBack(this.controller);
        }

        return result;
    }
}
