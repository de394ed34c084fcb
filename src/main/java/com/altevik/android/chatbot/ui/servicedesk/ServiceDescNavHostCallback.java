/*
 * Function1 that either reports a selected route string through a stored callback (id 0) or pops
 * the navigation stack with a ServiceDeskLocation (any other id). The runtime type of target must
 * match the id, since each branch casts it without a check.
 */
package com.altevik.android.chatbot.ui.servicedesk;

import androidx.navigation.NavHostController;

import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceDescNavHostCallback implements Function1 {
    public final int id;
    // Either a Function0 (id 0) or a NavHostController (otherwise)
    public final Object target;

    public ServiceDescNavHostCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        switch(this.id) {
            case 0:
                // A target that is not a Function0, or a non-String argument, throws
                // ClassCastException here.
                result = ServiceDescNavHostKt$ServiceDescNavHost$1$1$2.invoke$onRouteSelected((Function0)this.target, (String)p1);
                break;
            default:
                // Reached by every nonzero id; the target must be a NavHostController and the
                // argument a ServiceDeskLocation.
                result = ServiceDescNavHostKt$ServiceDescNavHost$1$1$3.invoke$popWithLocation((NavHostController)this.target, (ServiceDeskLocation)p1);
        }

        return result;
    }
}
