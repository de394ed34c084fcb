/*
 * Declares the Dagger Android injector for ApplicationSuccessActivity; its nested Factory builds
 * one injector from a given activity instance.
 */
package com.altevik.android.chatbot.di;

import com.altevik.android.chatbot.ui.success.ApplicationSuccessActivity;

import dagger.android.AndroidInjector;

public interface ChatBotContributesModule_ContributeApplicationSuccessActivity$ApplicationSuccessActivitySubcomponent extends AndroidInjector<ApplicationSuccessActivity> {

  interface Factory extends AndroidInjector.Factory<ApplicationSuccessActivity> { }
}
