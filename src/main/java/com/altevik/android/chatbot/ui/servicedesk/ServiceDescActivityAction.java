/*
 * Function0 bound to a ServiceDescActivity that, when invoked, calls finishActivity for id 0 or
 * finishWithCallerResult for any other id, and returns the helper's result.
 */
package com.altevik.android.chatbot.ui.servicedesk;

import kotlin.jvm.functions.Function0;

public final class ServiceDescActivityAction implements Function0 {
    public final int id;
    public final ServiceDescActivity activity;

    /**
     * Constructor takes the activity first and the id second.
     */
    public ServiceDescActivityAction(ServiceDescActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.id) {
            case 0:
                result = ServiceDescActivity$initUi$1$1$1.invoke$finishActivity(this.activity);
                break;
            // Every id other than 0 takes this path.
            default:
                result = ServiceDescActivity$initUi$1$1$1.invoke$finishWithCallerResult(this.activity);
        }

        return result;
    }
}
