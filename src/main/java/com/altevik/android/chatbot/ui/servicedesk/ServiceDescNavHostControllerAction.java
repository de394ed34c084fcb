/*
 * Function0 holding a NavHostController and an id that picks which back-stack helper runs: id 0
 * calls popBackStackOnBack, id 1 popBackStackOnClose, and any other id popBackStackOnBackPress
 * from the $3 helper class.
 */
package com.altevik.android.chatbot.ui.servicedesk;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class ServiceDescNavHostControllerAction implements Function0 {
    public final int id;
    public final NavHostController controller;

    public ServiceDescNavHostControllerAction(NavHostController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.id) {
            case 0:
                result = ServiceDescNavHostKt$ServiceDescNavHost$1$1$2.invoke$popBackStackOnBack(this.controller);
                break;
            case 1:
                result = ServiceDescNavHostKt$ServiceDescNavHost$1$1$2.invoke$popBackStackOnClose(this.controller);
                break;
            // Catches every id outside 0 and 1, negatives included.
            default:
                result = ServiceDescNavHostKt$ServiceDescNavHost$1$1$3.invoke$popBackStackOnBackPress(this.controller);
        }

        return result;
    }
}
