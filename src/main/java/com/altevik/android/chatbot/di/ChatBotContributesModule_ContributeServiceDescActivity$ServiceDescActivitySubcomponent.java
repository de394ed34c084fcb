/*
 * Lets Dagger Android inject ServiceDescActivity members; the nested Factory turns an activity
 * instance into its injector.
 */
package com.altevik.android.chatbot.di;

import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivity;

import dagger.android.AndroidInjector;

public interface ChatBotContributesModule_ContributeServiceDescActivity$ServiceDescActivitySubcomponent extends AndroidInjector<ServiceDescActivity> {

  interface Factory extends AndroidInjector.Factory<ServiceDescActivity> { }
}
